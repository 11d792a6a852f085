/*
 * LawyerCard server stand-in (see Backend): the quiz module's calls (com.garvidor.barexamlibrary data/api/ApiService).
 * Categories, quizzes, their slides and questions (with the right answer of each) come from seed.json's "quiz" key;
 * a media part named there by a file name is served from stubs/backend/quiz/. Every answer is a
 * {"status", "message", "data"} body with HTTP 200 (status false says why in message), or HTTP 203 for a missing or
 * wrong token, as everywhere.
 * Tables:
 *   quiz_results   (user_uuid, quiz_id, title, percent, is_passed, gift_charge, gift_description): the user's last
 *                  result of each quiz; gift_charge is what that result put into the wallet.
 *   quiz_purchases (user_uuid, quiz_id, payment): a paid quiz the user bought ("wallet", or the gateway payment's uuid).
 *   quiz_gifts     (user_uuid, quiz_id): a quiz whose gift the user has had (once per quiz).
 * Rows written to the client wallet area's wallet_history: a purchase from the wallet, a gift.
 * Buying: client/wallet/buy takes the price from the wallet; client/payment/create with a quiz_id opens an unpaid
 * gateway payment of kind "quiz" (ref = quiz id) whose confirmation marks the quiz bought. The app's wallet charge
 * posts client/payment/create too, without a quiz_id: that call goes on to the route registered there before this
 * area (so QuizApi.register must come after the wallet area's in Backend's constructor).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class QuizApi {
    static final String MEDIA = "stubs/backend/quiz/";
    static final Map<String, String> TYPES = Map.of("png", "image/png", "mp3", "audio/mpeg", "mp4", "video/mp4");

    static void register(Backend b) {
        Db db = b.db;
        JsonObject quiz = db.seed.getAsJsonObject("quiz");
        try (java.util.stream.Stream<Path> files = Files.list(Paths.get(MEDIA))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = file.getFileName().toString();
                b.uploads.put("quiz-" + name, new Backend.Upload(name,
                        TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1), "application/octet-stream"), Files.readAllBytes(file)));
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }

        b.route("quiz/get-category-list", r -> {
            r.user();
            int parent = r.num("category_id", 0);
            if (parent != 0 && find(quiz.getAsJsonArray("categories"), parent) == null) {
                return fail("دسته‌بندی یافت نشد");
            }
            List<Object> categories = new ArrayList<>();
            for (JsonElement e : quiz.getAsJsonArray("categories")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("parent_id").getAsInt() == parent) {
                    categories.add(Db.rec("id", c.get("id").getAsInt(), "title", c.get("title").getAsString(),
                            "image", media(b, c.get("image"))));
                }
            }
            List<Object> quizzes = new ArrayList<>();
            for (JsonElement e : quiz.getAsJsonArray("quizzes")) {
                JsonObject q = e.getAsJsonObject();
                if (q.get("category_id").getAsInt() == parent) {
                    quizzes.add(Db.rec("id", q.get("id").getAsInt(), "title", q.get("title").getAsString(),
                            "image", media(b, q.get("image"))));
                }
            }
            return ok(Db.rec("categories", categories, "quizzes", quizzes));
        });

        b.route("quiz/get-quiz-with-details", r -> {
            Map<String, Object> user = r.user();
            JsonObject q = find(quiz.getAsJsonArray("quizzes"), r.num("quiz_id", 0));
            if (q == null) {
                return fail("آزمون یافت نشد");
            }
            JsonObject category = find(quiz.getAsJsonArray("categories"), q.get("category_id").getAsInt());
            List<Object> images = new ArrayList<>();
            for (JsonElement image : q.getAsJsonArray("images")) {
                images.add(media(b, image));
            }
            Map<String, Object> last = lastResult(db, user, q);
            return ok(Db.rec("id", q.get("id").getAsInt(), "title", q.get("title").getAsString(),
                    "description", q.get("description").getAsString(), "image", media(b, q.get("image")),
                    "category_title", category.get("title").getAsString(), "price", q.get("price").getAsInt(),
                    "is_bought", bought(db, user, q), "images", images,
                    "last_result", last == null ? null : Db.rec("percent", last.get("percent"), "is_passed", last.get("is_passed"))));
        });

        b.route("quiz/get-quiz-question", r -> {
            Map<String, Object> user = r.user();
            JsonObject q = find(quiz.getAsJsonArray("quizzes"), r.num("quiz_id", 0));
            if (q == null) {
                return fail("آزمون یافت نشد");
            }
            if (!canTake(db, user, q)) {
                return fail("برای شرکت در این آزمون ابتدا آن را خریداری کنید");
            }
            JsonArray questions = q.getAsJsonArray("questions");
            int id = r.num("question_id", 0);
            int at = -1;
            for (int i = 0; i < questions.size(); i++) {
                if (id == 0 ? i == 0 : questions.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                    at = i;
                }
            }
            if (at < 0) {
                return fail("سوال یافت نشد");
            }
            JsonObject question = questions.get(at).getAsJsonObject();
            List<Object> answers = new ArrayList<>();
            for (JsonElement a : question.getAsJsonArray("answers")) {
                answers.add(Db.rec("id", a.getAsJsonObject().get("id").getAsInt(), "title", a.getAsJsonObject().get("title").getAsString()));
            }
            return ok(Db.rec("question", Db.rec("id", question.get("id").getAsInt(), "title", text(question.get("title")),
                            "image", media(b, question.get("image")), "sound", media(b, question.get("sound")),
                            "video", media(b, question.get("video")), "answers", answers),
                    "previous_question_id", at == 0 ? 0 : questions.get(at - 1).getAsJsonObject().get("id").getAsInt(),
                    "next_question_id", at + 1 == questions.size() ? 0 : questions.get(at + 1).getAsJsonObject().get("id").getAsInt(),
                    "counter", at + 1, "total", questions.size()));
        });

        b.route("quiz/set-quiz-result", r -> {
            Map<String, Object> user = r.user();
            JsonObject q = find(quiz.getAsJsonArray("quizzes"), r.num("quiz_id", 0));
            if (q == null) {
                return fail("آزمون یافت نشد");
            }
            if (!canTake(db, user, q)) {
                return fail("برای شرکت در این آزمون ابتدا آن را خریداری کنید");
            }
            Map<Integer, Integer> chosen = new HashMap<>();
            try {
                for (JsonElement e : JsonParser.parseString(r.str("user_answers")).getAsJsonArray()) {
                    chosen.put(e.getAsJsonObject().get("question_id").getAsInt(), e.getAsJsonObject().get("answer_id").getAsInt());
                }
            } catch (RuntimeException e) {
                return fail("پاسخ‌های ارسال شده خوانا نیست");
            }
            JsonArray questions = q.getAsJsonArray("questions");
            int right = 0;
            for (JsonElement e : questions) {
                JsonObject question = e.getAsJsonObject();
                if (Integer.valueOf(question.get("correct").getAsInt()).equals(chosen.get(question.get("id").getAsInt()))) {
                    right++;
                }
            }
            int percent = right * 100 / questions.size();
            boolean passed = percent >= q.get("pass_percent").getAsInt();
            int gift = 0;
            String uuid = (String) user.get("uuid");
            int quizId = q.get("id").getAsInt();
            synchronized (db.table("quiz_gifts")) {
                if (passed && q.get("gift_charge").getAsInt() > 0 && find(db.table("quiz_gifts"), uuid, quizId) == null) {
                    gift = q.get("gift_charge").getAsInt();
                    db.table("quiz_gifts").add(Db.rec("user_uuid", uuid, "quiz_id", quizId));
                    synchronized (user) {
                        user.put("wallet", (Long) user.get("wallet") + gift);
                    }
                    ClientAccountApi.walletRow(db, user, text(q.get("gift_description")), gift, 0);
                }
            }
            Map<String, Object> result = Db.rec("user_uuid", uuid, "quiz_id", quizId, "title", q.get("title").getAsString(),
                    "percent", percent, "is_passed", passed, "gift_charge", gift,
                    "gift_description", gift > 0 ? text(q.get("gift_description")) : null);
            synchronized (db.table("quiz_results")) {
                db.table("quiz_results").remove(find(db.table("quiz_results"), uuid, quizId));
                db.table("quiz_results").add(result);
            }
            return ok(view(result));
        });

        b.route("quiz/get-quiz-result", r -> {
            Map<String, Object> user = r.user();
            JsonObject q = find(quiz.getAsJsonArray("quizzes"), r.num("quiz_id", 0));
            Map<String, Object> last = q == null ? null : lastResult(db, user, q);
            return last == null ? fail("هنوز در این آزمون شرکت نکرده‌اید") : ok(view(last));
        });

        b.route("client/wallet/buy", r -> {
            Map<String, Object> user = r.user();
            JsonObject q = find(quiz.getAsJsonArray("quizzes"), r.num("quiz_id", 0));
            if (q == null) {
                return fail("آزمون یافت نشد");
            }
            synchronized (db.table("quiz_purchases")) {
                if (canTake(db, user, q)) {
                    return Db.rec("status", true, "message", "این آزمون قبلا خریداری شده است", "data", Db.rec("wallet", user.get("wallet")));
                }
                if (!Payments.fromWallet(user, q.get("price").getAsInt())) {
                    return fail("موجودی کیف پول شما کافی نیست");
                }
                db.table("quiz_purchases").add(Db.rec("user_uuid", user.get("uuid"), "quiz_id", q.get("id").getAsInt(), "payment", "wallet"));
                ClientAccountApi.walletRow(db, user, "خرید آزمون " + q.get("title").getAsString(), q.get("price").getAsInt(), 1);
            }
            return Db.rec("status", true, "message", "آزمون خریداری شد", "data", Db.rec("wallet", user.get("wallet")));
        });

        Backend.Route others = b.routes.get("client/payment/create");
        b.route("client/payment/create", r -> {
            if (!r.form.containsKey("quiz_id")) {
                if (others == null) {
                    throw new Backend.Reply(404, Db.rec("status", false, "message", "not found: " + r.path));
                }
                return others.handle(r);
            }
            Map<String, Object> user = r.user();
            JsonObject q = find(quiz.getAsJsonArray("quizzes"), r.num("quiz_id", 0));
            if (q == null) {
                return fail("آزمون یافت نشد");
            }
            if (canTake(db, user, q)) {
                return fail("این آزمون قبلا خریداری شده است");
            }
            Map<String, Object> payment = Payments.create(b, user, "quiz", q.get("id").getAsString(), q.get("price").getAsInt());
            return ok(Db.rec("url", payment.get("url")));
        });
        b.onPaid.put("quiz", payment -> {
            synchronized (db.table("quiz_purchases")) {
                if (find(db.table("quiz_purchases"), (String) payment.get("user_uuid"), Integer.parseInt((String) payment.get("ref"))) == null) {
                    db.table("quiz_purchases").add(Db.rec("user_uuid", payment.get("user_uuid"),
                            "quiz_id", Integer.parseInt((String) payment.get("ref")), "payment", payment.get("uuid")));
                }
            }
        });
    }

    static Map<String, Object> ok(Object data) {
        return Db.rec("status", true, "message", "", "data", data);
    }

    static Map<String, Object> fail(String message) {
        return Db.rec("status", false, "message", message, "data", null);
    }

    /** A result as the app reads it (without the user's uuid). */
    static Map<String, Object> view(Map<String, Object> result) {
        Map<String, Object> view = new java.util.LinkedHashMap<>(result);
        view.remove("user_uuid");
        return view;
    }


    static JsonObject find(JsonArray list, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static Map<String, Object> find(List<Map<String, Object>> table, String userUuid, int quizId) {
        synchronized (table) {
            for (Map<String, Object> rec : table) {
                if (userUuid.equals(rec.get("user_uuid")) && Integer.valueOf(quizId).equals(rec.get("quiz_id"))) {
                    return rec;
                }
            }
        }
        return null;
    }

    static boolean bought(Db db, Map<String, Object> user, JsonObject q) {
        return find(db.table("quiz_purchases"), (String) user.get("uuid"), q.get("id").getAsInt()) != null;
    }

    /** A free quiz, or a paid one the user bought. */
    static boolean canTake(Db db, Map<String, Object> user, JsonObject q) {
        return q.get("price").getAsInt() == 0 || bought(db, user, q);
    }

    static Map<String, Object> lastResult(Db db, Map<String, Object> user, JsonObject q) {
        return find(db.table("quiz_results"), (String) user.get("uuid"), q.get("id").getAsInt());
    }

    static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A media part: null, an address as it is, or a file of stubs/backend/quiz/ at the address this server gives it. */
    static String media(Backend b, JsonElement e) {
        String name = text(e);
        if (name == null || name.isEmpty() || name.contains("://")) {
            return name;
        }
        return b.url() + "files/quiz-" + name + "/" + name;
    }
}
