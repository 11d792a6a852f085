/*
 * Callbacks through which AddAdviceClientPresenter reports its two requests, storing an advice and
 * loading one appointment. Each set has a wait toggle, a message-only failure for errors of the
 * call, a server failure with the reply body, and a success.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.AddAdviceClient;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Single;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_StoreLawyerDates;

public interface AddAdviceClientView {
    void showWaitAdd();
    void removeWaitAdd();
    void onFailureAdd(String message);
    void onServerFailureAdd(Ser_StoreLawyerDates ser_storeLawyerDates);
    void onResponseAdd(Ser_StoreLawyerDates ser_storeLawyerDates);

    void showWaitData();
    void removeWaitData();
    void onFailureData(String message);
    void onServerFailureData(Ser_Lawyer_Single ser_lawyer_single);
    void onResponseData(Ser_Lawyer_Single ser_lawyer_single);
}
