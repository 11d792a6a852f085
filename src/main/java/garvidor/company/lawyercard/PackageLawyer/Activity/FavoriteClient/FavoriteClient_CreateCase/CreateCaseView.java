/*
 * Callbacks the create-case presenter uses to show progress and deliver a success, server error or
 * network failure.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateCase;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;

public interface CreateCaseView {
    void showWait();

    void RemoveWait();

    void OnFailure(String message);

    void OnServerFailure(Obj_NewServices message);

    void Response(Obj_NewServices obj_newServices);
}
