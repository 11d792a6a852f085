/*
 * Callbacks that MoreInfoPayDetailsPresenter drives for wait state, failures and a received page
 * of payment details.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MoreInfoPayDetails;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Pay_Detail;

public interface MoreInfoPayDetailsView {
    void showWait();

    void RemoveWait();

    void OnFailure(String message);

    void OnServerFailure(Ser_Pay_Detail ser_job);

    void Response(Ser_Pay_Detail ser_job);
}
