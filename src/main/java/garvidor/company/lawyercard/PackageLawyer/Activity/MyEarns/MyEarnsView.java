/*
 * Callbacks MyEarnsPresenter uses to report loading state, a successful page or a failure to the
 * screen.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyEarns;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_myEarns;

public interface MyEarnsView {

    void showWait();

    void RemoveWait();

    void OnFailure(String msg);

    void OnServerFailure(Ser_myEarns msg);

    void Response(Ser_myEarns serMyEarns);
}
