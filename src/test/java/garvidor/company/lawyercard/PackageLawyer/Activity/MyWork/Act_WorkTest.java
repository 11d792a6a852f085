/*
 * Exercises the lawyer's job list: adding, editing and deleting a job through one dialog activity,
 * reading the help dialog, and refusing a job without a title. Each step opens the dialog from the
 * list and waits for it to finish after the save. The test then returns to the list, waits for the
 * rows to change, and compares them with the jobs stored on the test server for this lawyer.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.MyWork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_New_Work.Dialog_Add_Work;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Suggestion_Info;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_WorkTest {

    @Test
    public void aLawyerAddsEditsAndDeletesAJobAndReadsTheHelp() {
        MainActivity home = AppHost.lawyerHome();
        String lawyer = new ClsSharedPreference(home).get_uuid();
        // The jobs screen is reached through the second row of the dashboard's other-options list;
        // the request screen sits on the first.
        AppHost.clickItem(home, R.id.rv_other_options, 1, R.id.rl_item);
        Act_Work work = AppHost.next(Act_Work.class);
        AppHost.waitFor("the empty list", () -> work.findViewById(R.id.tvNotItem).getVisibility() == View.VISIBLE);

        AppHost.click(work, R.id.tv_add_work);
        Dialog_Add_Work add = AppHost.next(Dialog_Add_Work.class);
        AppHost.type(add, R.id.et_title_work, "وکیل پایه یک دادگستری");
        AppHost.type(add, R.id.et_dec_work, "کانون وکلای مرکز");
        AppHost.click(add, R.id.tv_submit);
        // The dialog finishes only after the server accepts the job, so this wait covers the round
        // trip.
        AppHost.waitFor("the job to be saved", add::isFinishing);
        AppHost.backTo(work);
        RecyclerView list = work.findViewById(R.id.rv_work);
        AppHost.waitFor("the job in the list", () -> AppHost.rows(list) == 1);

        AppHost.clickItem(work, R.id.rv_work, 0, R.id.cl_edit);
        Dialog_Add_Work edit = AppHost.next(Dialog_Add_Work.class);
        // The edit dialog opens filled in with the job's current title.
        assertEquals("وکیل پایه یک دادگستری", AppHost.text(edit, R.id.et_title_work));
        AppHost.type(edit, R.id.et_title_work, "مشاور حقوقی");
        AppHost.click(edit, R.id.tv_submit);
        AppHost.waitFor("the change to be saved", edit::isFinishing);
        AppHost.backTo(work);
        AppHost.waitFor("the changed job", () -> list.getChildCount() == 1
                && "مشاور حقوقی".equals(((android.widget.TextView) list.getChildAt(0).findViewById(R.id.tv_title_work)).getText().toString()));
        // With the list still at one row, the stored title confirms the edit changed the existing
        // job.
        Map<String, Object> job = ServerSide.rows("jobs").stream().filter(s -> lawyer.equals(s.get("lawyer_uuid"))).findFirst().get();
        assertEquals("مشاور حقوقی", job.get("title"));

        // The help card opens a dialog whose text is expected to mention jobs.
        AppHost.click(work, R.id.cv_more_info_my_suggested_services);
        Dialog_Suggestion_Info help = AppHost.next(Dialog_Suggestion_Info.class);
        assertTrue(AppHost.text(help, R.id.rt_description).contains("شغل"));

        AppHost.clickItem(work, R.id.rv_work, 0, R.id.cl_delete);
        AppHost.confirm();
        AppHost.waitFor("the empty list again", () -> work.findViewById(R.id.tvNotItem).getVisibility() == View.VISIBLE);
        // After the confirmed delete, the list shows its empty state, a success toast appears and
        // no job row is left for this lawyer.
        assertEquals("شغل با موفقیت حذف گردید", ShadowToast.getTextOfLatestToast());
        assertTrue(ServerSide.rows("jobs").stream().noneMatch(s -> lawyer.equals(s.get("lawyer_uuid"))));
    }

    @Test
    public void aJobWithoutATitleIsNotSent() {
        MainActivity home = AppHost.lawyerHome();
        String lawyer = new ClsSharedPreference(home).get_uuid();
        AppHost.clickItem(home, R.id.rv_other_options, 1, R.id.rl_item);
        Act_Work work = AppHost.next(Act_Work.class);
        AppHost.click(work, R.id.tv_add_work);
        Dialog_Add_Work add = AppHost.next(Dialog_Add_Work.class);
        AppHost.type(add, R.id.et_dec_work, "توضیح");
        // With only a description typed, the title check refuses the submit on the device: a toast
        // appears, the dialog stays open and no job reaches the server.
        AppHost.click(add, R.id.tv_submit);
        assertEquals("شغل خود را وارد کنید", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
        assertTrue(ServerSide.rows("jobs").stream().noneMatch(s -> lawyer.equals(s.get("lawyer_uuid"))));
    }
}
