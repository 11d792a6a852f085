/*
 * Follows a phone advice request that reuses an earlier case and attaches a picture. The case is
 * chosen in a separate dialog whose result is handed back to the form. The picture goes through
 * the import sheet's gallery entry and is uploaded before submission. The request is then paid
 * from the wallet: 200,000 minus the 75,000 price leaves 125,000. The test checks the stored
 * request, the lawyer's view of it and the attached file's bytes as the server serves them. A
 * second test shows that a request without a subject is refused and costs nothing.
 */
package garvidor.company.lawyercard.PackageClient.Activity.RequestAdvice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.AdviceData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.Component.ClsSharedPreference;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;
import garvidor.company.lawyercard.PackageClient.Dialog.Case_Exist.Dialog_select_case;
import garvidor.company.lawyercard.PackageClient.Dialog.Request_Advice.Dialog_Advice;
import garvidor.company.lawyercard.PackageLawyer.Dialogs.BottomSheet_Import_Loader;
import garvidor.company.lawyercard.R;

@RunWith(RobolectricTestRunner.class)
public class ActAdvicePhoneTest {

    @Test
    public void aPhoneAdviceOnAnEarlierCaseWithAnImageIsPaidFromTheWalletAndReachesTheLawyer() throws IOException {
        Map<String, Object> lawyer = AdviceData.lawyerTakingRequests();
        Act_First_Page_Client home = AppHost.signIn(0, "سارا", "احمدی");
        Map<String, Object> client = ServerSide.user(new ClsSharedPreference(home).get_uuid());
        // The earlier paid request creates the case that the form later offers and links the new
        // request to.
        Map<String, Object> earlier = AdviceData.paidRequest(client, lawyer, 1, "ملک شمال");
        AdviceData.wallet((String) client.get("uuid"), 200_000);

        Dialog_Advice choose = Robolectric.buildActivity(Dialog_Advice.class, AdviceData.adviceFromProfile(home, lawyer)).setup().get();
        AppHost.click(choose, R.id.cl_phone);
        ActAdvicePhone form = AppHost.next(ActAdvicePhone.class);

        AppHost.click(form, R.id.tv_selectCase);
        Intent pick = AppHost.nextIntent();
        // The case dialog is built from the very intent the form started, so the result can be
        // routed back to that request.
        Dialog_select_case cases = Robolectric.buildActivity(Dialog_select_case.class, pick).setup().get();
        AppHost.waitFor("the client's cases", () -> AppHost.rows(cases, R.id.rvList) == 1);
        AppHost.click(AppHost.row(cases, R.id.rvList, 0, R.id.cl_item));
        // The dialog's own result code and intent are passed back, so the form receives whatever
        // the row click set.
        shadowOf(form).receiveResult(pick, shadowOf(cases).getResultCode(), shadowOf(cases).getResultIntent());
        // Choosing the case fills the subject field with that case's subject.
        assertEquals("ملک شمال", AppHost.text(form, R.id.et_subject));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Row 0 of the document list is the entry that opens the picker, and an uploaded file adds
        // a second row.
        AppHost.click(AppHost.row(form, R.id.rvDocument, 0, R.id.rl_item));
        AppHost.waitFor("the picker sheet", () -> !form.getSupportFragmentManager().getFragments().isEmpty());
        // The first fragment is taken as the sheet; the wait just above ensures that one exists.
        BottomSheet_Import_Loader sheet = (BottomSheet_Import_Loader) form.getSupportFragmentManager().getFragments().get(0);
        AppHost.click(sheet.getView().findViewById(R.id.ll_gallery));
        Intent gallery = AppHost.nextIntent();
        // A small four-byte temp file is enough, because the test later compares the server's copy
        // with it byte for byte.
        File photo = File.createTempFile("contract", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A second document row appearing marks the upload as finished.
        AppHost.waitFor("the upload", () -> AppHost.rows(form, R.id.rvDocument) == 2);

        ((Spinner) form.findViewById(R.id.s_selector)).setSelection(1);
        AppHost.type(form, R.id.et_content, "قرارداد اجاره را بررسی کنید");
        AppHost.click(form, R.id.tv_submit);
        // A toast mentioning the wallet signals that the request was paid from it.
        AppHost.waitFor("the answer", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("کیف پول"));

        List<Map<String, Object>> requests = ServerSide.rows("requests");
        Map<String, Object> sent = requests.get(requests.size() - 1);
        assertEquals(true, sent.get("paid"));
        assertEquals(earlier.get("case_uuid"), sent.get("case_uuid"));
        assertEquals(75_000L, sent.get("price"));
        assertEquals(1, ((List<?>) sent.get("files")).size());
        // The wallet shows 200,000 − 75,000 = 125,000, so the whole price came out of the wallet
        // and no gateway was needed.
        assertEquals(125_000L, client.get("wallet"));
        JsonObject mine = ServerSide.as(lawyer, "lawyer/appointment/myAdviceRequest", "page", "1").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(sent.get("uuid"), mine.get("uuid").getAsString());
        assertEquals("قرارداد اجاره را بررسی کنید", mine.get("description").getAsString());
        String path = mine.getAsJsonArray("files").get(0).getAsJsonObject().get("path").getAsString();
        // The file path in the lawyer's listing is fetched from the test server, and its bytes
        // must equal the temp file's.
        try (InputStream in = new URL(AppHost.server().url() + path).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void aRequestWithoutASubjectIsRefusedAndNothingIsPaid() {
        Map<String, Object> lawyer = AdviceData.lawyerTakingRequests();
        Act_First_Page_Client home = AppHost.signIn(0, "مینا", "رضایی");
        Map<String, Object> client = ServerSide.user(new ClsSharedPreference(home).get_uuid());
        AdviceData.wallet((String) client.get("uuid"), 200_000);
        // Counting requests before submission lets the test prove that no row was added,
        // regardless of earlier tests.
        int before = ServerSide.rows("requests").size();

        Dialog_Advice choose = Robolectric.buildActivity(Dialog_Advice.class, AdviceData.adviceFromProfile(home, lawyer)).setup().get();
        AppHost.click(choose, R.id.cl_phone);
        ActAdvicePhone form = AppHost.next(ActAdvicePhone.class);
        AppHost.type(form, R.id.et_content, "قرارداد اجاره را بررسی کنید");
        AppHost.click(form, R.id.tv_submit);

        // With the content typed but no subject, the form shows this toast instead of sending.
        AppHost.waitFor("the refusal", () -> "لطفا موضوع درخواست را وارد کنید".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(before, ServerSide.rows("requests").size());
        // The wallet is still at its 200,000, so the refused request charged nothing.
        assertEquals(200_000L, client.get("wallet"));
    }
}
