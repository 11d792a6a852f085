/*
 * LawyerCard server stand-in (see Backend): the app's version check, sign-in by SMS code, the user's own profile,
 * the push token and both first pages.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class AccountApi {
    /** Codes one mobile may ask for, and tries it may make, in five minutes. */
    static final int CODES_PER_DEVICE = 5;

    static void register(Backend b) {
        Db db = b.db;
        b.route("check_active", r -> {
            int minimum = db.seed.get("min_version").getAsInt();
            boolean ok = r.num("version", 0) >= minimum;
            return Db.rec("data", Db.rec("status", ok ? 1 : 0,
                    "msg", ok ? "" : "این نسخه از برنامه دیگر پشتیبانی نمی‌شود؛ لطفا نسخه جدید را نصب کنید"));
        });
        b.route("siteLink", r -> Db.rec("siteLink", setting(b).get("siteLink").getAsString()));
        b.route("user/store_number", r -> {
            String mobile = r.str("mobile");
            if (Db.digits(mobile).length() < 5) {
                throw new Backend.Reply(422, Db.rec("status", false, "message", "شماره موبایل صحیح نیست"));
            }
            if (db.countRecent("code:" + Db.digits(mobile), 5 * 60_000L) >= CODES_PER_DEVICE) {
                throw new Backend.Reply(413, Db.rec("status", false, "message", "تعداد درخواست‌ها بیش از حد مجاز است"));
            }
            synchronized (db) {
                if (db.userByMobile(mobile) == null) {
                    newUser(db, mobile, r.num("role", 0) == 1 ? 1 : 0);
                }
            }
            b.newCode(mobile);
            return Db.rec("status", true, "message", "کد تایید ارسال شد");
        });
        b.route("user/check_code", r -> {
            Map<String, Object> user = db.userByMobile(r.str("mobile"));
            String code = b.codeFor(r.str("mobile"));
            if (db.countRecent("check:" + Db.digits(r.str("mobile")), 5 * 60_000L) >= CODES_PER_DEVICE) {
                throw new Backend.Reply(413, Db.rec("data", null));
            }
            if (user == null || code == null || !code.equals(r.str("active_code"))) {
                throw new Backend.Reply(401, Db.rec("data", null));
            }
            b.codes.remove(Db.digits(r.str("mobile")));
            user.put("api_token", UUID.randomUUID().toString().replace("-", ""));
            user.put("device_id", r.str("device_id"));
            return Db.rec("data", Db.rec("api_token", user.get("api_token"), "uuid", user.get("uuid"),
                    "role", user.get("role"), "name", user.get("name"), "family", user.get("family"),
                    "rule_url", setting(b).get("rule_url").getAsString()));
        });
        b.route("user/client/show", r -> Db.rec("data", profile(r.user())));
        b.route("user/client/update", r -> {
            Map<String, Object> user = r.user();
            String reagent = r.str("reagent_code");
            if (!reagent.isEmpty() && (db.userBy("regent_code", reagent) == null || reagent.equals(user.get("regent_code")))) {
                throw new Backend.Reply(203, Db.rec("status", false, "reagent_code", false, "message", "کد معرف صحیح نیست"));
            }
            for (String key : new String[]{"name", "family", "father_name", "national_number", "email", "address", "birth_day", "phone"}) {
                user.put(key, r.str(key));
            }
            user.put("gender", r.num("gender", 0));
            if (!reagent.isEmpty()) {
                user.put("reagent_of", reagent);
            }
            return Db.rec("status", true, "reagent_code", true, "message", "اطلاعات شما ذخیره شد");
        });
        b.route("user/push_token", r -> {
            Map<String, Object> user = r.user();
            user.put("push_token", r.str("push_token"));
            return Db.rec("status", true, "reagent_code", false, "message", "");
        });
        b.route("user/upload", r -> {
            Map<String, Object> user = r.user();
            if (r.files.isEmpty()) {
                throw new Backend.Reply(422, Db.rec("path", null, "error_code", "no_file"));
            }
            String url = r.keep(r.files.keySet().iterator().next());
            user.put("avatar", url.substring(url.indexOf(Backend.API) + Backend.API.length()));
            return Db.rec("path", user.get("avatar"), "error_code", null);
        });
        b.route("user/delete_image", r -> {
            r.user().put("avatar", "");
            return Db.rec("status", true);
        });
        b.route("client/pushSetting/list", r -> Db.rec("data", pushSettings(db, r.user(), "client")));
        b.route("lawyer/pushSetting/list", r -> Db.rec("data", pushSettings(db, r.user(), "lawyer")));
        b.route("client/pushSetting/edit", r -> Db.rec("status", setPush(db, r, "client")));
        b.route("lawyer/pushSetting/edit", r -> Db.rec("status", setPush(db, r, "lawyer")));
        b.route("client/firstPage", r -> {
            Map<String, Object> user = r.user();
            seen(user, r);
            List<Object> selected = new ArrayList<>();
            List<Map<String, Object>> lawyers = db.lawyers();
            for (Map<String, Object> lawyer : ClientApi.bookmarked(db, user)) {
                selected.add(db.lawyerItem(lawyer));
            }
            return Db.rec("reychat", setting(b).get("reychat").getAsString(),
                    "data", selected,
                    "sliders", db.seed.get("sliders"),
                    "setting", setting(b),
                    "user", Db.rec("uuid", user.get("uuid"), "name", user.get("name"), "family", user.get("family"),
                            "avatar", user.get("avatar"), "role", user.get("role"), "wallet", String.valueOf(user.get("wallet"))),
                    "counts", counts(b, user),
                    "rules", setting(b).get("rule_url").getAsString(),
                    "lawyer_total_count", lawyers.size(),
                    "status_show_call", 1,
                    "dialogFirstPage", db.seed.get("dialogFirstPage"),
                    "status_quiz", 1,
                    "status_academy", 1);
        });
        b.route("lawyer/firstPage", r -> {
            Map<String, Object> user = r.user();
            seen(user, r);
            int days = db.remainingDays(user);
            return Db.rec("reychat", setting(b).get("reychat").getAsString(),
                    "dialogFirstPage", db.seed.get("dialogFirstPage"),
                    "setting", setting(b),
                    "message", "",
                    "user", Db.rec("name", user.get("name"), "family", user.get("family"), "avatar", user.get("avatar"),
                            "specialty", db.specialtyNames(user), "rate", user.get("rate"),
                            "status", days > 0 ? 1 : 0,
                            "message", days > 0 ? "" : "حساب کاربری شما فعال نیست؛ برای استفاده از امکانات وکیل، حساب خود را تمدید کنید",
                            "remaining_count", days, "reagent_code", user.get("regent_code"), "online", user.get("online"),
                            "province", user.get("province"), "city", user.get("city"), "wallet", String.valueOf(user.get("wallet"))),
                    "counts", counts(b, user));
        });
    }

    static Map<String, Object> newUser(Db db, String mobile, int role) {
        // Server threads and test code read and change a user at the same time: the record is synchronized.
        Map<String, Object> user = java.util.Collections.synchronizedMap(Db.rec("uuid", Db.uuid(), "api_token", null, "mobile", mobile,
                "mobile_digits", Db.digits(mobile), "role", role, "name", "", "family", "", "father_name", "",
                "national_number", "", "birth_day", "", "address", "", "email", "", "phone", "", "gender", 0,
                "avatar", "", "wallet", 0L, "regent_code", Db.uuid().substring(0, 6).toUpperCase(),
                "online", 0, "rate", 0f, "province", 0, "city", 0, "account_until", 0L, "created", System.currentTimeMillis()));
        db.users.put((String) user.get("uuid"), user);
        return user;
    }

    /** The push notice kinds of the role (seed "push_settings"), each on unless the user switched it off. */
    @SuppressWarnings("unchecked")
    static List<Object> pushSettings(Db db, Map<String, Object> user, String role) {
        Map<String, Integer> chosen = (Map<String, Integer>) user.computeIfAbsent("push", k -> new java.util.HashMap<String, Integer>());
        List<Object> list = new ArrayList<>();
        for (com.google.gson.JsonElement e : db.seed.getAsJsonObject("push_settings").getAsJsonArray(role)) {
            String id = e.getAsJsonObject().get("uuid").getAsString();
            list.add(Db.rec("uuid", id, "title", e.getAsJsonObject().get("title").getAsString(), "status", chosen.getOrDefault(id, 1)));
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    static boolean setPush(Db db, Backend.Req r, String role) {
        Map<String, Object> user = r.user();
        String id = r.str("pushSetting_uuid");
        for (com.google.gson.JsonElement e : db.seed.getAsJsonObject("push_settings").getAsJsonArray(role)) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(id)) {
                ((Map<String, Integer>) user.computeIfAbsent("push", k -> new java.util.HashMap<String, Integer>()))
                        .put(id, r.num("status", 1) == 0 ? 0 : 1);
                return true;
            }
        }
        throw new Backend.Reply(404, Db.rec("status", false));
    }

    static Map<String, Object> profile(Map<String, Object> user) {
        return Db.rec("name", user.get("name"), "family", user.get("family"), "father_name", user.get("father_name"),
                "national_number", user.get("national_number"), "birth_day", user.get("birth_day"),
                "address", user.get("address"), "email", user.get("email"), "regent_code", user.get("regent_code"),
                "mobile", user.get("mobile"), "gender", user.get("gender"), "avatar", user.get("avatar"),
                "max_size", 2048);
    }

    /** The app's settings from the seed; calls are placed through this server (call_url). */
    static JsonObject setting(Backend b) {
        JsonObject setting = b.db.seed.getAsJsonObject("setting").deepCopy();
        setting.addProperty("call_url", b.url().substring(0, b.url().length() - Backend.API.length() + 1));
        return setting;
    }

    /** What the first pages count for this user; the areas that keep these things fill them in (Backend.counters). */
    static Map<String, Object> counts(Backend b, Map<String, Object> user) {
        Map<String, Object> counts = Db.rec("clients", 0, "discuss", 0, "alarm", 0, "lawyer_online", b.db.onlineLawyers(),
                "adviceRequestCount", 0, "message", 0);
        b.counters.forEach(counter -> counter.accept(user, counts));
        return counts;
    }

    private static void seen(Map<String, Object> user, Backend.Req r) {
        user.put("device_id", r.str("device_id"));
        if (!r.str("push_token").isEmpty()) {
            user.put("push_token", r.str("push_token"));
        }
    }
}
