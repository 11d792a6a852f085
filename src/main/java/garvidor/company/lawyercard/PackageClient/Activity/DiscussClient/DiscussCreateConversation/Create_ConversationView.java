/*
 * Screen callbacks the presenter drives: a wait/result/failure set for text requests, a matching
 * set for media uploads, and showWait_percent for upload progress. The presenter removes the wait
 * state before any result callback.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateConversation;

import garvidor.company.lawyercard.PackageClient.Models.Obj_Set_Change;

public interface Create_ConversationView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Upload_Question (Obj_Set_Change response);

    void onServerFailure(Obj_Set_Change response);

    void showWaitUploadMedia();

    void removeWaitUploadMedia();

    void onFailureUploadMedia(String appErrorMessage);

    void Upload_Media(Obj_Set_Change body);

    void onServerFailureUploadMedia(Obj_Set_Change body);

    void showWait_percent(int percentage);
}
