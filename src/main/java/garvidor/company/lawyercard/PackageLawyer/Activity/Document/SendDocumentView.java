/*
 * Callbacks that SendDocumentPresenter invokes on the main thread: wait, remove-wait, transport
 * failure, server failure and success, once for loading the document list and once for deleting a
 * document.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Document;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Document_Delete;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Document_List;

public interface SendDocumentView {
    void showWaitDocumentList();

    void removeWaitDocumentList();

    void onFailureDocumentList(String error);

    void onServerFailureDocumentList(Ser_Document_List string_response);

    void ResponseGetDocumentList(Ser_Document_List respons);

    void showWaitDocumentDelete();

    void removeWaitDocumentDelete();

    void onFailureDocumentDelete(String error);

    void onServerFailureDocumentDelete(Ser_Document_Delete string_response);

    void ResponseGetDocumentDelete(Ser_Document_Delete response);

}
