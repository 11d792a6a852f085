/*
 * Callbacks LawyerDatesPresenter makes into its screen: wait-state, success and failure hooks for
 * loading the meeting list, and a parallel set for deleting one meeting.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Dates;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;

public interface LawyerDatesView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onResponse(Ser_Lawyer_Dates body);

    void onServerFailure(Ser_Lawyer_Dates body);

    /**
     * Delete callbacks arrive in the order showWaitdelete, then removeWaitdelete, then a result
     * callback; when offline only removeWaitdelete_nonet is called.
     */
    void showWaitdelete();
    void removeWaitdelete();
    void removeWaitdelete_nonet();
    void onFailuredelete(String appErrorMessage);

    void onServerFailuredelete(Ser_Status_Change body);

    void submit_delete(Ser_Status_Change body);
}
