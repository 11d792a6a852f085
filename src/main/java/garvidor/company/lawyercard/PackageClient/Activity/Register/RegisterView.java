/*
 * Callbacks RegisterPresenter uses: show and hide the wait state, and one method for each outcome
 * of the update request.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Register;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;

public interface RegisterView {
    void ShowWaitRegister();
    void RemoveWaitRegister();
    void OnFailureRegister(String msg);
    void OnServerFailureRegister(Ser_User_Update value);
    void OnFailureReagentCode(Ser_User_Update body);
    void Register(Ser_User_Update value);

}
