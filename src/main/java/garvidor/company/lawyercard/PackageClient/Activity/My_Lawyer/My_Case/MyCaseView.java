/*
 * Callbacks MyCasePresenter drives while loading a page of cases: wait on and off, success, and
 * two kinds of failure.
 */
package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_Case;

import garvidor.company.lawyercard.PackageClient.Models.Ser_List_case;

public interface MyCaseView {
    void showWait();
    void RemoveWait();
    void Response(Ser_List_case response);
    void OnFailure(String Message);
    void OnServerFailure(Ser_List_case response);

}
