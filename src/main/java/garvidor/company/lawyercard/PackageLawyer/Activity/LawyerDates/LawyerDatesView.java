/*
 * Callback the presenter uses to hand the built pager pages to the screen that shows them.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.LawyerDates;

import java.util.List;

import garvidor.company.lawyercard.PackageLawyer.Models.LawyerDatesViewPagerModel;

public interface LawyerDatesView {

    void OnCreateFrags(List<LawyerDatesViewPagerModel> lawyerDatesViewPagerModels);
}
