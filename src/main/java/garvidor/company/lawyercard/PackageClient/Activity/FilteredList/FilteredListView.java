/*
 * Declares the callbacks of a filtered-lawyer screen: wait state on and off, a page of results, a
 * server failure with its body, and a transport failure message.
 */
package garvidor.company.lawyercard.PackageClient.Activity.FilteredList;

import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;

public interface FilteredListView {
    void OnServerFailur(Ser_List_Lawyer ser_list_lawyer);

    void ShowWait();

    void RemoveWait();

    void Response(Ser_List_Lawyer ser_list_lawyer);

    void OnFailure(String msg);

}
