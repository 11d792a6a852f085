/*
 * Robolectric tests of the top-member screen, reached from the third row of the lawyer dashboard's
 * options. The first test pays the lawyer's account on the in-process server and adds a resume
 * item through the add dialog, checking the server row. It then grants storage permissions, feeds
 * a picked 40 000-byte video into the upload flow, plays it and deletes it, checking the user's
 * stored path at each step. The second test leaves the account unpaid and expects the upload tap
 * to be refused with a toast.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.TopMember;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.Act_VideoPlayer;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_TopMember.Dialog_Add_Top_Member;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_TopMemberTest {

    private static Act_TopMember open(MainActivity home) {
        AppHost.clickItem(home, R.id.rv_other_options, 2, R.id.rl_item);
        Act_TopMember top = AppHost.next(Act_TopMember.class);
        // The screen counts as loaded once the loading view is gone and the empty-list message
        // shows. A freshly made lawyer has no items, so both tests start from an empty list.
        AppHost.waitFor("the list", () -> top.findViewById(R.id.rlLoading).getVisibility() == View.GONE
                && top.findViewById(R.id.tvNotItem).getVisibility() == View.VISIBLE);
        return top;
    }

    @Test
    public void aTopMemberAddsAResumeItemAndUploadsPlaysAndDeletesTheIntroVideo() {
        MainActivity home = AppHost.lawyerHome();
        String lawyer = new ClsSharedPreference(home).get_uuid();
        // Only this test pays. The other test depends on the unpaid default to get its refusal.
        ServerSide.payAccount(lawyer);
        Act_TopMember top = open(home);

        AppHost.click(top, R.id.tv_add_services);
        Dialog_Add_Top_Member add = AppHost.next(Dialog_Add_Top_Member.class);
        AppHost.type(add, R.id.et_title_services, "کارشناسی ارشد حقوق خصوصی");
        AppHost.type(add, R.id.et_dec_services, "دانشگاه تهران");
        AppHost.click(add, R.id.tv_submit_services);
        // The dialog finishing is taken as the server having saved the item. backTo then returns
        // to the top-member screen before its list is read.
        AppHost.waitFor("the item to be saved", add::isFinishing);
        AppHost.backTo(top);
        RecyclerView list = top.findViewById(R.id.rv_list_top_member);
        AppHost.waitFor("the item in the list", () -> AppHost.rows(list) == 1);
        assertEquals("دانشگاه تهران", ServerSide.rows("top_members").stream().filter(s -> lawyer.equals(s.get("lawyer_uuid")))
                .findFirst().get().get("description"));

        // The permissions are granted before the upload tap, which then fires the chooser intent
        // read on the next line.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WAKE_LOCK,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.click(top, R.id.tv_upload);
        Intent chooser = AppHost.nextIntent();
        // The chooser's result only hands the screen a picked file. The second tap on upload is
        // what sends it, which is why upload is clicked twice.
        shadowOf(top).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(AppHost.picked("intro.mp4", 40_000)));
        AppHost.click(top, R.id.tv_upload);
        AppHost.waitFor("the video to be shown", () -> top.findViewById(R.id.ll_videoset).getVisibility() == View.VISIBLE);
        // A finished upload leaves the progress label at 100%.
        assertEquals("100%", AppHost.text(top, R.id.tv_progress_percentage));
        String path = (String) ServerSide.user(lawyer).get("top_member_video");
        assertTrue(path.endsWith("intro.mp4"));

        AppHost.click(top, R.id.tv_show);
        Intent play = AppHost.nextIntent();
        assertEquals(Act_VideoPlayer.class.getName(), play.getComponent().getClassName());
        // The player receives the server path as its file_name extra, the same value stored on the
        // user.
        assertEquals(path, play.getStringExtra("file_name"));

        AppHost.click(top, R.id.tv_delete);
        AppHost.confirm();
        AppHost.waitFor("the upload area again", () -> top.findViewById(R.id.cl_upload).getVisibility() == View.VISIBLE);
        // Deleting leaves the stored path as an empty string rather than removing the key.
        assertEquals("", ServerSide.user(lawyer).get("top_member_video"));
    }

    @Test
    public void withoutAPaidAccountTheVideoIsRefusedAsTheServerSays() {
        Act_TopMember top = open(AppHost.lawyerHome());
        AppHost.click(top, R.id.tv_upload);
        // The refusal text comes from the server's reply, so only a fragment of it is matched.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("اعضای برتر"));
    }
}
