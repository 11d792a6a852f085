/*
 * Callbacks EducationPresenter uses to drive the education list screen: loader control, network
 * errors, a page of items, and server failures.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Education;

import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Education;

public interface EducationView {
    void showWait();
    void RemoveWait();
    void OnFailure(String appErrorMessage);
    void Response(Ser_List_Education ser_my_request);
    void OnServerFailure(Ser_List_Education ser_my_request);

}
