/*
 * Callbacks the presenter drives: wait indicator on and off, transport failure, server failure,
 * and the status-change result.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Date_Time;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;

public interface AddDateTimeView {
    void showwait();
    void RemoveWait();
    void OnFailure(String strErrorMessage);
    void OnServerFailure(Ser_Status_Change body);
    void Ressponse(Ser_Status_Change ser_status_change);
}
