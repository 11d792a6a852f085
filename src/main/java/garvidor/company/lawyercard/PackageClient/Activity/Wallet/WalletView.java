/*
 * Callbacks that WalletPresenter uses for the charge request and the history list, with separate
 * wait, success, failure and server-failure methods for each request so each can show its own
 * state.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Wallet;

import garvidor.company.lawyercard.PackageClient.Models.Ser_History_Wallet;
import garvidor.company.lawyercard.PackageClient.Models.Ser_Wallet;

public interface WalletView {
    void showwait();

    void RemoveWait();

    void Ressponse(Ser_Wallet response);

    void OnFailure(String message);

    void OnServerFailure(Ser_Wallet response);

    void showwaitList();

    void RemoveWaitList();

    void RessponseListHistoryWallet(Ser_History_Wallet response);

    void OnFailureList(String message);

    void OnServerFailureList(Ser_History_Wallet response);

}
