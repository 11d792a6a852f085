package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import garvidor.company.lawyercard.AppHost;

/**
 * Test helper for the advice-request and dates tests: the other side of a job signs up and acts through the
 * stand-in's own HTTP endpoints, and the tests read (and, for what only a purchase or a lawyer's profile sets,
 * write) the stand-in's records.
 */
public final class AdviceData {
    private AdviceData() {
    }

    /** A lawyer who takes requests (signed up over HTTP, with a paid account and prices: 5,000 a phone minute, 300,000 in person). */
    public static Map<String, Object> lawyerTakingRequests() {
        Map<String, Object> lawyer = ServerSide.signUp(1, "رضا", "کریمی");
        prices(lawyer, 5000, 300000);
        ServerSide.payAccount((String) lawyer.get("uuid"));
        return lawyer;
    }

    /** The lawyer's prices, as the lawyer's legal-information form stores them: phone per minute, in person. */
    public static void prices(Map<String, Object> lawyer, long phone, long person) {
        List<Map<String, Object>> prices = new ArrayList<>();
        prices.add(Db.rec("type", 0, "price", String.valueOf(phone)));
        prices.add(Db.rec("type", 1, "price", String.valueOf(person)));
        prices.add(Db.rec("type", 2, "price", "10000"));
        lawyer.put("prices", prices);
    }

    /** The wallet holds this much, as a confirmed wallet charge leaves it. */
    public static void wallet(String userUuid, long toman) {
        ServerSide.user(userUuid).put("wallet", toman);
    }

    /** The user's last inbox notice's text. */
    public static String lastNotice(String userUuid) {
        String text = null;
        for (Map<String, Object> n : ServerSide.rows("notices")) {
            if (userUuid.equals(n.get("user_uuid"))) {
                text = (String) n.get("description");
            }
        }
        return text;
    }

    /** A client's paid request to the lawyer (paid from a wallet that held just its price), made over HTTP; gives its record. */
    public static Map<String, Object> paidRequest(Map<String, Object> client, Map<String, Object> lawyer, int type, String subject, String... fileUuids) {
        long before = (Long) client.get("wallet");
        wallet((String) client.get("uuid"), 1_000_000_000L);
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        for (String f : fileUuids) {
            JsonObject file = new JsonObject();
            file.addProperty("file_uuid", f);
            files.add(file);
        }
        ServerSide.as(client, "payment/client/preparePayment", "duration", type == 0 ? "10" : "60", "case_number", "12/345", "title", subject,
                "appointment_description", "شرح " + subject, "lawyer_uuid", (String) lawyer.get("uuid"), "files", files.toString(),
                "type", String.valueOf(type), "case_uuid", "");
        wallet((String) client.get("uuid"), before);
        List<Map<String, Object>> requests = ServerSide.rows("requests");
        return requests.get(requests.size() - 1);
    }

