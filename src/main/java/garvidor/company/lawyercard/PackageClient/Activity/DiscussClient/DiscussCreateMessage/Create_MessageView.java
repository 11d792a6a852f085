/*
 * Callbacks the message-creation presenter uses to drive the screen: a spinner pair and failure
 * pair for text messages, another set for media uploads, a percentage update, and one success
 * method per message kind.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCreateMessage;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Upload_File;

public interface Create_MessageView {
    void showWait();
    void removeWait();
    void showWaitUploadMedia();
    void removeWaitUploadMedia();
    void showWait_percent(int percent);
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Message_Store serMessageStore);
    void onFailureUploadMedia(String appErrorMessage);
    void onServerFailureUploadMedia(Ser_Upload_File obj_upload_file);

    void Upload_Question(Ser_Message_Store ser_messageStore);
    void Upload_Media(Ser_Upload_File obj_upload_file);
}
