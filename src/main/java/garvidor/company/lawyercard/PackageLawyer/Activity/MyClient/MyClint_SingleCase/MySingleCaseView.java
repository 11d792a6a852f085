package garvidor.company.lawyercard.PackageLawyer.Activity.MyClient.MyClint_SingleCase;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Case_Single;

/**
 * Callbacks the presenter calls on the main thread for a client case's timeline.
 */
public interface MySingleCaseView {
    void showWaitList();
    void removeWaitList();
    void onFailureList(String message);
    void onServerFailureList(Ser_Case_Single ser_case_single);
    void onResponseList(Ser_Case_Single ser_case_single);
}
