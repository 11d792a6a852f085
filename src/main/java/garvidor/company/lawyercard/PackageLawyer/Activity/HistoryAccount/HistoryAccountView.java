/*
 * Callbacks the account history screen gives HistoryAccountPresenter for its wait state, its
 * failures and a loaded page.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.HistoryAccount;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_chargeList;

public interface HistoryAccountView {
    void showWait();
    void RemoveWait();
    void OnFailure(String message);
    void OnServerFailure(Ser_chargeList body);
    void Response(Ser_chargeList body);
}
