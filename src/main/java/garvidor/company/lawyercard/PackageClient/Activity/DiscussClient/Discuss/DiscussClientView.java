/*
 * Callbacks the presenter drives: showWait before a request, removeWait before any result, then
 * onResponse, onServerFailure or onFailure.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.Discuss;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;

public interface DiscussClientView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Message serListProduct);

    void onResponse(Ser_Message ser_remain);

}
