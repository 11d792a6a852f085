/*
 * Main-thread callbacks from Single_LawyerPresenter: one group for loading a lawyer (wait
 * indicator, success, server failure, error message), and a parallel Fav group for the favorite
 * request.
 */
package garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer;

import garvidor.company.lawyercard.PackageClient.Models.Obj_Set_Change;
import garvidor.company.lawyercard.PackageClient.Models.SerSingle_Lawyer;

public interface Single_lawyerView {

    void OnFailure(String message);
    void Ressponse(SerSingle_Lawyer response);
    void OnServerFailure(SerSingle_Lawyer response);
    void RemoveWait();
    void showwait();
    void showWaitFav();
    void removeWaitFav();
    void onFailureFav(String message);
    void SetFavorite(Obj_Set_Change response);
    void onServerFailureFav(Obj_Set_Change response);

}
