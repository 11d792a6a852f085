package com.garvidor.barexamlibrary.ui.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Map;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import com.garvidor.barexamlibrary.R;
import com.garvidor.barexamlibrary.ui.view.bottom_sheet.BottomSheetPay;
import com.garvidor.barexamlibrary.ui.view.fragment.FragmentCategory;
import com.garvidor.barexamlibrary.ui.view.fragment.FragmentExam;
import com.garvidor.barexamlibrary.ui.view.fragment.FragmentFullscreenSliderImage;
import com.garvidor.barexamlibrary.ui.view.fragment.FragmentPayment;
import com.garvidor.barexamlibrary.ui.view.fragment.FragmentQuizDetails;
import com.garvidor.barexamlibrary.ui.view.fragment.FragmentResultQuiz;
import com.garvidor.barexamlibrary.ui.view.fragment.FragmentStartTest;
import com.garvidor.barexamlibrary.utils.build_config.BuildConfig;

import backend.QuizData;
import backend.ServerSide;
import garvidor.company.lawyercard.AppHost;
import garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    @Test
    public void aClientBrowsesCategoriesAndSubCategories() {
        QuizActivity quiz = openQuiz();
        assertTrue(shown(quiz, "آزمون قضاوت"));
        clickText(quiz, "آزمون وکالت");
        waitFor(quiz, FragmentCategory.class, "حقوق مدنی");
        assertTrue(shown(quiz, "آیین دادرسی مدنی"));
        assertTrue(shown(quiz, "آزمون جامع وکالت"));
    }

    @Test
    public void aQuizsDetailsShowItsPriceAndTheLastResult() {
        QuizActivity quiz = openQuiz();
        // This seeds an earlier result for quiz 1 with one answer given. With three questions that
        // shows as 33 and counts as failed.
        post("quiz/set-quiz-result", "quiz_id", "1", "user_answers", "[{\"question_id\":101,\"answer_id\":1}]");
        details(quiz, "حقوق مدنی", "اموال و مالکیت");
        assertEquals("رایگان", text(quiz, R.id.txtAmount));
        assertEquals("نتیجه آخرین آزمون: 33٪ (مردود)", text(quiz, R.id.txtTheResultOfTheLastTest));
        click(quiz, R.id.lnUserAlreadyTakenQuiz);
        waitFor(quiz, FragmentResultQuiz.class, "33٪");
        // The wallet gift row shows only for a passing result, and this last result failed.
        assertEquals(View.GONE, view(quiz, R.id.lnGiftChargeWallet).getVisibility());
    }

    @Test
    public void aClientTakesAFreeQuizAndSeesTheResult() {
        QuizActivity quiz = openQuiz();
        details(quiz, "حقوق مدنی", "اموال و مالکیت");
        click(quiz, R.id.lnStartTest);
        waitFor(quiz, FragmentStartTest.class, null);
        click(quiz, R.id.lnStartTest);
        waitFor(quiz, FragmentExam.class, "اموال از نظر قانون مدنی بر چند قسم است؟");
        clickText(quiz, "منقول و غیرمنقول");
        click(quiz, R.id.txtNextQuestionId);
        waitFor(quiz, FragmentExam.class, "در حکم غیرمنقول");
        // The sample sound's URL is registered with a 3000 ms length before play is tapped.
        // Without it the shadow media player does not know the source and cannot start playing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AppHost.server().url() + "files/quiz-sample.mp3/sample.mp3"),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        click(quiz, R.id.imgPlaySound);
        // The play icon is swapped for the pause icon once playback starts, which is what marks
        // the sound as playing.
        AppHost.waitFor("the sound to play", () -> view(quiz, R.id.imgPauseSound).getVisibility() == View.VISIBLE);
        click(quiz, R.id.imgBtnVideoFullScreen);
        // The video opens a separate activity, while the image opens a fragment in the same nav
        // host, so the two are checked differently.
        assertEquals(FullScreenActivity.class.getName(), started().getComponent().getClassName());
        click(quiz, R.id.imgBtnFullScreen);
        waitFor(quiz, FragmentFullscreenSliderImage.class, null);
        // The image is loaded asynchronously, so the test waits for the zoom view to get a
        // drawable.
        AppHost.waitFor("the image", () -> ((ImageView) view(quiz, R.id.zoomView)).getDrawable() != null);
        click(quiz, R.id.imgBtnClose);
        waitFor(quiz, FragmentExam.class, "در حکم غیرمنقول");
        clickText(quiz, "در حکم غیرمنقول");
        click(quiz, R.id.txtNextQuestionId);
        waitFor(quiz, FragmentExam.class, "حاکم");
        clickText(quiz, "یابنده");
        click(quiz, R.id.txtNextQuestionId);
        // A result of 66 from three questions means two answers were right, which is enough to
        // pass.
        waitFor(quiz, FragmentResultQuiz.class, "66٪");
        assertEquals(View.VISIBLE, view(quiz, R.id.lnGiftChargeWallet).getVisibility());
        // A new client's wallet starts at 0, so the 20000 here is exactly the gift for the first
        // pass.
        assertEquals(20000L, ServerSide.user(BuildConfig.INSTANCE.getUSER_UUID_VALUE()).get("wallet"));
    }

    @Test
    public void aRetakeBelowThePassMarkReplacesTheLastResultWithoutASecondGift() {
        QuizActivity quiz = openQuiz();
        // All three answers are seeded, and the details screen then shows 100 and passed.
        post("quiz/set-quiz-result", "quiz_id", "1", "user_answers",
                "[{\"question_id\":101,\"answer_id\":1},{\"question_id\":102,\"answer_id\":6},{\"question_id\":103,\"answer_id\":10}]");
        details(quiz, "حقوق مدنی", "اموال و مالکیت");
        assertEquals("نتیجه آخرین آزمون: 100٪ (قبول)", text(quiz, R.id.txtTheResultOfTheLastTest));
        click(quiz, R.id.txtRetest);
        // Each question is answered with the given text, and all three count as wrong, which ends
        // at 0.
        for (String wrong : new String[]{"مثلی و قیمی", "منقول", "دادستان"}) {
            waitFor(quiz, FragmentExam.class, wrong);
            clickText(quiz, wrong);
            click(quiz, R.id.txtNextQuestionId);
        }
        waitFor(quiz, FragmentResultQuiz.class, "0٪");
        assertEquals(View.GONE, view(quiz, R.id.lnGiftChargeWallet).getVisibility());
        click(quiz, R.id.btnReturn);
        waitFor(quiz, FragmentQuizDetails.class, "نتیجه آخرین آزمون: 0٪ (مردود)");
        // The wallet holds only the 20000 from the seeded pass: the retake replaced the result but
        // added no second gift.
        assertEquals(20000L, ServerSide.user(BuildConfig.INSTANCE.getUSER_UUID_VALUE()).get("wallet"));
    }

    @Test
    public void aClientBuysAPaidQuizFromTheWallet() {
        QuizActivity quiz = openQuiz();
        ServerSide.user(BuildConfig.INSTANCE.getUSER_UUID_VALUE()).put("wallet", 20000L);
        BottomSheetPay pay = payFor(quiz);
        pay.requireView().findViewById(R.id.lnWallet).performClick();
        waitFor(quiz, FragmentQuizDetails.class, "شروع آزمون");
        // Once bought, the details screen offers to start the quiz and hides the payment row.
        assertEquals(View.GONE, view(quiz, R.id.lnPayment).getVisibility());
        assertEquals(5000L, ServerSide.user(BuildConfig.INSTANCE.getUSER_UUID_VALUE()).get("wallet"));
    }

    @Test
    public void aWalletTooSmallIsRefusedAndAnOnlinePaymentStaysUnpaid() {
        QuizActivity quiz = openQuiz();
        // A new client has 0 in the wallet, which is below the 15,000 price, so paying from the
        // wallet is refused.
        BottomSheetPay pay = payFor(quiz);
        pay.requireView().findViewById(R.id.lnWallet).performClick();
        AppHost.waitFor("the refusal", () -> "موجودی کیف پول شما کافی نیست".equals(toast()));
        pay.requireView().findViewById(R.id.lnOnline).performClick();
        Intent gateway = started();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The client is new, so its first payment row is the one the online option just created.
        Map<String, Object> payment = ServerSide.rows("payments").stream()
                .filter(p -> BuildConfig.INSTANCE.getUSER_UUID_VALUE().equals(p.get("user_uuid"))).findFirst().get();
        assertEquals(gateway.getDataString(), payment.get("url"));
        assertEquals("unpaid", payment.get("status"));
        assertEquals(15000L, payment.get("amount"));
        assertEquals(0L, ServerSide.user(BuildConfig.INSTANCE.getUSER_UUID_VALUE()).get("wallet"));
        // Going back from the unpaid payment returns to the details screen, which still offers to
        // buy the quiz.
        quiz.getSupportFragmentManager().popBackStack();
        waitFor(quiz, FragmentQuizDetails.class, "خرید آزمون");
    }

    @Test
    public void theExitDialogAsksBeforeLeavingTheQuiz() {
        QuizActivity quiz = openQuiz();
        details(quiz, "حقوق مدنی", "اموال و مالکیت");
        click(quiz, R.id.lnStartTest);
        waitFor(quiz, FragmentStartTest.class, null);
        click(quiz, R.id.lnStartTest);
        waitFor(quiz, FragmentExam.class, "منقول و غیرمنقول");
        // Pressing back during the exam opens a confirmation dialog instead of leaving at once.
        quiz.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtNo).performClick();
        // Idling lets the dialog's dismissal and any navigation run before the current fragment is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(quiz) instanceof FragmentExam);
        quiz.getOnBackPressedDispatcher().onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtYes).performClick();
        waitFor(quiz, FragmentStartTest.class, null);
        assertTrue(ServerSide.rows("quiz_results").stream().noneMatch(r -> BuildConfig.INSTANCE.getUSER_UUID_VALUE().equals(r.get("user_uuid"))));
    }

    @Test
    public void aSessionEndedElsewhereIsReportedAndShowsNothing() {
        QuizActivity quiz = openQuiz();
        ServerSide.user(BuildConfig.INSTANCE.getUSER_UUID_VALUE()).put("api_token", "elsewhere");
        clickText(quiz, "آزمون وکالت");
        AppHost.waitFor("the refusal", () -> "نشست شما منقضی شده است، دوباره وارد شوید".equals(toast()));
        // After the refusal the screen shows its empty view instead of subcategories.
        assertEquals(View.VISIBLE, view(quiz, R.id.lnNoResult).getVisibility());
    }

    // --- helpers

    private static QuizActivity openQuiz() {
        Act_First_Page_Client home = AppHost.signIn(0, "مریم", "کاظمی");
        // The first page is usable only once the profile has loaded, which shows up as the name
        // appearing on it.
        AppHost.waitFor("the first page", () -> AppHost.text(home, garvidor.company.lawyercard.R.id.tv_name_user).contains("مریم"));
        AppHost.click(home, garvidor.company.lawyercard.R.id.ln_test);
        QuizActivity quiz = AppHost.next(QuizActivity.class);
        waitFor(quiz, FragmentCategory.class, "آزمون وکالت");
        return quiz;
    }

    private static void details(QuizActivity quiz, String category, String title) {
        clickText(quiz, "آزمون وکالت");
        waitFor(quiz, FragmentCategory.class, category);
        clickText(quiz, category);
        waitFor(quiz, FragmentCategory.class, title);
        clickText(quiz, title);
        waitFor(quiz, FragmentQuizDetails.class, title);
    }

    private static BottomSheetPay payFor(QuizActivity quiz) {
        // This quiz is the paid one, and its price label reads 15,000.
        details(quiz, "حقوق مدنی", "قراردادها");
        assertEquals("قیمت: 15,000 تومان", text(quiz, R.id.txtAmount));
        // The same id lnPayment exists on the details screen and on FragmentPayment. Each click
        // resolves it in whichever fragment is current, so the second click opens the bottom
        // sheet.
        click(quiz, R.id.lnPayment);
        waitFor(quiz, FragmentPayment.class, null);
        click(quiz, R.id.lnPayment);
        // The bottom sheet is added to the current fragment's child manager under its simple class
        // name, so it is looked up by that tag.
        return (BottomSheetPay) current(quiz).getChildFragmentManager().findFragmentByTag(BottomSheetPay.class.getSimpleName());
    }

    /** The next activity the app starts (the home's permission requests aside). */
    private static Intent started() {
        Intent intent = AppHost.nextIntent();
        while ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = AppHost.nextIntent();
        }
        return intent;
    }

    private static void post(String path, String... form) {
        QuizData.post(path, BuildConfig.INSTANCE.getUSER_UUID_VALUE(), BuildConfig.INSTANCE.getUSER_API_TOKEN_VALUE(), form);
    }

    /** The text of the quiz module's last toast (its own layout, toast_layout). */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // This returns null when there is no toast, or when the toast has no custom view. The
        // waitFor conditions then keep polling instead of throwing.
        return toast == null || toast.getView() == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    private static String text(QuizActivity quiz, int id) {
        return ((TextView) view(quiz, id)).getText().toString();
    }

    private static Fragment current(QuizActivity quiz) {
        // The fragment the navigation host currently shows is the one every helper reads views
        // from.
        return quiz.getSupportFragmentManager().findFragmentById(R.id.my_nav_fragment);
    }

    private static View view(QuizActivity quiz, int id) {
        return current(quiz).requireView().findViewById(id);
    }

    private static void click(QuizActivity quiz, int id) {
        // Idling before the click runs pending posts, such as clicks being re-enabled. Idling
        // after it runs the work the click posted.
        shadowOf(Looper.getMainLooper()).idle();
        view(quiz, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen is the given fragment showing the text (if any). */
    private static void waitFor(QuizActivity quiz, Class<? extends Fragment> screen, String text) {
        // The description is only used in the timeout message.
        AppHost.waitFor(screen.getSimpleName() + (text == null ? "" : " showing " + text), () -> {
            Fragment f = current(quiz);
            // A fragment can be current before its view exists, and shown() uses requireView,
            // which would throw, so getView is checked first.
            return screen.isInstance(f) && f.getView() != null && (text == null || shown(quiz, text));
        });
    }

    private static boolean shown(QuizActivity quiz, String text) {
        return find(current(quiz).requireView(), text) != null;
    }

    private static void clickText(QuizActivity quiz, String text) {
        View v = find(current(quiz).requireView(), text);
        assertNotNull("no " + text, v);
        // The matched TextView is often a label inside a clickable row, so the test climbs to the
        // nearest ancestor that has a listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown TextView under root whose text is the given one. */
    private static View find(View root, String text) {
        // Views that are gone or invisible are skipped along with their children, so hidden text
        // never counts as shown.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text must match exactly, so a label such as "منقول" does not match "منقول و
        // غیرمنقول".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // The search goes depth-first and returns the first match in child order.
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
