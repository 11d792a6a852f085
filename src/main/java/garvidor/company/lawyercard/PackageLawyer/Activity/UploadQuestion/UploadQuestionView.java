/*
 * Callbacks the upload presenter uses to drive the screen: wait indicators for text sends and
 * media uploads, upload percentage, and success or failure results.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.UploadQuestion;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Upload_File;

public interface UploadQuestionView {
    void showWaitSendMsg();

    void removeWaitSendMsg();

    /**
     * Receives the percentage forwarded from the presenter's onProgressUpdate during a file
     * upload.
     */
    void showWait_percent(int percent);

    void removeWaitUploadMedia();

    void showWaitUploadMedia();

    void onFailureSendMsg(String show);

    /**
     * Can be passed a null object, since the presenter forwards body() of non-2xx responses.
     */
    void onServerFailureSendMsg(Ser_Message_Store object);

    void Upload_Question(Ser_Message_Store object);

    void onServerFailureUploadMedia(Ser_Upload_File object);

    void Upload_Media(Ser_Upload_File object);

    void onFailureUploadMedia(String msg);



}
