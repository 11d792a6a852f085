/*
 * Contract through which the job form's presenter shows or hides waiting, reports failures, and
 * delivers the server's reply.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_New_Work;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_newjob;

public interface Add_Work {
    void showwait();
    void RemoveWait();
    void OnFailure(String failure);
    void OnServerFailure(Ser_newjob response);
    void Ressponse(Ser_newjob ser_responsesignup);

}
