/*
 * Callbacks the presenter uses to drive the screen: loading on and off, a page of results, a
 * server error response, or a transport failure.
 */
package garvidor.company.lawyercard.PackageClient.Activity.BookMark;

import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;

public interface BookMarkView {
    void ShowWait();

    void RemoveWait();

    void Response(Ser_List_Lawyer ser_client_show);
    void OnServerFailur(Ser_List_Lawyer ser_client_show);
    void OnFailure(String msg);
}
