/*
 * Callbacks through which ListLawyersPresenter toggles the screen's wait indicator and reports a
 * page, a server error or a failure message.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.ListLawyersFirstPageClient;

import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Lawyer;

public interface ListLawyersView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onResponse(Ser_List_Lawyer ser_List_Lawyer);

    void onServerFailure(Ser_List_Lawyer ser_List_Lawyer);

}
