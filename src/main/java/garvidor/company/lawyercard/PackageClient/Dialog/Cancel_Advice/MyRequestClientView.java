/*
 * Callbacks that CancelAdvicePresenter uses to drive the cancel screen: the wait-state toggle, a
 * transport failure, a non-200 server reply and a 200 success body.
 */
package garvidor.company.lawyercard.PackageClient.Dialog.Cancel_Advice;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;

public interface MyRequestClientView {

    void showWaitStatus();

    void removeWaitStatus();

    void onFailureStatus(String message);

    /**
     * Gets the response body for any code other than 200 or 203, so it may be null.
     */
    void onServerFailureStatus(Ser_Status_Change ser_status_change);

    void onResponseStatus(Ser_Status_Change ser_status_change);

}
