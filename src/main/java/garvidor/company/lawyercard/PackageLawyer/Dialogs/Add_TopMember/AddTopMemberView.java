/*
 * Callbacks the presenter uses to drive the screen: wait-state toggles, then a success,
 * server-failure or transport-failure result for each request.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_TopMember;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;

public interface AddTopMemberView {
    void showWait();

    void RemoveWait();

    void OnFailure(String message);

    void OnServerFailure(Obj_NewServices obj_token);

    void Response(Obj_NewServices obj_token);


}
