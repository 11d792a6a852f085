/*
 * Drives the lawyer's profile screen tab by tab against the test server. Each test must call open
 * first: it signs in, keeps the lawyer's server-side row in a field, opens the profile screen and
 * selects the tab, and the tests later read that row to see what was saved. submit taps a tab's
 * own submit button, pick sets a time through the picker dialog, and shows searches the view tree
 * for refusals that are not toasts. The tests cover the personal information and avatar, the
 * contact details as a client reads them, the specialties tree with prices, and weekly hours with
 * their order and overlap checks.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Activity.SelectSpecialties.Act_SelectSpecialties;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_scedule.Dialog_Add_Scedule;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.BottomSheet_Import_Loader;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Contact.Frg_LawyerContact;
import garvidor.company.lawyercard.PackageLawyer.Fragments.Profile.Legal.Frg_LawyerLegal;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_LawyerProfileTest {
    /**
     * Set by open, and null until a test calls it.
     */
    private Act_LawyerProfile profile;
    /**
     * The lawyer's row as the test server holds it; tests poll it after saving, so they rely on it
     * reflecting later writes.
     */
    private Map<String, Object> lawyer;

    @Test
    public void theInformationIsSavedAndANameTooShortIsRefused() {
        open(R.id.item_profile);
        // The education spinner gets an adapter once the information has loaded, which marks the
        // tab ready for typing.
        AppHost.waitFor("the information", () -> ((Spinner) profile.findViewById(R.id.education_selector)).getAdapter() != null);
        // A two-letter name is refused; the refusal appears in a view rather than a toast, so
        // shows searches the decor view for it.
        AppHost.type(profile, R.id.et_name, "مه");
        AppHost.click(profile, R.id.tv_submit);
        AppHost.waitFor("the refusal", () -> shows(profile.getWindow().getDecorView(), "نام خود را بررسی کنید"));

        AppHost.type(profile, R.id.et_name, "مهدی");
        AppHost.type(profile, R.id.et_family, "رحیمی");
        AppHost.type(profile, R.id.et_father_name, "علی");
        AppHost.type(profile, R.id.aboutus, "وکیل پایه یک دادگستری");
        ((Spinner) profile.findViewById(R.id.education_selector)).setSelection(2);
        // With spinner position 2 the saved education is expected to be the integer 2, and the
        // other fields are saved as typed.
        AppHost.click(profile, R.id.tv_submit);
        AppHost.waitFor("the saved information", () -> "مهدی".equals(lawyer.get("name")));
        assertEquals(Arrays.asList("رحیمی", "علی", 2, "وکیل پایه یک دادگستری"),
                Arrays.asList(lawyer.get("family"), lawyer.get("father_name"), lawyer.get("education"), lawyer.get("lawyer_biography")));
        assertEquals(" تغییرات با موفقیت ثبت گردید", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheAvatarUntilDeleted() throws Exception {
        // The image picker path needs storage and camera permissions, so they are granted before
        // the bottom sheet opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        open(R.id.item_profile);
        AppHost.waitFor("the information", () -> ((Spinner) profile.findViewById(R.id.education_selector)).getAdapter() != null);
        AppHost.click(profile, R.id.iv_add_image);
        // The import choices live in a bottom sheet fragment, so its gallery option is clicked
        // through the fragment's own view.
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheet_Import_Loader) {
                f.getView().findViewById(R.id.ll_gallery).performClick();
            }
        }
        // Choosing the gallery starts a content picker for a result, and the test answers it with
        // a temporary file in place of a real gallery.
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = File.createTempFile("avatar", ".png");
        // A few fixed bytes written to a temporary .png file give the app a file to read and
        // upload.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The avatar field turns non-empty once the upload is saved, and the delete button is
        // expected to appear only after that.
        AppHost.waitFor("the avatar", () -> !"".equals(lawyer.get("avatar")));
        AppHost.waitFor("the delete button", () -> profile.findViewById(R.id.iv_Del).getVisibility() == View.VISIBLE);

        AppHost.click(profile, R.id.iv_Del);
        // Deletion goes through a confirmation dialog, whose OK button is pressed directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
        AppHost.waitFor("no avatar", () -> "".equals(lawyer.get("avatar")));
        AppHost.waitFor("the picture removed", () -> profile.findViewById(R.id.iv_Del).getVisibility() == View.GONE);
    }

    @Test
    public void theContactIsSavedForClientsAndAnAddressTooShortIsRefused() {
        open(R.id.item_socials);
        // The mobile field is filled from the lawyer's own row, which marks the contact tab as
        // loaded.
        AppHost.waitFor("the contact", () -> AppHost.text(profile, R.id.et_mobile).equals(lawyer.get("mobile")));
        AppHost.type(profile, R.id.et_phone, "02188776655");
        // A one-character address is refused before anything is saved.
        AppHost.type(profile, R.id.et_address, "ت");
        submit(Frg_LawyerContact.class);
        AppHost.waitFor("the refusal", () -> shows(profile.getWindow().getDecorView(), "آدرس خود را بررسی کنید"));

        AppHost.type(profile, R.id.et_address, "تهران، خیابان آزادی، پلاک ۱۰");
        AppHost.type(profile, R.id.et_telegram, "law_office");
        AppHost.type(profile, R.id.et_website, "law-office.example");
        submit(Frg_LawyerContact.class);
        AppHost.waitFor("the saved contact", () -> "02188776655".equals(lawyer.get("phone")));
        // A new client account reads the lawyer's contact through the client API, so the test
        // checks what clients see rather than the lawyer's own screen.
        String[] client = AppHost.newUser(0);
        com.google.gson.JsonObject seen = ServerSide.post("client/lawyer/single_contact", "api_token", client[0], "uuid", client[1],
                "lawyer_uuid", (String) lawyer.get("uuid")).getAsJsonObject().getAsJsonObject("data");
        assertEquals(Arrays.asList("تهران، خیابان آزادی، پلاک ۱۰", "law_office", "law-office.example"),
                Arrays.asList(seen.get("address").getAsString(), seen.get("telegram").getAsString(), seen.get("website").getAsString()));
    }

    @Test
    public void specialtiesChosenInTheTreeAndPricesAreSaved() {
        open(R.id.item_legal);
        // A stored flag turns true once the legal tab has loaded its data.
        AppHost.waitFor("the legal information", () -> new ClsSharedPreference(profile).getFrgLawyerLegal());
        // Submitting with no specialty chosen is refused.
        submit(Frg_LawyerLegal.class);
        AppHost.waitFor("the refusal", () -> shows(profile.getWindow().getDecorView(), "تخصص های خود را انتخاب کنید"));

        AppHost.click(profile, R.id.tv_specialties);
        // The specialties picker opens twice, first for the top-level kinds and then for the
        // fields of the chosen kind, each as its own activity.
        Act_SelectSpecialties kinds = AppHost.next(Act_SelectSpecialties.class);
        RecyclerView kindList = kinds.findViewById(R.id.rv_specialties);
        AppHost.waitFor("the kinds", () -> kindList.getAdapter() != null);
        assertEquals(Arrays.asList("حقوقی", "کیفری", "خانواده"), AppHost.texts(kindList, R.id.tv_title));
        // The third kind is chosen, then the first field under it.
        AppHost.row(kindList, 2).findViewById(R.id.ll_item).performClick();
        Act_SelectSpecialties fields = AppHost.next(Act_SelectSpecialties.class);
        RecyclerView fieldList = fields.findViewById(R.id.rv_specialties);
        AppHost.waitFor("the specialties", () -> fieldList.getAdapter() != null);
        AppHost.row(fieldList, 0).findViewById(R.id.cb_select).performClick();
        // Submitting the field list finishes it, and on returning the kinds list finishes as well,
        // so the choice reaches the profile.
        AppHost.click(fields, R.id.iv_submit);
        assertTrue(fields.isFinishing());
        AppHost.backTo(kinds);
        assertTrue(kinds.isFinishing());
        AppHost.backTo(profile);
        // The tab shows the chosen field's title.
        assertEquals("طلاق", AppHost.text(profile, R.id.tv_specialties));

        AppHost.type(profile, R.id.et_price_phone, "2000");
        AppHost.type(profile, R.id.et_price_person, "300000");
        AppHost.type(profile, R.id.et_price_question, "50000");
        AppHost.type(profile, R.id.et_file_number, "7788");
        submit(Frg_LawyerLegal.class);
        AppHost.waitFor("the saved legal information", () -> "7788".equals(lawyer.get("file_number")));
        // The server keeps the chosen field as a one-element list of its id, and the prices as
        // type and price pairs in order: phone 2000, in person 300000, question 50000.
        assertEquals(Collections.singletonList(31), lawyer.get("specialties"));
        assertEquals("[{type=0, price=2000}, {type=1, price=300000}, {type=2, price=50000}]", lawyer.get("prices").toString());
    }

    @Test
    public void dayHoursAreAddedEditedAndDeletedButNotReversedOrOverlapping() {
        open(R.id.item_clocks);
        RecyclerView hours = profile.findViewById(R.id.rv_dates);
        // The hours tab starts with no entries, which the empty-state view shows.
        AppHost.waitFor("the empty schedule", () -> profile.findViewById(R.id.tvNotItem).getVisibility() == View.VISIBLE);

        AppHost.click(profile, R.id.fab_add_date);
        Dialog_Add_Scedule add = AppHost.next(Dialog_Add_Scedule.class);
        ((Spinner) add.findViewById(R.id.spinnerBlood)).setSelection(2);
        // Worked example: 14:00 to 10:00 is refused because the start falls after the end, and
        // moving the end to 17:30 lets it save.
        pick(add, R.id.rl_from, 14, 0);
        pick(add, R.id.rl_to, 10, 0);
        AppHost.click(add, R.id.tv_submit);
        assertEquals("ساعت شروع نمی تواند بعد از ساعت پایان باشد", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.rl_to, 17, 30);
        AppHost.click(add, R.id.tv_submit);
        AppHost.waitFor("the saved hours", add::isFinishing);
        AppHost.backTo(profile);
        AppHost.waitFor("the hours listed", () -> AppHost.rows(hours) == 1);
        // Spinner position 2 is expected to show as the day name below, with the times written as
        // HH:mm.
        assertEquals(Arrays.asList("دو شنبه", "14:00", "17:30"), Arrays.asList(AppHost.texts(hours, R.id.tv_day).get(0),
                AppHost.texts(hours, R.id.tv_from).get(0), AppHost.texts(hours, R.id.tv_to).get(0)));

        AppHost.click(profile, R.id.fab_add_date);
        Dialog_Add_Scedule overlapping = AppHost.next(Dialog_Add_Scedule.class);
        ((Spinner) overlapping.findViewById(R.id.spinnerBlood)).setSelection(2);
        // 16:00 to 19:00 on the same day overlaps the saved 14:00 to 17:30, so it is refused and
        // the server still holds one entry.
        pick(overlapping, R.id.rl_from, 16, 0);
        pick(overlapping, R.id.rl_to, 19, 0);
        AppHost.click(overlapping, R.id.tv_submit);
        AppHost.waitFor("the refusal", () -> "این زمانبندی با زمانبندی های قبل تداخل دارد".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ((List<?>) lawyer.get("schedules")).size());
        // The refused dialog stays open, so it is finished here before the edit dialog is opened
        // from the list.
        overlapping.finish();

        // The edit moves only the end, to 18:00, which still follows the 14:00 start.
        AppHost.row(hours, 0).findViewById(R.id.iv_edit).performClick();
        Dialog_Add_Scedule edit = AppHost.next(Dialog_Add_Scedule.class);
        pick(edit, R.id.rl_to, 18, 0);
        AppHost.click(edit, R.id.tv_submit);
        AppHost.waitFor("the edited hours", edit::isFinishing);
        AppHost.backTo(profile);
        AppHost.waitFor("the edited hours listed", () -> AppHost.texts(hours, R.id.tv_to).equals(Collections.singletonList("18:00")));

        // Deletion goes through a confirmation dialog, after which the list is empty and the
        // server row has no schedules.
        AppHost.row(hours, 0).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
        AppHost.waitFor("no hours", () -> profile.findViewById(R.id.tvNotItem).getVisibility() == View.VISIBLE);
        assertEquals(0, ((List<?>) lawyer.get("schedules")).size());
    }

    /** From the dashboard's profile entry, the profile screen on the given tab. */
    private void open(int tab) {
        // The lawyer row is fetched by the uuid stored at sign-in, so it belongs to the lawyer
        // just signed in.
        MainActivity main = AppHost.lawyerHome();
        lawyer = ServerSide.user(new ClsSharedPreference(main).get_uuid());
        AppHost.click(main, R.id.tv_edit_information);
        profile = AppHost.next(Act_LawyerProfile.class);
        AppHost.click(profile, tab);
    }

    /** The user taps the submit button of a tab. */
    private void submit(Class<? extends Fragment> tab) {
        // Each tab is a fragment with its own submit button; searching inside the given fragment's
        // view finds that tab's button, while an activity-wide lookup would return the first view
        // with the id.
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                f.getView().findViewById(R.id.tv_submit).performClick();
            }
        }
        // Idling the main looper runs the work posted by the click before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The time picker opened from the row: the hour and minute wheels set, then confirmed. */
    private static void pick(Activity screen, int row, int hour, int minute) {
        AppHost.click(screen, row);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The picker's custom view holds a container whose first two children are the hour and
        // minute wheels, in that order.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0);
        ((NumberPicker) wheels.getChildAt(0)).setValue(hour);
        ((NumberPicker) wheels.getChildAt(1)).setValue(minute);
        // Pressing the positive button hands the values to the row, and idling lets its callbacks
        // run.
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Whether the view tree shows this text (e.g. in a Snackbar). */
    private static boolean shows(View view, String text) {
        // Depth-first search: a TextView matches only on its exact text, a ViewGroup is searched
        // child by child, and any other view does not match.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
