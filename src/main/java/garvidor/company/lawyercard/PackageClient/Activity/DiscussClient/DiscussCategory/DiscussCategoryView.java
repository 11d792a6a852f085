/*
 * Callbacks through which DiscussCategoryPresenter drives the category screen: loading start and
 * end, network failure, server error reply and a successful page.
 */
package garvidor.company.lawyercard.PackageClient.Activity.DiscussClient.DiscussCategory;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Message;

public interface DiscussCategoryView {
    void showWaitCategory();

    void removeWaitCategory();

    void onFailureCategory(String message);

    void onServerFailureCategory(Ser_Message ser_message);

    void onResponseCategory(Ser_Message ser_message);
}
