/*
 * Callbacks that MyRequestPresenter makes on the main thread, in three groups for the list,
 * status-change and archive requests. In each group the wait state is shown before the request and
 * removed before the result callback: failure with the error message, server failure with the
 * response body, or success. A 203 reply goes to UnauthorizedView instead.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyRequest;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_My_Request;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;

public interface MyRequestView {
    void showWait();

    void RemoveWait();

    void OnFailure(String message);

    void OnServerFailure(Ser_My_Request body);

    void Response(Ser_My_Request body);

    void showWaitStatus();

    void removeWaitStatus();

    void onFailureStatus(String message);

    void onServerFailureStatus(Ser_Status_Change ser_status_change);

    void onResponseStatus(Ser_Status_Change ser_status_change);

    void showWaitArchive();

    void removeWaitArchive();

    void onFailureArchive(String message);

    void onServerFailureArchive(Ser_Status_Change ser_status_change);

    void onResponseArchive(Ser_Status_Change ser_status_change);
}
