/*
 * Callbacks the presenter uses to drive the push-setting screen: a show/remove wait pair, a result
 * callback, a server-failure callback and an error callback, kept separate for the list load
 * (Data) and the status change (Done).
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Setting_Push_Lawyer;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Change_Push_Status;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_PushSetting_List;

public interface SettingPushLawyerView {
    void showWaitData();
    void removeWaitData();
    void showWaitDone();
    void removeWaitDone();
    void onServerFailureData(Ser_PushSetting_List ser_pushSetting_list);
    void onFailureData(String msg);
    void onServerFailureDone(Ser_Change_Push_Status ser_change_push_status);
    void onFailureDone(String msg);
    void Response(Ser_PushSetting_List ser_PushSetting_list);
    void Submit(Ser_Change_Push_Status ser_change_push_status);
}
