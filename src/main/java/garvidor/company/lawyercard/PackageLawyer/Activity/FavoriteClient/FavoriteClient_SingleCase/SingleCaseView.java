/*
 * Callbacks the single-case screen implements for SingleCasePresenter: wait show and hide,
 * transport failure, server failure and success, once for the details request and once for the
 * folder delete.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_SingleCase;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Single_Case;

public interface SingleCaseView {
    void showWait();
    void RemoveWait();
    void OnFailure(String message);
    void OnServerFailure(Ser_Single_Case body);
    void Response(Ser_Single_Case body);
    void showWaitDeleteFolder();
    void RemoveWaitDeleteFolder();
    void OnFailureDeleteFolder(String message);
    void OnServerFailureDeleteFolder(Obj_NewServices body);
    void ResponseDeleteFolder(Obj_NewServices body);
}
