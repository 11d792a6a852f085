/*
 * Callbacks a schedule screen implements for LawyerSchedulePresenter: one group for loading the
 * schedule list and a parallel group, suffixed delete, for removing an entry, including
 * removeWaitdelete_nonet for when no connection is found.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Schedule;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_List_Schedule;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;

public interface LawyerScheduleView {

    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void Response(Ser_List_Schedule response);
    void onServerFailure(Ser_List_Schedule response);

    void showWaitdelete();
    void removeWaitdelete();
    void removeWaitdelete_nonet();

    void onFailuredelete(String appErrorMessage);
    void submit_delete(Ser_Status_Change response);
    void onServerFailuredelete(Ser_Status_Change body);

}
