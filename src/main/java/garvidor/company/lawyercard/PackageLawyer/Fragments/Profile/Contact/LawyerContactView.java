/*
 * Callbacks that LawyerContactPresenter calls on the main thread, in two groups, load and update.
 * Each group has a show/remove waiting pair, a transport-failure callback that receives the error
 * message, a server-failure callback that receives the response body, and a success callback.
 */
package garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Contact;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_Lawyer_Contact;
import garvidor.company.lawyercard.PackageLawyer.Models.Ser_User_Update;

public interface LawyerContactView {
    //getContact
    void showWaitGetContact();

    void removeWaitGetContact();

    void onFailureGetContact(String appErrorMessage);

    /**
     * The body here may be null, because the presenter passes body() for any status other than 200
     * or 203.
     */
    void onServerFailureGetContact(Ser_Lawyer_Contact body);

    void ResponseGetContact(Ser_Lawyer_Contact response);

    //updateContact
    void showWaitUpdateContact();

    void removeWaitUpdateContact();

    void onFailureUpdateContact(String appErrorMessage);

    void onServerFailureUpdateContact(Ser_User_Update body);

    void ResponseUpdateContact(Ser_User_Update response);
}
