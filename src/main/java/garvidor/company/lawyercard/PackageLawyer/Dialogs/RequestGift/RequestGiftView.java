/*
 * Callbacks through which RequestGiftPresenter reports wait state, HTTP 200 results, other HTTP
 * codes and transport errors.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.RequestGift;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message_Store;

public interface RequestGiftView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Message_Store response);

    void onServerFailure(Ser_Message_Store response);
}
