/*
 * Callbacks the presenter uses to report list loading and message deletion: paired show/remove
 * wait calls around each request, a success callback carrying the reply, and separate network and
 * server failure callbacks.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MessageLawyer;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_messageinbox_lawyer;

public interface MessageLawyerView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_messageinbox_lawyer body);

    void GetMessagesList(Ser_messageinbox_lawyer message);
    void showWaitDelete();

    void removeWaitDelete();

    void onFailureDelete(String appErrorMessage);

    void onServerFailureDelete(Ser_Status_Change body);

    void GetMessagesListDelete(Ser_Status_Change message);
}
