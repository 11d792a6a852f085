/*
 * Callbacks that ReminderClientPresenter calls on the main thread, split into one set for loading
 * the reminder list and another for deleting a single reminder.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Reminder;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Dates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;

public interface ReminderClientView {
    void  showWait();
    void  removeWait();
    void  onFailure(String appErrorMessage);
    void  onServerFailure(Ser_Lawyer_Dates lawyer);
    void  onResponse(Ser_Lawyer_Dates lawyer);

    void showWaitdelete();
    void removeWaitdelete_nonet();
    void removeWaitdelete();
    void onFailuredelete(String err);
    void onServerFailuredelete(Ser_Status_Change response);
    void submit_delete(Ser_Status_Change response);

}
