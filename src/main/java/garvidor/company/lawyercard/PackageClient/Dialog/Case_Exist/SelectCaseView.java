package garvidor.company.lawyercard.PackageClient.Dialog.Case_Exist;

import garvidor.company.lawyercard.PackageClient.Models.Ser_List_case;

/**
 * Implemented by Dialog_select_case. SelectCasePresenter calls it only on the main thread.
 */
public interface SelectCaseView {
    void showWait();
    void RemoveWait();
    void Response(Ser_List_case response);
    void OnFailure(String Message);
    void OnServerFailure(Ser_List_case response);
}
