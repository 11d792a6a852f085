/*
 * Callbacks that WorkPresenter uses to drive a screen through loading and deleting work entries.
 * Each operation has a pair of wait callbacks, a success callback, a server-failure callback and a
 * plain failure message.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyWork;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_job;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_newjob;

public interface WorkView {
    void OnFailure(String msg);
    void OnServerFailure(Ser_job ser_job);
    void Ressponse(Ser_job ser_job);
    void showwait();
    void RemoveWait();

    void OnFailureDelete(String msg);
    void OnServerFailureDelete(Ser_newjob serNewjob);
    void RessponseDelete(Ser_newjob serNewjob);
    void showwaitDelete();
    void RemoveWaitDelete();
}
