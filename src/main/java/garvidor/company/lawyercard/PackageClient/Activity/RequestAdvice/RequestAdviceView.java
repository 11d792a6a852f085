/*
 * Callbacks through which RequestAdvicePresenter reports to its screen. The methods with the
 * _Upload suffix cover the file upload's wait, progress, result and failure, and a matching group
 * covers the payment request.
 */
package garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice;

import garvidor.company.lawyercard.PackageLawyer.Models.SerSingle_uploadimg;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Status_Change;

public interface RequestAdviceView {
    void Response(Ser_Status_Change response);

    void onServerFailure_Upload(SerSingle_uploadimg response);

    void onFailure_Upload(String localizedMessage);

    void removeWait_Upload();

    void showWaitPercent_Upload(int percentage);

    void showWait_Upload();

    void ResponseDocumentStore_Upload(SerSingle_uploadimg response);

    void OnServerFailur(Ser_Status_Change response);

    void OnFailure(String localizedMessage);

    void RemoveWait();

    void ShowWait();
}
