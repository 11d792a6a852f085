/*
 * Callbacks the request-list screen implements; the list, status-check and archive groups each
 * have a wait on and off pair, a success, a transport failure and a server failure method.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MyRequestList;

import garvidor.company.lawyercard.PackageClient.Models.Ser_Request_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;

public interface MyRequestClientView {
    void showWait();
    void RemoveWait();
    void Response(Ser_Request_List response);
    void OnFailure(String Message);
    void OnServerFailure(Ser_Request_List response);

    void showWaitStatus();
    void removeWaitStatus();
    void onResponseStatus(Ser_Status_Change response);
    void onFailureStatus(String Message);
    void onServerFailureStatus(Ser_Status_Change response);

    void showWaitArchive();
    void removeWaitArchive();
    void onResponseArchive(Ser_Status_Change response);
    void onFailureArchive(String Message);
    void onServerFailureArchive(Ser_Status_Change response);

    /**
     * Delete success only; delete waits and failures go through the archive methods.
     */
    void onResponseDelete(Ser_Status_Change response);
}
