/*
 * Callbacks the upload presenter drives: a wait state is shown, updated with percentages and
 * removed, and then it reports success, server failure or transport failure.
 */
package garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Document_Img;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Document_Store;

public interface Add_ImgView {

    void showWait();

    void showWaitPercent(int percentage);

    void removeWait();

    void ResponseDocumentStore(Ser_Document_Store body);

    void onServerFailure(Ser_Document_Store body);

    void onFailure(String message);
}
