/*
 * Callbacks a screen implements to show the loading and deleting of suggested services. Each
 * operation has a pair of wait callbacks, a parsed response, a server-failure callback that
 * carries the response model, and a plain failure message.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MySuggestedServices;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Delete_Service;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_SuggestionServices;

public interface MySuggestionServicesView {

    void OnFailureGetServices(String msg);
    void OnServerFailureGetServices(Ser_SuggestionServices ser_suggestionServices);
    void ResponseGetServices(Ser_SuggestionServices ser_suggestionServices);
    void showWaitGetServices();
    void RemoveWaitGetServices();

    /**
     * These five callbacks have the same shape as the fetch group but are typed with the delete
     * result model.
     */
    void OnFailureDeleteServices(String msg);
    void OnServerFailureDeleteServices(Obj_Delete_Service obj_delete_service);
    void ResponseDeleteServices(Obj_Delete_Service obj_delete_service);
    void showWaitDeleteServices();
    void RemoveWaitDeleteServices();
}
