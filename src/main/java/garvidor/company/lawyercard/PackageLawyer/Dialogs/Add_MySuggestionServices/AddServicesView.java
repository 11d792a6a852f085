/*
 * Callbacks through which AddServicesPresenter toggles the screen's wait state and reports
 * success, server failure or transport failure.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_MySuggestionServices;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;

public interface AddServicesView {
    void OnFailure(String message);

    void showWait();

    void RemoveWait();

    void OnServerFailure(Obj_NewServices response);

    void Response(Obj_NewServices response);
}
