/*
 * Builds a lawyer on the server and checks what a client's view of that lawyer shows. The first
 * test saves specialties, prices, contact details, a schedule and online status, and extends the
 * paid account. It then checks the name, expertise and online mark, the about tab's biography, the
 * extras passed to the advice dialog, and the contact tab. After the activity is recreated, the
 * biography is shown again. The second test shows that a lawyer without a paid account refuses a
 * request. The helpers open the profile by a search, find a displayed fragment of a given type,
 * and post with the lawyer's credentials.
 */
package garvidor.company.lawyercard.PackageClient.Activity.SingleLawyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Search.Act_Search_Lawyer;
import garvidor.company.lawyercard.PackageClient.Dialog.Request_Advice.Dialog_Advice;
import garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer.Frg_Aboutme;
import garvidor.company.lawyercard.PackageClient.Fragments.Single_Lawyer.Frg_Contactus;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_Single_lawyerTest {

    @Test
    public void theProfileShowsWhatTheLawyerSaved() {
        String tag = String.valueOf(System.nanoTime() % 100000);
        // newLawyer returns the lawyer's token and uuid, in that order, and this call also stores
        // the biography.
        String[] lawyer = AppHost.newLawyer("سینا", "پروفایل" + tag, "lawyer_biography", "ده سال وکالت در دعاوی خانواده");
        // The credentials are laid out as key and value pairs, ready to go in front of each post's
        // own fields.
        String[] auth = {"api_token", lawyer[0], "uuid", lawyer[1]};
        // Each price is keyed by type: types 0, 1 and 2 carry 2000, 300000 and 50000, and the
        // first two are checked below as price_phone and price_person.
        post("user/lawyer/update/legal", auth, "specialties", "{\"parent\":\"3\",\"children\":[31,32]}",
                "prices", "[{\"type\":0,\"price\":\"2000\"},{\"type\":1,\"price\":\"300000\"},{\"type\":2,\"price\":\"50000\"}]");
        // Instagram and email are sent empty, and the contact tab is then expected to hide the
        // instagram row.
        post("user/lawyer/update/contact", auth, "phone", "02188776655", "address", "تهران، خیابان آزادی", "telegram", "sina_law",
                "instagram", "", "website", "sina-law.example", "email", "");
        // An empty schedule_uuid adds a new slot, from 09:00 to 13:00 on day 0.
        post("user/lawyer/update/schedule", auth, "schedule", "[{\"schedule_uuid\":\"\",\"day\":0,\"from_time\":\"09:00\",\"to_time\":\"13:00\"}]");
        post("user/lawyer/online", auth, "online", "1");
        // the lawyer's paid account is in force, as after buying an extension
        backend.ServerSide.user(lawyer[1]).put("account_until", System.currentTimeMillis() + 30 * 86_400_000L);

        // The surname's tag makes the search find just this lawyer.
        Act_Single_lawyer profile = open("پروفایل" + tag);
        AppHost.waitFor("the profile", () -> AppHost.text(profile, R.id.tv_name).equals("سینا پروفایل" + tag));
        // The specialty children 31 and 32 are shown by name, joined by a comma.
        assertEquals("طلاق,مهریه", AppHost.text(profile, R.id.tv_expert));
        // The online mark is visible because of the earlier online post.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.iv_online).getVisibility());
        AppHost.waitFor("the about tab", () -> fragment(profile, Frg_Aboutme.class) != null);
        assertEquals("ده سال وکالت در دعاوی خانواده", ((android.widget.TextView) fragment(profile, Frg_Aboutme.class).getView()
                .findViewById(R.id.rttext)).getText().toString());

        AppHost.click(profile, R.id.tv_request);
        Intent advice = AppHost.nextIntent();
        assertEquals(Dialog_Advice.class.getName(), advice.getComponent().getClassName());
        // The prices reach the advice dialog as strings, exactly as they were posted.
        assertEquals("2000", advice.getStringExtra("price_phone"));
        assertEquals("300000", advice.getStringExtra("price_person"));
        assertEquals(1, advice.getIntExtra("presence", 0));
        // The duration choices passed on are 10, 15, 30 and 60.
        assertEquals(Arrays.asList("10", "15", "30", "60"), advice.getStringArrayListExtra("duration_list"));

        AppHost.click(profile, R.id.tv_contactus);
        // The contact fragment is looked up right after the click, so its view must exist at this
        // point.
        View contact = fragment(profile, Frg_Contactus.class).getView();
        // The phone text is the wait condition, because the tab's fields fill in after it opens.
        AppHost.waitFor("the contact tab", () -> AppHost.text(profile, R.id.txtPhone).equals("02188776655"));
        assertEquals("تهران، خیابان آزادی", ((android.widget.TextView) contact.findViewById(R.id.tv_location)).getText().toString());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.rl_website).getVisibility());
        assertEquals(View.VISIBLE, contact.findViewById(R.id.rl_telegram).getVisibility());
        // The empty instagram value hides its row, while the non-empty website and telegram values
        // leave their rows visible.
        assertEquals(View.GONE, contact.findViewById(R.id.rl_instagram).getVisibility());
        RecyclerView hours = contact.findViewById(R.id.rlHour);
        // The single schedule slot appears as one hour row with its from and to times.
        assertEquals(Collections.singletonList("از 09:00 تا 13:00"), AppHost.texts(hours, R.id.tv_time));

        // the phone turns: the screen is made anew and its about tab shows the biography again
        Act_Single_lawyer turned = AppHost.recreate(profile);
        // The recreated activity gets its own fragments, so the about tab is looked up on it
        // again.
        AppHost.waitFor("the about tab again", () -> fragment(turned, Frg_Aboutme.class) != null);
        assertEquals("ده سال وکالت در دعاوی خانواده", ((android.widget.TextView) fragment(turned, Frg_Aboutme.class).getView()
                .findViewById(R.id.rttext)).getText().toString());
    }

    @Test
    public void aLawyerWithoutAPaidAccountTakesNoRequest() {
        String tag = String.valueOf(System.nanoTime() % 100000);
        AppHost.newLawyer("نیما", "بی‌حساب" + tag);
        // This lawyer has no account_until, so the request button shows the inactive-account toast
        // instead of opening the dialog.
        Act_Single_lawyer profile = open("بی‌حساب" + tag);
        AppHost.waitFor("the profile", () -> AppHost.text(profile, R.id.tv_name).equals("نیما بی‌حساب" + tag));
        AppHost.click(profile, R.id.tv_request);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("حساب این وکیل فعال نیست"));
    }

    /** A client finds the lawyer by name and opens the profile. */
    private static Act_Single_lawyer open(String family) {
        // Signs in a client and searches by surname, which the callers make unique with a tag.
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        AppHost.click(home, R.id.iv_search);
        Act_Search_Lawyer search = AppHost.next(Act_Search_Lawyer.class);
        AppHost.type(search, R.id.edt_search, family);
        AppHost.click(search, R.id.ivSearch);
        RecyclerView found = search.findViewById(R.id.rv_searchlist);
        // Exactly one result is expected before the row is clicked.
        AppHost.waitFor("the lawyer", () -> AppHost.rows(found) == 1);
        AppHost.row(found, 0).findViewById(R.id.cl_item).performClick();
        return AppHost.next(Act_Single_lawyer.class);
    }

    /**
     * Returns the first fragment of the type whose view exists, or null; callers wait on a
     * non-null result before reading its view.
     */
    private static Fragment fragment(Act_Single_lawyer profile, Class<? extends Fragment> type) {
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    private static void post(String path, String[] auth, String... fields) {
        // The auth pairs come first, and the fields are copied in after them. For example, 4 auth
        // entries and 4 fields make one array of 8.
        String[] all = Arrays.copyOf(auth, auth.length + fields.length);
        System.arraycopy(fields, 0, all, auth.length, fields.length);
        ServerSide.post(path, all);
    }
}
