/*
 * Opens the reserve screen directly from an intent, since no button in the app leads to it. The
 * test checks its three tabs, with the pager starting on the third one, the online lawyers. It
 * then switches to the first tab, all lawyers, and reads that tab's ten sample rows. The tab
 * helper reads a tab's label from the tab list.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Reserve;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Fragments.Frg_AllLawyers;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class ReserveTest {

    /**
     * The position counts from 0, so position 2 is the third tab.
     */
    private static String tab(Act_Reserve reserve, int position) {
        return AppHost.text(AppHost.row(reserve, R.id.recycler_tab_layout, position, R.id.tv_tab));
    }

    /** Nothing in the app opens this screen; it is started as the app starts its other screens. */
    @Test
    public void theReserveTabsOpenOnTheOnlineLawyersAndShowTheirSampleRows() {
        Act_First_Page_Client home = AppHost.signIn(0, "سحر", "امینی");
        // The activity is built and set up with a home-screen intent, in the same way the app
        // starts its other screens.
        Act_Reserve reserve = Robolectric.buildActivity(Act_Reserve.class, new Intent(home, Act_Reserve.class)).setup().get();
        ViewPager pager = reserve.findViewById(R.id.view_pager);
        AppHost.waitFor("the tabs", () -> pager.getAdapter() != null);
        assertEquals(3, AppHost.rows(reserve, R.id.recycler_tab_layout));
        // The pager starts on item 2, the last of the three tabs, and not on the first.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("وکلا و کارشناسان آنلاین", tab(reserve, 2));

        AppHost.row(reserve, R.id.recycler_tab_layout, 0, R.id.ll_tab).performClick();
        AppHost.waitFor("the first tab", () -> pager.getCurrentItem() == 0);
        assertEquals("همه وکلا", tab(reserve, 0));
        // The all-lawyers fragment is looked up by its type among the activity's fragments,
        // because the pager creates it.
        Frg_AllLawyers all = (Frg_AllLawyers) reserve.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Frg_AllLawyers).findFirst().get();
        RecyclerView rows = all.getView().findViewById(R.id.rv_reserve);
        assertEquals(10, rows.getAdapter().getItemCount());
        // The list is measured and laid out at 1080 by 20000 pixels so that it creates view
        // holders for its rows. Without a layout, findViewHolderForAdapterPosition returns no
        // holder for position 0.
        rows.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        assertEquals("استاد دانشگاه", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title)).getText().toString());
    }
}
