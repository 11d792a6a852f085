/*
 * Callback contract between ArchivedListPresenter and its screen, in two parallel sets for the
 * list load and the delete: wait, end of wait, network failure, non-200 reply and success.
 */
package garvidor.company.lawyercard.PackageClient.Activity.ArchivedList;

import garvidor.company.lawyercard.PackageClient.Models.Ser_Request_List;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;

public interface ArchivedListView {
    void showWaitArchiveList();

    void removeWaitArchiveList();

    void onFailureArchiveList(String strErrorMessage);

    void onServerFailureArchiveList(Ser_Request_List ser_request_list);

    void onResponseArchiveList(Ser_Request_List ser_request_list);

    void showWaitDelete();

    void removeWaitDelete();

    void onFailureDelete(String strErrorMessage);

    void onServerFailureDelete(Ser_Status_Change ser_status_change);

    void onResponseDelete(Ser_Status_Change ser_status_change);
}
