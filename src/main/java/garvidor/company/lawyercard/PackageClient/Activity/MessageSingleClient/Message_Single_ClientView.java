/*
 * Callbacks the presenter uses to drive the screen: toggling the wait state, reporting network or
 * server failures, and delivering the loaded message.
 */
package garvidor.company.lawyercard.PackageClient.Activity.MessageSingleClient;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Detail;

public interface Message_Single_ClientView {

    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void Get_Messages_single(Ser_Message_Detail response);
    void onServerFailure(Ser_Message_Detail response);

}
