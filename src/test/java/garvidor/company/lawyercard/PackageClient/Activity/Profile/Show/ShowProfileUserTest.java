/*
 * Checks a client's own profile screen end to end against the test server's user record. The first
 * test reads the profile fields, uploads a picture and deletes it, edits name, father's name and
 * email, and then saves two birth dates one after the other. The second test offers a picture that
 * is too large, then invalidates the session on the server and expects the next opening of the
 * profile to send the app back to the splash screen with its token cleared. The helpers open the
 * profile from the home screen, make a file of a given size, and feed that file through the
 * sheet's gallery picker.
 */
package garvidor.company.lawyercard.PackageClient.Activity.Profile.Show;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.BaseActivity.Splash.Act_Splash;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Activity.Profile.Edit.Act_EditProfileClient;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.BottomSheet_Import_Loader;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class ShowProfileUserTest {

    /**
     * The wait ends once the referral code view is no longer empty, and the test treats that as
     * the profile having loaded; the field checks that follow rely on it.
     */
    private static Act_ShowProfileUser openProfile(Act_First_Page_Client home) {
        AppHost.click(home, R.id.select_profile);
        Act_ShowProfileUser profile = AppHost.next(Act_ShowProfileUser.class);
        AppHost.waitFor("the profile", () -> !AppHost.text(profile, R.id.tv_reagent_code).isEmpty());
        return profile;
    }

    /** The user picks a picture in the sheet's gallery entry and the picker hands back this file. */
    private static void pickPicture(Act_ShowProfileUser profile, File picture) {
        // Permissions are granted before the click, so the sheet's gallery entry can go on to the
        // picker instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppHost.click(profile, R.id.iv_add_photo_client_profile_show);
        BottomSheet_Import_Loader sheet = null;
        // Scans every fragment the activity holds. If more than one is an import sheet, the last
        // one found is used.
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheet_Import_Loader) {
                sheet = (BottomSheet_Import_Loader) f;
            }
        }
        sheet.getView().findViewById(R.id.ll_gallery).performClick();
        // The picker intent is taken from the queue of started activities, and its action shows
        // that the gallery path was the one taken.
        Intent picker = AppHost.nextIntent();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The activity receives the file's URI as the picker's result, just as it would after the
        // user chose an image.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * Makes a file in the cache directory that is exactly the requested number of bytes long. The
     * size is all that the two tests vary: 40,000 bytes is accepted and 2,500,000 is refused.
     */
    private static File picture(String name, int bytes) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength grows the new file to the requested size without writing any image content
            // into it.
            out.setLength(bytes);
        }
        return file;
    }

    @Test
    public void aClientSeesHerProfileChangesAndDeletesThePictureAndEditsIt() throws IOException {
        Act_First_Page_Client home = AppHost.signIn(0, "مریم", "رضایی");
        // The uuid stored after sign-in is the key used to read this user's record on the server
        // side.
        String uuid = new ClsSharedPreference(home).get_uuid();
        Act_ShowProfileUser profile = openProfile(home);
        assertEquals("مریم", AppHost.text(profile, R.id.tv_show_name_client));
        assertEquals("رضایی", AppHost.text(profile, R.id.tv_show_family_client));
        assertEquals("0012345678", AppHost.text(profile, R.id.tv_show_national_code_client));
        // The referral code is compared with the server's regent_code field rather than with a
        // literal, because the server assigns it.
        assertEquals(ServerSide.user(uuid).get("regent_code"), AppHost.text(profile, R.id.tv_reagent_code));

        pickPicture(profile, picture("face.jpg", 40_000));
        // The upload is done once the server's avatar stops being the empty string. The delete
        // icon and a progress of 100% are the screen's own signs of the same event.
        AppHost.waitFor("the upload", () -> !"".equals(ServerSide.user(uuid).get("avatar")));
        AppHost.waitFor("the delete icon", () -> profile.findViewById(R.id.iv_delete_photo_profile_show).getVisibility() == View.VISIBLE);
        assertEquals("100%", AppHost.text(profile, R.id.tv_progress_percentage));

        AppHost.click(profile, R.id.iv_delete_photo_profile_show);
        // Deleting asks for confirmation first; without confirm the avatar would stay set and the
        // next wait would time out.
        AppHost.confirm();
        AppHost.waitFor("the picture removed", () -> "".equals(ServerSide.user(uuid).get("avatar")));
        AppHost.waitFor("the add icon", () -> profile.findViewById(R.id.iv_add_photo_client_profile_show).getVisibility() == View.VISIBLE);

        AppHost.click(profile, R.id.tv_submit);
        Act_EditProfileClient edit = AppHost.next(Act_EditProfileClient.class);
        AppHost.type(edit, R.id.et_name, "مریم‌السادات");
        AppHost.type(edit, R.id.et_father_name, "حسن");
        AppHost.type(edit, R.id.et_email, "maryam@mail.ir");
        AppHost.click(edit, R.id.tv_submit);
        // The edit screen finishing is the signal that the server accepted the save, and the email
        // is checked on the server right after.
        AppHost.waitFor("the edit saved", edit::isFinishing);
        assertEquals("maryam@mail.ir", ServerSide.user(uuid).get("email"));
        Act_ShowProfileUser again = openProfile(home);
        assertEquals("مریم‌السادات", AppHost.text(again, R.id.tv_show_name_client));
        assertEquals("حسن", AppHost.text(again, R.id.tv_show_father_name_client));

        // Saved with no date, the edit screen opens again on the picker's placeholder; a date picked there comes back.
        String date = null;
        // The loop makes two passes, going back 30 and then 31 years, so the second save differs
        // from the first. On the second pass the edit screen must show the first pass's date,
        // which proves the saved birth_day is read back.
        for (int yearsBack : new int[]{30, 31}) {
            AppHost.click(again, R.id.tv_submit);
            edit = AppHost.next(Act_EditProfileClient.class);
            // On the first pass no date has been saved yet, so there is nothing to compare.
            if (date != null) {
                assertEquals(date, AppHost.text(edit, R.id.tv_born_date));
            }
            AppHost.click(edit, R.id.tv_born_date);
            AppHost.pickDate(yearsBack);
            date = AppHost.text(edit, R.id.tv_born_date);
            AppHost.click(edit, R.id.tv_submit);
            AppHost.waitFor("the date saved", edit::isFinishing);
            // The text shown after picking is exactly what the server stores as birth_day.
            assertEquals(date, ServerSide.user(uuid).get("birth_day"));
            // The profile is reopened after each save so that the next pass's tv_submit click goes
            // to a freshly loaded screen.
            again = openProfile(home);
        }
    }

    @Test
    public void aPictureOverTheLimitIsRefusedAndAStaleSessionLogsOut() throws IOException {
        Act_First_Page_Client home = AppHost.signIn(0, "نازنین", "کریمی");
        String uuid = new ClsSharedPreference(home).get_uuid();
        Act_ShowProfileUser profile = openProfile(home);

        // The 2,500,000-byte file goes through the same picker path as the accepted 40,000-byte
        // one, so only its size can explain the refusal.
        pickPicture(profile, picture("big.jpg", 2_500_000));
        AppHost.waitFor("the refusal", () -> profile.getString(R.string.max_size_error).equals(ShadowToast.getTextOfLatestToast()));
        // The avatar is still empty, so the refused file was never uploaded.
        assertEquals("", ServerSide.user(uuid).get("avatar"));

        // Changing the token on the server makes the token stored on the phone stale for the next
        // request.
        ServerSide.user(uuid).put("api_token", "signed-in-elsewhere");
        AppHost.click(home, R.id.select_profile);
        AppHost.next(Act_ShowProfileUser.class);
        // The profile opens and then gives way to the splash screen, and the stored token reads
        // back as the empty string.
        AppHost.next(Act_Splash.class);
        assertEquals("", new ClsSharedPreference(home).get_api_token());
    }
}
