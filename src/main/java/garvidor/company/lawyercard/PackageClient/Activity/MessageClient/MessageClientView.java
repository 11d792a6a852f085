/*
 * Callbacks that the message presenter uses to report to its screen, in two parallel groups:
 * loading the list and deleting a message. Each group has show-wait, remove-wait,
 * transport-failure, server-failure and success callbacks.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MessageClient;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_messageinbox_lawyer;

public interface MessageClientView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void GetMessagesList(Ser_messageinbox_lawyer ser_messageinbox_lawyer);

    void onServerFailure(Ser_messageinbox_lawyer response);

    void showWaitDelete();

    void removeWaitDelete();

    void onFailureDelete(String app);

    void GetMessagesListDelete(Ser_Status_Change unSeenMessageModelResponse);

    void onServerFailureDelete(Ser_Status_Change response);
}
