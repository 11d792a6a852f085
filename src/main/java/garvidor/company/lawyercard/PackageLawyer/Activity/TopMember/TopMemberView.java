/*
 * Callbacks that TopMemberPresenter drives for four operations. Each operation has a show-wait, a
 * remove-wait, a transport failure with a message, a server failure with the response body, and a
 * success with the body. The upload group adds a progress percentage and a finish signal.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.TopMember;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Delete_Service;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_SuggestionServices;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Upload_File;

public interface TopMemberView {
    //    get top mem
    void showWaitGetTopMem();

    void RemoveWaitGetTopMem();

    /**
     * error comes from Throwable.getMessage and may be null.
     */
    void OnFailureGetTopMem(String error);

    /**
     * body is null for non-2xx codes, since the presenter passes Retrofit's body() unchanged.
     */
    void OnServerFailureGetTopMem(Ser_SuggestionServices body);

    void ResponseGetTopMem(Ser_SuggestionServices body);

    //    delete top mem
    void showWaitDeleteTopMem();

    void RemoveWaitDeleteTopMem();

    void OnFailureDeleteTopMem(String error);

    void OnServerFailureDeleteTopMem(Obj_Delete_Service body);

    void ResponseDeleteTopMem(Obj_Delete_Service body);
    //    delete video

    void RemoveWaitDeleteVideo();

    void OnFailureDeleteVideo(String error);

    void OnServerFailureDeleteVideo(Obj_Delete_Service body);

    void ResponseDeleteVideo(Obj_Delete_Service body);

    void showWaitDeleteVideo();
//    upload video

    void showWait_percent(int percent);
    void showWait_upload();
    void removeWait_upload();

    void onServerFailure_upload(Ser_Upload_File body);

    void onFailure_upload(String error);

    void Upload_Message(Ser_Upload_File body);

    void onFinish();
}
