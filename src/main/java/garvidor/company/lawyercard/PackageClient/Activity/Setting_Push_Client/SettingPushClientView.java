/*
 * Callbacks that the presenter calls on the screen. The "Data" group serves the list request and
 * the "Done" group serves a status change; each call shows a wait state, then removes it, then
 * reports one result.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Setting_Push_Client;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Change_Push_Status;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_PushSetting_List;

public interface SettingPushClientView {
    void showWaitData();
    void removeWaitData();
    void onFailureData(String errorcode);
    void onServerFailureData(Ser_PushSetting_List body);
    void Response(Ser_PushSetting_List ser_pushSetting_list);

    void showWaitDone();
    void removeWaitDone();
    void onFailureDone(String message);
    void onServerFailureDone(Ser_Change_Push_Status body);
    void Submit(Ser_Change_Push_Status ser_change_push_status);

}
