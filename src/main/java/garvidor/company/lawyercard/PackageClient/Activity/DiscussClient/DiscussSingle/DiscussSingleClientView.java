/*
 * Callbacks a single-discussion screen receives: show or hide loading, a local error text, and a
 * message reply on success or on server failure.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussSingle;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;

public interface DiscussSingleClientView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onResponse(Ser_Message response);

    void onServerFailure(Ser_Message response);

}
