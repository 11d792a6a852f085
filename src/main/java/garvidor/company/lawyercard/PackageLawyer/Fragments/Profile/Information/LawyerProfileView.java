/*
 * Defines the callbacks a LawyerProfilePresenter calls to report on four profile operations:
 * fetching info, updating info, uploading the avatar and deleting the avatar. Each operation has a
 * show-wait and remove-wait pair, a success callback taking the parsed body, a server-failure
 * callback taking the body, and a failure callback taking a message string. The presenter calls
 * remove-wait before any outcome callback. The upload also has a progress callback.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Information;

import garvidor.company.lawyercard.BaseModel.Ser_User_Show;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Delete_Image;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Upload_Image;

public interface LawyerProfileView {
    void showWaitGetUserInfo();

    void removeWaitGetUserInfo();

    /**
     * Called only for HTTP 200.
     */
    void ResponseGetUserInfo(Ser_User_Show ser_user_show);

    /**
     * Called for any code other than 200 and 203.
     */
    void onServerFailureGetUserInfo(Ser_User_Show ser_user_show);

    /**
     * Receives the exception message from a request that got no HTTP response; it can be null.
     */
    void onFailureGetUserInfo(String msg);

    void showWaitUpdateUserInfo();

    void removeWaitUpdateUserInfo();

    void ResponseUpdateUserInfo(Ser_User_Update ser_user_update);

    void onServerFailureUpdateUserInfo(Ser_User_Update ser_user_update);

    void onFailureUpdateUserInfo(String msg);

    void showWaitUploadUserAvatar();

    void removeWaitUploadUserAvatar();

    void ResponseUploadUserAvatar(Ser_User_Upload_Image ser_user_upload_image);

    void onServerFailureUploadUserAvatar(Ser_User_Upload_Image ser_user_upload_image);

    void onFailureUploadUserAvatar(String msg);
    void showWaitDeleteUserAvatar();

    void removeWaitDeleteUserAvatar();

    void ResponseDeleteUserAvatar(Ser_Delete_Image ser_delete_image);

    void onServerFailureDeleteUserAvatar(Ser_Delete_Image ser_delete_image);

    void onFailureDeleteUserAvatar(String msg);
    /**
     * Can be called many times during one upload, before the upload's final outcome callback.
     */
    void showWaitPercentUploadUserAvatar(int percent);

}
