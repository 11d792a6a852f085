package garvidor.company.lawyercard.PackageLawyer.Dialogs.AddResult;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_NewServices;

/**
 * Callbacks from AddResultPresenter. All of them run on the Android main thread.
 */
public interface AddResultView {
    void showWait();

    void RemoveWait();

    void OnFailure(String message);

    void OnServerFailure(Obj_NewServices obj_newServices);

    void Response(Obj_NewServices obj_newServices);
}
