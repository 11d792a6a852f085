/*
 * Callbacks LoginPresenter uses to report to the screen: paired show and remove wait calls for the
 * login and site requests, success calls, and failure calls for network errors, server codes and
 * blocked or limited users.
 */
package garvidor.company.lawyercard.BaseActivity.Login;

import garvidor.company.lawyercard.BaseModel.Ser_Get_SiteLink;
import garvidor.company.lawyercard.BaseModel.Ser_User_Number;

public interface LoginView {

    void Login(Ser_User_Number ser_User_Number);

    void ShowWaitLogin();

    void RemoveWaitLogin();

    void OnFailureLogin(String ser_user_number);

    void OnServerFailureLogin(Ser_User_Number body);
    void OnFailureSite(String str);

    void GetSite(Ser_Get_SiteLink body);

    void OnServerFailureSite(Ser_Get_SiteLink body);

    void ShowWaitSite();

    void RemoveWaitSite();

    void onBlockedUser();
    void limitedUser();


}
