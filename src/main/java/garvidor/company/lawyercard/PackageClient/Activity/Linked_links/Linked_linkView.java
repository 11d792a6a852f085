/*
 * Callbacks the presenter uses to drive the list screen: wait state on and off, a loaded page, and
 * two kinds of failure.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Linked_links;

import garvidor.company.lawyercard.PackageClient.Models.Ser_List_Link;

public interface Linked_linkView {
        void showWait();

        void RemoveWait();

        void OnFailure(String message);
        void Response(Ser_List_Link ser_my_requesty);
    void OnServerFailure(Ser_List_Link ser_my_requesty);
    }
