/*
 * Callbacks through which the contact page gets request results and loading-state changes;
 * Frg_Contactus implements all five.
 */
package garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer;

import garvidor.company.lawyercard.PackageClient.Models.SerSingle_Contactus_lawyer;

public interface Frg_ContactusView {

    void onFailure(String appErrorMessage);

    void onServerFailure(SerSingle_Contactus_lawyer response);

    void onResponse(SerSingle_Contactus_lawyer response);

    void showWait();

    void removeWait();
}
