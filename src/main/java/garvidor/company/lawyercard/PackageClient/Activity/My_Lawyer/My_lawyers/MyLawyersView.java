package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.My_lawyers;

import garvidor.company.lawyercard.PackageClient.Models.Ser_My_Lawyer;

/**
 * Callbacks MyLawyersPresenter uses to drive the paged "my lawyers" screen.
 */
public interface MyLawyersView {
    void showWait();
    void RemoveWait();
    void OnFailure(String appErrorMessage);
    void Response(Ser_My_Lawyer ser_my_lawyer);
    void OnServerFailure(Ser_My_Lawyer ser_my_lawyer);

}
