/*
 * Callbacks that DiscussSinglePresenter invokes on the main thread: wait, remove-wait, transport
 * failure, success and server failure, once for loading messages and once for closing the
 * discussion.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.DiscussSingle;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;

public interface DiscussSingleView {

    void showWait();

    void removeWait();

    void onFailure(String error);

    void onResponse(Ser_Message ser_message);

    void onServerFailure(Ser_Message string_response);

    void showWaitClose();

    void removeWaitClose();

    void onFailureClose(String error);

    void onResponseClose(Ser_Message_Store ser_message_store);

    void onServerFailureClose(Ser_Message_Store string_response);

}
