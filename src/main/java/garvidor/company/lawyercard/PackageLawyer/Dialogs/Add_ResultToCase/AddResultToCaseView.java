/*
 * Callbacks the presenter drives on the main thread: a wait state around each request, then one
 * outcome per reply or failure.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_ResultToCase;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;

public interface AddResultToCaseView {
    public void showWait();

    public void RemoveWait();

    public void OnFailure(String message);

    public void OnServerFailure(Obj_NewServices obj_statuesAndMessages);

    public void Response(Obj_NewServices obj_statuesAndMessages);
}
