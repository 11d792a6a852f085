/*
 * Callbacks for the client first page: the presenter brackets the request with the show and remove
 * wait calls, then reports a response, a server failure or a failure message.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Main;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.LawyerDatesViewPagerModel;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_FirstPage;

public interface First_Page_ClientView {
    void onResponseFirstPage(Ser_FirstPage response);
    void onFailureFirstPage(String message);
    void onServerFailureFirstPage(Ser_FirstPage response);
    void showWaitFirstPage();
    void removeWaitFirstPage();
   void OnCreateFrags(List<LawyerDatesViewPagerModel> lawyerDatesViewPagerModels);
}
