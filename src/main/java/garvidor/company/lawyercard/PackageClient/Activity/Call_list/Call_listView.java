/*
 * Callbacks Call_listPresenter uses to drive the call-list screen, grouped as list paging with
 * wait and failure states, the pre-call status check, archiving and deletion results. The two
 * failure kinds separate transport errors, which carry a message, from unsuccessful server
 * replies, which carry the response body.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Call_list;

import garvidor.company.lawyercard.PackageClient.Models.Ser_Request_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;

public interface Call_listView  {
    void showWait();

    void RemoveWait();

    void OnFailure(String message);
    void OnServerFailure(Ser_Request_List ser_my_request);
    void Response(Ser_Request_List body);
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

    void onResponseDelete(Ser_Status_Change ser_status_change);
}
