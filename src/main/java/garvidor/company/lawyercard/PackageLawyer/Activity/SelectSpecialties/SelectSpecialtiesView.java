/*
 * Callbacks through which SelectSpecialtiesPresenter drives the screen: turning the wait state on
 * and off, delivering top-level and child specialty results, and reporting server or network
 * failures.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.SelectSpecialties;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Specialties;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Select_Specialties;

public interface SelectSpecialtiesView {

    void onResponse(List<Obj_Data_Specialties> body);
    void showWait();
    void removeWait();
    void onFailure(String message);

    void onServerFailure(List<Obj_Data_Specialties> body);

    void onResponseChild(Ser_Select_Specialties body);

    void onServerFailureChild(Ser_Select_Specialties body);
}
