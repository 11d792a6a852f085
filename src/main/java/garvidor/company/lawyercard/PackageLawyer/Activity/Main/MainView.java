/*
 * Callbacks that the main screen implements for its presenter, in three groups (first page, online
 * status and a call flow), each with its own wait, failure and response methods.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Main;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_FirstPage_Lawyer;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_newjob;

public interface MainView {
    public void showWait();
    public void removeWait();
    public void showWaitCall();
    public void removeWaitCall();
    public void showWaitonline();
    public void removeWaitOnline();
    void onFailure(String appErrorMessage);
    void onFailureCall(String appErrorMessage);
    void onFailureOnline(String appErrorMessage);
    /**
     * Invoked on HTTP 409 by both the first-page request and the online request.
     */
    void LimitedDevice();

    void onResponse(Ser_FirstPage_Lawyer lawyer_dates);
    void onServerFailure(Ser_FirstPage_Lawyer lawyer_dates);

    void onResponseOnline(Ser_newjob ser_warning);
    void onServerFailureOnline(Ser_newjob ser_warning);

    void onResponseCall(Ser_newjob ser_warning);
    void onServerFailureCall(Ser_newjob ser_warning);
}
