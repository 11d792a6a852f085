/*
 * Screen callbacks used by EditCase_Presenter. They come in two matching groups, loading one case
 * and saving case edits. Each group has show and remove wait, a failure message when the request
 * cannot complete, the body of a successful response, and the body of an error response.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_EditeCase;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Single_Case;

public interface EditCaseView {

    void showWaitGetData();
    void RemoveWaitGetData();
    void OnFailureGetData(String msg);
    void ResponseGetData(Ser_Single_Case ser_single_case);
    void OnServerFailureGetData(Ser_Single_Case ser_single_case);

    void showWaitEditFolder();
    void RemoveWaitEditFolder();
    void OnFailureEditFolder(String msg);
    void ResponseEditFolder(Obj_NewServices obj_favoiteClient);
    void OnServerFailureEditFolder(Obj_NewServices obj_favoiteClient);
}
