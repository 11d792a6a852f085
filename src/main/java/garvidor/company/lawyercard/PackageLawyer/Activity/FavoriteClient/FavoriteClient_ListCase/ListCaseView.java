/*
 * Callbacks a screen implements so ListCasePresenter can toggle its loading state and pass it
 * folder results or failures.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.FavoriteClient.FavoriteClient_ListCase;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_ListFolders;

public interface ListCaseView {
    void showWait();
    void RemoveWait();
    void OnFailure(String error_body);
    void OnServerFailure(Ser_ListFolders error_body);
    void Response(Ser_ListFolders ser_clientUserResponse);
}
