/*
 * Callbacks used by SearchLawyerPresenter: loading state around each request, then a success,
 * server-status or request-failure result.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Search;

import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;

public interface SearchLawyerView {
    void ShowWait ();

    void RemoveWait ();

    void Response (Ser_List_Lawyer ser_list_lawyer);

    void OnServerFailur (Ser_List_Lawyer ser_client_show );

    void OnFailure ( String message );
}
