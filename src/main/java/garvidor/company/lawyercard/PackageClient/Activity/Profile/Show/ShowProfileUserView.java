package garvidor.company.lawyercard.PackageClient.Activity.Profile.Show;

import garvidor.company.lawyercard.PackageClient.Models.Ser_Client_Show;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Delete_Image;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Upload_Image;

/**
 * Callbacks of ShowProfileUserPresenter for the profile load, the avatar upload and the avatar
 * delete. Each wait call is matched by its remove call before the result.
 */
public interface ShowProfileUserView {
    void ShowWaitShowInfo();

    void RemoveWaitShowInfo();

    void OnServerFailurShowInfo(Ser_Client_Show ser_client_show);

    void OnFailureShowInfo(String message);

    void ResponseGetInfo(Ser_Client_Show ser_client_show);

    void showWaitUpload();

    void showWaitPercentUpload(int percent);

    void removeWaitUpload();

    void onFailureUpload(String message);

    void onServerFailureUpload(Ser_User_Upload_Image ser_user_upload_image);

    void ResponseUpload(Ser_User_Upload_Image ser_user_upload_image);

    void showWaitDeleteAvatar();

    void removeWaitDeleteAvatar();

    void onFailureDeleteAvatar(String message);

    void onServerFailureDeleteAvatar(Ser_Delete_Image ser_delete_image);

    void ResponseDeleteAvatar(Ser_Delete_Image ser_delete_image);
}