    /** A client's document uploaded over HTTP as the request forms upload one; gives its uuid. */
    public static String upload(Map<String, Object> user, String name) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().url() + "client/request/upload").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
            String body = "--XyZ\r\nContent-Disposition: form-data; name=\"api_token\"\r\n\r\n" + user.get("api_token")
                    + "\r\n--XyZ\r\nContent-Disposition: form-data; name=\"uuid\"\r\n\r\n" + user.get("uuid")
                    + "\r\n--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + name
                    + "\"\r\nContent-Type: image/jpeg\r\n\r\nJPEG\r\n--XyZ--\r\n";
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            c.getInputStream().transferTo(text);
            return JsonParser.parseString(text.toString(StandardCharsets.UTF_8)).getAsJsonObject().get("uuid").getAsString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The bank confirms a gateway payment (only a test may). */
    public static void confirmPayment(String paymentUuid) {
        for (Map<String, Object> payment : ServerSide.rows("payments")) {
            if (payment.get("uuid").equals(paymentUuid)) {
                ServerSide.paid(payment);
            }
        }
    }

    /**
     * What a lawyer's profile (Act_Single_lawyer) leaves when its request button is pressed: the upload limits it
     * stores and the Intent that opens Dialog_Advice with the lawyer's prices and the durations offered.
     */
    public static android.content.Intent adviceFromProfile(android.content.Context context, Map<String, Object> lawyer) {
        garvidor.company.lawyercard.Component.ClsSharedPreference prefs = new garvidor.company.lawyercard.Component.ClsSharedPreference(context);
        prefs.set_file_size_client(5120);
        prefs.setmaxupload(5);
        android.content.Intent intent = new android.content.Intent(context, garvidor.company.lawyercard.PackageClient.Dialog.Request_Advice.Dialog_Advice.class);
        intent.putExtra("lawyer_uuid", (String) lawyer.get("uuid"));
        intent.putExtra("presence", 1);
        intent.putStringArrayListExtra("duration_list", new ArrayList<>(java.util.Arrays.asList("10", "15", "30", "60")));
        intent.putExtra("price_phone", String.valueOf(RequestApi.price(lawyer, 0)));
        intent.putExtra("in_person_duration", 60);
        intent.putExtra("price_person", String.valueOf(RequestApi.price(lawyer, 1)));
        return intent;
    }

    /** The lawyer accepts the request over HTTP, as Dialog_Add_Date_Time does, for a half-hour meeting starting about that many minutes from now. */
    public static void accept(Map<String, Object> lawyer, Map<String, Object> request, int minutesFromNow) {
        String[] start = fromNow(minutesFromNow);
        int from = Math.min(RequestApi.minutes(start[1]), 23 * 60);
        ServerSide.as(lawyer, "lawyer/appointment/status_change", "appointment_uuid", (String) request.get("uuid"), "status", "1",
                "meeting_date", start[0], "meeting_time", String.format("%02d:%02d", from / 60, from % 60),
                "meeting_end_time", String.format("%02d:%02d", (from + 30) / 60, (from + 30) % 60));
    }

    /** Next year's first day in the Persian calendar, as the date pickers give it: "1405/1/1". */
    public static String nextYear() {
        return (new ir.huri.jcal.JalaliCalendar().getYear() + 1) + "/1/1";
    }

    /** A new lawyer signed in through the app (with a paid account, or none); gives its first page. */
    public static garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client lawyerSignedIn(boolean paid) {
        garvidor.company.lawyercard.PackageClient.Activity.Main.Act_First_Page_Client home = AppHost.signIn(1, "", "");
        if (paid) {
            ServerSide.payAccount((String) me(home).get("uuid"));
        }
        return home;
    }

    /** The user signed in on the app. */
    public static Map<String, Object> me(android.content.Context app) {
        return ServerSide.user(new garvidor.company.lawyercard.Component.ClsSharedPreference(app).get_uuid());
    }

    /** From the first page's picture to the lawyer's dashboard (MainActivity). */
    public static garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity dashboard(android.app.Activity home) {
        AppHost.click(home, garvidor.company.lawyercard.R.id.iv_user);
        return AppHost.next(garvidor.company.lawyercard.PackageLawyer.Activity.Main.MainActivity.class);
    }

    /** The dashboard's dates, turned to one tab; gives that tab's page (Frg_LawyerHearing 0, Frg_LawyerAdvices 1, Frg_LawyerMeetings 2). */
    public static android.view.View datesTab(garvidor.company.lawyercard.PackageLawyer.Activity.LawyerDates.Act_LawyerDates dates, int tab) {
        // as a user does, turn only once the tabs already made have shown their lists
        AppHost.waitFor("the tabs' lists", () -> dates.getSupportFragmentManager().getFragments().stream().allMatch(f -> f.getView() == null
                || f.getView().findViewById(garvidor.company.lawyercard.R.id.rlLoading).getVisibility() != android.view.View.VISIBLE));
        ((androidx.viewpager.widget.ViewPager) dates.findViewById(garvidor.company.lawyercard.R.id.view_pager)).setCurrentItem(tab);
        Class<?> kind = tab == 0 ? garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerHearing.class
                : tab == 1 ? garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerAdvices.class
                : garvidor.company.lawyercard.PackageLawyer.Fragments.FrgLawyerDates.Frg_LawyerMeetings.class;
        AppHost.waitFor("the tab", () -> dates.getSupportFragmentManager().getFragments().stream().anyMatch(kind::isInstance));
        android.view.View page = dates.getSupportFragmentManager().getFragments().stream().filter(kind::isInstance).findFirst().get().getView();
        AppHost.waitFor("the tab's list", () -> page.findViewById(garvidor.company.lawyercard.R.id.rlLoading).getVisibility() != android.view.View.VISIBLE);
        return page;
    }

    /** A Persian date and time some minutes from now, as the pickers give them: {"1403/9/26", "14:05"}. */
    public static String[] fromNow(int minutes) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.add(java.util.Calendar.MINUTE, minutes);
        ir.huri.jcal.JalaliCalendar j = new ir.huri.jcal.JalaliCalendar((java.util.GregorianCalendar) c);
        return new String[]{j.getYear() + "/" + j.getMonth() + "/" + j.getDay(),
                String.format("%02d:%02d", c.get(java.util.Calendar.HOUR_OF_DAY), c.get(java.util.Calendar.MINUTE))};
    }
}
