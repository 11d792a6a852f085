/*
 * Checks that the filter screen sends only the lawyers matching the chosen specialty, city and
 * search word to the result list. Three lawyers are created, and each differs from the wanted one
 * in a single criterion. The filter is then driven as a user would: a kind, then one of its
 * specialties, then a word, then submit. The result screen must show only the one matching name.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Filter;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.FilteredList.Act_FilteredList;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_FilterTest {

    @Test
    public void theFilterListsOnlyTheLawyersOfTheSpecialtyCityAndWord() {
        // Tagging the surname keeps lawyers from other runs, which share the server, out of the
        // search.
        String tag = String.valueOf(System.nanoTime() % 100000);
        // Only آرش has city 101 and specialty 31: بابک differs in specialty and کاوه in city.
        lawyer("آرش", tag, "101", 31);
        lawyer("بابک", tag, "101", 21);
        lawyer("کاوه", tag, "201", 31);

        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        AppHost.click(home, R.id.iv_filter);
        Act_Filter filter = AppHost.next(Act_Filter.class);
        RecyclerView kinds = filter.findViewById(R.id.rv_handling);
        Spinner cities = filter.findViewById(R.id.s_selector_city);
        // Both lists load after the screen opens, so nothing is clicked until their adapters are
        // set.
        AppHost.waitFor("the specialties and cities", () -> kinds.getAdapter() != null && cities.getAdapter() != null);

        // The third kind, and then the first specialty it loads; the expected single result means
        // this pair stands for specialty 31.
        AppHost.row(kinds, 2).findViewById(R.id.rb_specialty).performClick();
        RecyclerView fields = filter.findViewById(R.id.rv_spacial);
        AppHost.waitFor("the specialties of the kind", () -> fields.getAdapter() != null);
        AppHost.row(fields, 0).findViewById(R.id.cb_specialty).performClick();
        AppHost.type(filter, R.id.edt_search, "فیلتر" + tag);
        AppHost.click(filter, R.id.tv_submit_filter);

        Act_FilteredList result = AppHost.next(Act_FilteredList.class);
        // The chosen city reaches the result screen as an int extra; 0 would mean none was sent.
        assertEquals(101, result.getIntent().getIntExtra("city_id", 0));
        RecyclerView found = result.findViewById(R.id.rv_discuss);
        AppHost.waitFor("the lawyers found", () -> found.getAdapter() != null);
        assertEquals(Collections.singletonList("آرش فیلتر" + tag), AppHost.texts(found, R.id.tv_lawyer_name));
    }

    /**
     * Creates a lawyer named name with surname "فیلتر" plus tag in city. It then posts its
     * specialties, one child id under an empty parent, and a price for each of types 0, 1 and 2.
     */
    private static void lawyer(String name, String tag, String city, int specialty) {
        String[] lawyer = AppHost.newLawyer(name, "فیلتر" + tag, "city_id", city);
        ServerSide.post("user/lawyer/update/legal", "api_token", lawyer[0], "uuid", lawyer[1],
                "specialties", "{\"parent\":\"\",\"children\":[" + specialty + "]}",
                "prices", "[{\"type\":0,\"price\":\"1000\"},{\"type\":1,\"price\":\"200000\"},{\"type\":2,\"price\":\"30000\"}]");
    }
}
