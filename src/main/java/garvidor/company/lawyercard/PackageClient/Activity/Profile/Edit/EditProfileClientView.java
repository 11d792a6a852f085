/*
 * Callbacks through which EditProfileClientPresenter toggles the wait state and reports an
 * update's result or failure.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Profile.Edit;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;

public interface EditProfileClientView {
    void ShowWaitUpdate();
    void RemoveWaitUpdate();
    void OnFailureUpdate(String msg);
    void OnServerFailureUpdate(Ser_User_Update body);
    void ResponceUpdate(Ser_User_Update body);
}
