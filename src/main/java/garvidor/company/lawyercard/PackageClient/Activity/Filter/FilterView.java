/*
 * Callbacks a presenter uses to drive the filter screen, in two parallel sets: top-level specialty
 * groups, and the children of one chosen group. Each set has show-wait, remove-wait, failure with
 * a message, server failure carrying the response, and success.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Filter;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.Obj_Data_Specialties;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Select_Specialties;

public interface FilterView {
    public void showWaitParentFilter();

    public void RemoveWaitParentFilter();

    public void OnFailureParentFilter(String msg);

    public void OnServerFailureParentFilter(List<Obj_Data_Specialties> obj_data);

    public void ResponseParentFilter(List<Obj_Data_Specialties> obj_data);

    /**
     * The child set reuses the same five-step pattern for the chosen group's children.
     */
    public void showWaitChildsFilter();

    public void RemoveWaitChildFilter();

    public void OnFailureChildFilter(String msg);

    public void OnServerFailureChildFilter(Ser_Select_Specialties ser_specialties);

    public void ResponseChildFilter(Ser_Select_Specialties ser_specialties);

}
