/*
 * Callbacks through which LawyerLegalPresenter drives the legal-profile screen, in two parallel
 * groups for loading and saving. Each request calls show-wait, then remove-wait, then one of
 * failure, server failure or response, except that a 203 status skips that last call.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Legal;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Legal_Show;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;

public interface LawyerLegalView {
    void showWaitGetUserInfo();
    void removeWaitGetUserInfo();
    void onFailureGetUserInfo(String message);
    void onServerFailureGetUserInfo(Ser_Lawyer_Legal_Show ser_profileResponse);
    void ResponseGetUserInfo(Ser_Lawyer_Legal_Show ser_profileResponse);

    void showWaitUpdateUserInfo();
    void removeWaitUpdateUserInfo();
    void onFailureUpdateUserInfo(String message);
    void onServerFailureUpdateUserInfo(Ser_User_Update ser_user_update);
    void ResponseUpdateUserInfo(Ser_User_Update ser_user_update);

}
