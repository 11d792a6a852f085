/*
 * One Robolectric test follows a lawyer's document from upload to deletion. It opens
 * Act_Send_document from the home screen, waits for its three fields, and uploads an image into
 * the third one through Dialog_Add_Img and its gallery sheet. It then checks that the slot shows a
 * review status and that the server holds a document for field 3. The edit button must lead
 * through Dialog_Alarm_Await_Info to a Dialog_Add_Img intent carrying that document's uuid.
 * Deleting after confirmation must empty the slot both on screen and on the server.
 */
package garvidor.company.lawyercard.PackageLawyer.Activity.Document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Add_Document_Img.Dialog_Add_Img;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.Dialog_Alarm_Await_Info;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class Act_Send_documentTest {

    @Test
    public void aLawyerUploadsADocumentSeesItUnderReviewAndDeletesIt() {
        MainActivity home = AppHost.lawyerHome();
        // The lawyer's uuid ties the server's document rows to this account.
        String lawyer = new ClsSharedPreference(home).get_uuid();
        AppHost.click(home, R.id.cl_docs_click);
        Act_Send_document docs = AppHost.next(Act_Send_document.class);
        RecyclerView list = docs.findViewById(R.id.rvList);
        AppHost.waitFor("the document fields", () -> AppHost.rows(list) == 3);

        AppHost.clickItem(docs, R.id.rvList, 2, R.id.rl_add);
        Dialog_Add_Img add = AppHost.next(Dialog_Add_Img.class);
        // Camera and storage permissions are granted before the picker sheet is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppHost.click(add, R.id.rl_add_img);
        // rl_add_img shows a sheet as the dialog's first fragment, and its gallery entry fires the
        // picker intent.
        Fragment sheet = add.getSupportFragmentManager().getFragments().get(0);
        sheet.getView().findViewById(R.id.ll_gallery).performClick();
        Intent gallery = AppHost.nextIntent();
        // The picker's answer is delivered as RESULT_OK carrying the uri of a picked jpg.
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(AppHost.picked("degree.jpg", 30_000)));
        AppHost.click(add, R.id.tv_submit);
        AppHost.waitFor("the upload", add::isFinishing);
        // The dialog finishes once the upload completes, leaving its progress text at 100%.
        assertEquals("100%", AppHost.text(add, R.id.tv_progress_percentage));

        AppHost.backTo(docs);
        // The third row hides its add button only after the list has reloaded with the uploaded
        // document.
        AppHost.waitFor("the document under review", () -> list.getChildCount() == 3
                && list.getChildAt(2).findViewById(R.id.rl_add).getVisibility() == View.GONE);
        assertEquals("در حال بررسی", ((android.widget.TextView) list.getChildAt(2).findViewById(R.id.tv_status)).getText().toString());
        Map<String, Object> doc = ServerSide.rows("documents").stream().filter(d -> lawyer.equals(d.get("lawyer_uuid"))).findFirst().get();
        assertEquals(3, doc.get("field_id"));
        assertTrue(((String) doc.get("path")).endsWith(".jpg"));

        AppHost.clickItem(docs, R.id.rvList, 2, R.id.iv_edit);
        Dialog_Alarm_Await_Info info = AppHost.next(Dialog_Alarm_Await_Info.class);
        AppHost.click(info, R.id.tv_ok);
        Intent replace = AppHost.nextIntent();
        // Confirming the notice starts Dialog_Add_Img again, with the stored document's uuid
        // passed as d_uuid.
        assertEquals(Dialog_Add_Img.class.getName(), replace.getComponent().getClassName());
        assertEquals(doc.get("uuid"), replace.getStringExtra("d_uuid"));

        AppHost.clickItem(docs, R.id.rvList, 2, R.id.iv_del);
        // Deletion waits for confirmation. Afterwards the add button shows again and no document
        // row remains for this lawyer.
        AppHost.confirm();
        AppHost.waitFor("the empty slot", () -> list.getChildAt(2).findViewById(R.id.rl_add).getVisibility() == View.VISIBLE);
        assertTrue(ServerSide.rows("documents").stream().noneMatch(d -> lawyer.equals(d.get("lawyer_uuid"))));
    }
}
