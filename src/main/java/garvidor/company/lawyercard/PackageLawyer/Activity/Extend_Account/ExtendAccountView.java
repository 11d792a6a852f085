/*
 * Callbacks the presenter uses to report the list request and the extension request back to the
 * screen: a wait state before each request, plus success, non-success status and network-failure
 * results.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Extend_Account;

import garvidor.company.lawyercard.PackageClient.Models.Ser_Wallet;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Accunt_Extend;

public interface ExtendAccountView {
    public void showWaitGetExtendsAccounts();

    public void removeWaitGetExtendsAccounts();

    public void onFailureGetExtendsAccounts(String build);

    public void onServerFailureGetExtendsAccounts(Ser_Accunt_Extend ser_accunt_extend);

    public void ResponseGetExtendsAccounts(Ser_Accunt_Extend ser_accunt_extend);

    /**
     * Receives the body of a 203 reply to the list request; the activity's implementation does
     * nothing.
     */
    public void OnFailureGetExtendsAccounts(Ser_Accunt_Extend ser_accunt_extend);

    public void showWaitPayExtendsAccount();

    public void removeWaitPayExtendsAccount();

    public void onFailurePayExtendsAccount(String build);

    public void onServerFailurePayExtendsAccount(Ser_Wallet ser_wallet);

    public void ResponsePayExtendsAccount(Ser_Wallet ser_wallet);

    public void ResponsePayExtendsAccountFree();

}
