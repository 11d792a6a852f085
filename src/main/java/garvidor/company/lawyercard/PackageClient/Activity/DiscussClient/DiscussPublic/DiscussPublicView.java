/*
 * Callbacks the discussion list presenter uses for its loading state, its two failure kinds and
 * each loaded page.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussPublic;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;

public interface DiscussPublicView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Message serListProduct);
    void onResponse(Ser_Message ser_message);
}
