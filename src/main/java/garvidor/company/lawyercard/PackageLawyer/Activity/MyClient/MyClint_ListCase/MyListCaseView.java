/*
 * Callbacks that MyListCasePresenter uses to drive the case-list screen: wait states, parsed
 * responses, and server or transport failures.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_ListCase;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_List_Client;

public interface MyListCaseView {
    void showwait();

    void RemoveWait();

    void OnFailure(String message);

    void OnServerFailure(Ser_List_Client ser_list_client);

    void Ressponse(Ser_List_Client ser_list_client);
}
