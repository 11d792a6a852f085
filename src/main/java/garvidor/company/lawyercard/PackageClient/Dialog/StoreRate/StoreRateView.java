package garvidor.company.lawyercard.PackageClient.Dialog.StoreRate;

import garvidor.company.lawyercard.PackageClient.Models.Obj_Set_Change;

/**
 * Callbacks of StoreRatePresenter, delivered on the main thread.
 */
public interface StoreRateView {
    void showWait();

    void removeWait();

    void onFailure(String message);

    void onServerFailure(Obj_Set_Change obj_set_change);

    void onResponse(Obj_Set_Change obj_set_change);
}
