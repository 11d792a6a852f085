/*
 * Callbacks for the create-client presenter: wait shown and removed around the request, then
 * success, server failure or transport failure.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_CreateClient;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;

public interface CreateClientView {
    void showWait();

    void RemoveWait();

    void OnFailure(String message);

    void OnServerFailure(Obj_NewServices obj_newServices);

    void Response(Obj_NewServices body);
}
