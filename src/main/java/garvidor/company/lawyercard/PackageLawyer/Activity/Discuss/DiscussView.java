/*
 * Screen callbacks that DiscussPresenter drives: a loader shown and hidden around each request,
 * then a success or failure outcome.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Discuss;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;

public interface DiscussView {


    void showWait();

    void removeWait();

    void onFailure(String msg);

    void onServerFailure(Ser_Message body);

    void onResponse(Ser_Message ser_remain);
}
