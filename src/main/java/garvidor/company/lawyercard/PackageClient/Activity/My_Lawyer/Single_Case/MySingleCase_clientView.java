/*
 * Callbacks the presenter drives: a wait pair around each request, then one result method per
 * response or error, except code 203, which goes to the logout callback instead.
 */
package garvidor.company.lawyercard.PackageClient.Activity.My_Lawyer.Single_Case;

import garvidor.company.lawyercard.PackageClient.Models.Ser_case_single_client;

public interface MySingleCase_clientView {
    void showWaitList( );
    void removeWaitList( );
    void onFailureList(String message );
    void onServerFailureList(Ser_case_single_client ser_case_single_client );
    void onResponseList(Ser_case_single_client ser_case_single_client );

}
