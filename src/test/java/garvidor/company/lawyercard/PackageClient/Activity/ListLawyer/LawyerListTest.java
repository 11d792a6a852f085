/*
 * Checks that the "more" list from the home page shows lawyers whether or not they are online. Two
 * tagged lawyers are created, one is switched online through the server, and both names must
 * appear in the list.
 */
package garvidor.company.lawyercard.PackageClient.Activity.ListLawyer;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class LawyerListTest {

    @Test
    public void moreListsAllLawyersOnlineOrNot() {
        // The tag keeps these two names apart from lawyers made by other tests.
        String tag = String.valueOf(System.nanoTime() % 100000);
        AppHost.newLawyer("کیان", "همه" + tag);
        String[] online = AppHost.newLawyer("یاسمن", "همه" + tag);
        ServerSide.post("user/lawyer/online", "api_token", online[0], "uuid", online[1], "online", "1");

        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        AppHost.click(home, R.id.tv_more);
        LawyerList all = AppHost.next(LawyerList.class);
        RecyclerView list = all.findViewById(R.id.rv_discuss);
        AppHost.waitFor("the lawyers", () -> list.getAdapter() != null);
        // Only the first two rows are compared, and as sets, so the online and offline lawyer may
        // come in either order.
        assertEquals(new HashSet<>(Arrays.asList("یاسمن همه" + tag, "کیان همه" + tag)),
                new HashSet<>(AppHost.texts(list, R.id.tv_lawyer_name).subList(0, 2)));
    }
}
