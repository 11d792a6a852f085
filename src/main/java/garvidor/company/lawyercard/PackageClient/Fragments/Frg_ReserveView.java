/*
 * Callbacks that ReserveFragmentPresenter uses to drive a screen's loading state and to deliver
 * the results or errors of a reservations request.
 */
package garvidor.company.lawyercard.PackageClient.Fragments;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Dates;

public interface Frg_ReserveView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Lawyer_Dates response);
    void onResponse(Ser_Lawyer_Dates response);


}
