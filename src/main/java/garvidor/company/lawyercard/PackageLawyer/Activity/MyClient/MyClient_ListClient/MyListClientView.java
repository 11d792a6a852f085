/*
 * Callbacks that MyListClientPresenter uses to report loading state, request errors, non-200
 * statuses and a page of client results.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClient_ListClient;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_ClientUser;

public interface MyListClientView {
    void showWait();
    void RemoveWait();
    void OnFailure(String message);
    void OnServerFailure(Ser_ClientUser user_response);
    void Ressponse(Ser_ClientUser user_response);
}
