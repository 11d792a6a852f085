/*
 * Callbacks driven by the archived-list presenter: an indicator shown and hidden around each
 * request, then one outcome per reply.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.ArchivedList;

import garvidor.company.lawyercard.PackageLawyer.Models.Ser_My_Request;

public interface ArchivedListLawyerView
{
    void showWaitArchiveList();

    void removeWaitArchiveList();

    void onFailureArchiveList( String msg);

    void onServerFailureArchiveList(Ser_My_Request body);

    void onResponseArchiveList( Ser_My_Request ser_advices);

}
