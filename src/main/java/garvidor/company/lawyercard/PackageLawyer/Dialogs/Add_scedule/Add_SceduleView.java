/*
 * Callbacks the schedule presenter drives: a wait state around each request, and separate results
 * for success, server failures and transport errors.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_scedule;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;

public interface Add_SceduleView {
    void onFailure(String message);

    void onResponse(Ser_Status_Change ser_storeLawyerDates);

    void onServerFailure(Ser_Status_Change ser_storeLawyerDates);

    void removeWait();

    void showWait();
}
