/*
 * Callbacks through which DialogPaymentPresenter drives the payment dialog. Each of the two
 * requests has a show and remove pair for its wait state, a transport-failure report and a
 * server-failure report, and a normal success and a free success.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Wallet.Dialog;

import garvidor.company.lawyercard.PackageClient.Models.Ser_Wallet;

public interface DialogPaymentView {
    void showWaitPayExtendsAccount();

    void removeWaitPayExtendsAccount();

    void onFailurePayExtendsAccount(String message);

    void onServerFailurePayExtendsAccount(Ser_Wallet ser_messageResponse);

    void ResponsePayExtendsAccount(Ser_Wallet ser_wallet);

    void ResponsePayExtendsAccountFree();

    void showWaitWalletBuy();

    void removeWaitWalletBuy();

    void onFailureWalletBuy(String message);

    void onServerFailureWalletBuy(Ser_Wallet ser_messageResponse);

    void ResponseWalletBuy(Ser_Wallet ser_wallet);

    void ResponseWalletBuyFree();

}
