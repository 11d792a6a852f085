/*
 * Callbacks that the single-message screen implements so its presenter can toggle loading, report
 * failures and deliver the loaded message.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MessagSingleLawyer;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Detail;

public interface Message_SingleLawyerView {
    void showWait();
    void removeWait();

    void onFailure(String message);
    void onServerFailure(Ser_Message_Detail ser_laywerMessage);
    void Get_Messages_single(Ser_Message_Detail ser_laywerMessage);
 }
