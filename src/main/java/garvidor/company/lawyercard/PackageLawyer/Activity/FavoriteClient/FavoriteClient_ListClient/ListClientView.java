/*
 * Callbacks a list screen implements to receive results from ListClientPresenter: one wait,
 * failure and success group for loading the chosen-client list, and a parallel group for deleting
 * a client.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListClient;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Chose_Clients;

public interface ListClientView {
    void showWait();

    void RemoveWait();

    void OnFailure(String message);

    void OnServerFailure(Ser_Chose_Clients ser_caseList);

    void Response(Ser_Chose_Clients ser_caseListResponse);


    void showWaitDeleteFolder();

    void RemoveWaitDeleteFolder();

    void OnFailureDeleteFolder(String message);

    void ResponseDeleteFolder(Obj_NewServices ser_caseListResponse);

    void OnServerFailureDeleteFolder(Obj_NewServices ser_caseList);

}
