/*
 * Callbacks a screen implements for two flows, loading client info and checking an activation
 * code, each with a success result, a failure message, a server failure carrying its model, and
 * wait indicator show/remove, plus incorrect-code, device-limit and IP-limit outcomes.
 */
package garvidor.company.lawyercard.BaseActivity.Activation;

import garvidor.company.lawyercard.BaseModel.Ser_User_Check_Code;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Client_Show;

public interface ActivationView {
    void GetInfo(Ser_Client_Show data);
    void OnFailureShowInfo(String message);
    void OnServerFailurShowInfo(Ser_Client_Show Ser_user_check_code);
    void ShowWaitShowInfo();
    void RemoveWaitShowInfo();

//Activation
    void CheckCode(Ser_User_Check_Code Ser_user_check_code);
    void OnFailureActivation( String message);
    void OnServerFailureActivation(Ser_User_Check_Code Ser_user_check_code);
    void ShowWaitActivation();
    void RemoveWaitActivation();
//Other
    void IncorrectCode();
    void LimitedDevice();
    void LimitedIP(Ser_User_Check_Code modeldata);
}
