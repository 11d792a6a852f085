/*
 * Callback through which the reserve presenter hands the tab models to its activity.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Reserve;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.ReserveViewPAgerModel;

public interface ReserveView {
    void OnCreateFrags(List<ReserveViewPAgerModel> tabModelList );
}
