/*
 * LawyerCard server stand-in (see Backend): questions and answers between clients and lawyers, the public
 * questions by category, rating the lawyer of a closed conversation, and the lawyer's inbox of notices.
 *
 * A conversation is a paid question: it costs the lawyer's question price (user record "prices", the entry
 * of type 2), taken from the client's wallet when it holds enough, else through an unpaid gateway payment of
 * kind "conversation" (it shows to nobody until that payment is confirmed). Each further message of the client
 * is one more question at the same price, taken from the wallet (answered "status false" when it is short).
 * The lawyer answers with text or a file until he closes the conversation; the client can then rate him once.
 *
 * Table "conversations":  uuid, client_uuid, lawyer_uuid, title, category_uuid ("" when not public),
 *   public (0/1), status (1 open, 0 closed by the lawyer), paid (Boolean), rate (Float, null until rated),
 *   date (Persian), created, updated (epoch ms of the last message).
 * Table "messages":  uuid, conversation_uuid, user_uuid (the writer), lawyer (Boolean: the lawyer wrote it),
 *   describe (text), file (null, or path + type: 0 image, 1 video, 2 voice), date, created.
 * Seed "question_categories":  uuid, title.
 * The lawyer's user record gets "rate" (Float, the mean of his conversations' rates) and "comments_number".
 * Notices (Db.notice) go to the lawyer for a new paid question and a client's message, and to the client for an
 * answer and a closing; the lawyer's inbox is served here. Counts kept for lawyers: "discuss" (open conversations
 * waiting for his answer) and "message" (his unseen notices).
 */
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ConversationApi {
    static final int PER_PAGE = 10;
    /** Largest file a message may carry, in kilobytes (the app compares size / 1000 with it). */
    static final int MAX_SIZE_KB = 10240;

    static void register(Backend b) {
        Db db = b.db;
        b.onPaid.put("conversation", payment -> {
            Map<String, Object> c = find(db, "conversations", (String) payment.get("ref"));
            if (c != null && !Boolean.TRUE.equals(c.get("paid"))) {
                c.put("paid", true);
                asked(db, c);
            }
        });
        b.counters.add((user, counts) -> {
            if (Integer.valueOf(1).equals(user.get("role"))) {
                int waiting = 0;
                for (Map<String, Object> c : all(db, "conversations")) {
                    if (user.get("uuid").equals(c.get("lawyer_uuid")) && Boolean.TRUE.equals(c.get("paid"))
                            && Integer.valueOf(1).equals(c.get("status")) && !lastIsLawyer(db, c)) {
                        waiting++;
                    }
                }
                counts.put("discuss", waiting);
                counts.put("message", unseen(db, user));
            }
        });

        b.route("client/message/categoryList", r -> {
            r.user();
            List<Object> categories = new ArrayList<>();
            for (JsonElement e : db.seed.getAsJsonArray("question_categories")) {
                categories.add(Db.rec("uuid", e.getAsJsonObject().get("uuid").getAsString(),
                        "title", e.getAsJsonObject().get("title").getAsString()));
            }
            return list(Db.page(categories, r.num("page", 1), PER_PAGE));
        });
        b.route("client/message/publicConversationList", r -> {
            r.user();
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> c : newestFirst(db)) {
                if (Integer.valueOf(1).equals(c.get("public")) && r.str("category_uuid").equals(c.get("category_uuid"))) {
                    items.add(item(db, c, false));
                }
            }
            return list(Db.page(items, r.num("page", 1), PER_PAGE));
        });
        b.route("client/message/list", r -> {
            Map<String, Object> user = r.user();
            String lawyer = r.str("lawyer_uuid");
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> c : newestFirst(db)) {
                if (user.get("uuid").equals(c.get("client_uuid")) && (lawyer.isEmpty() || lawyer.equals(c.get("lawyer_uuid")))) {
                    items.add(item(db, c, false));
                }
            }
            return list(Db.page(items, r.num("page", 1), PER_PAGE));
        });
        b.route("client/message/detail", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> c = find(db, "conversations", r.str("message_uuid"));
            if (c == null || !Boolean.TRUE.equals(c.get("paid"))
                    || !(user.get("uuid").equals(c.get("client_uuid")) || Integer.valueOf(1).equals(c.get("public")))) {
                throw notFound();
            }
            return detail(db, c, r.num("page", 1));
        });
        b.route("lawyer/message/list", r -> {
            Map<String, Object> user = r.user();
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> c : newestFirst(db)) {
                if (user.get("uuid").equals(c.get("lawyer_uuid"))) {
                    items.add(item(db, c, true));
                }
            }
            return list(Db.page(items, r.num("page", 1), PER_PAGE));
        });
        b.route("lawyer/message/detail", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> c = own(db, r, user, "lawyer_uuid");
            Map<String, Object> answer = detail(db, c, r.num("page", 1));
            answer.put("user", Db.rec("status", db.remainingDays(user) > 0 ? 1 : 0));
            return answer;
        });

        b.route("payment/client/message/createConversation", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> lawyer = db.users.get(r.str("lawyer_uuid"));
            if (lawyer == null || !Integer.valueOf(1).equals(lawyer.get("role"))) {
                throw refused("وکیل پیدا نشد");
            }
            if (r.str("subject").length() < 3) {
                throw refused("موضوع پرسش را وارد کنید");
            }
            int isPublic = r.num("public", 0) == 1 ? 1 : 0;
            if (isPublic == 1 && category(db, r.str("category_uuid")) == null) {
                throw refused("دسته‌بندی پرسش را انتخاب کنید");
            }
            Map<String, Object> file = file(r);
            if (r.str("description").isEmpty() && file == null) {
                throw refused("متن پرسش را وارد کنید");
            }
            long now = System.currentTimeMillis();
            Map<String, Object> c = Db.rec("uuid", Db.uuid(), "client_uuid", user.get("uuid"), "lawyer_uuid", lawyer.get("uuid"),
                    "title", r.str("subject"), "category_uuid", isPublic == 1 ? r.str("category_uuid") : "",
                    "public", isPublic, "status", 1, "paid", false, "rate", null, "date", Db.today(), "created", now, "updated", now);
            long price = questionPrice(lawyer);
            db.table("conversations").add(c);
            message(db, c, user, false, r.str("description"), file);
            if (Payments.fromWallet(user, price)) {
                c.put("paid", true);
                asked(db, c);
                return Db.rec("status", false, "url", null,
                        "message", "پرسش شما برای وکیل فرستاده شد و هزینه آن از کیف پول شما برداشته شد");
            }
            Map<String, Object> payment = Payments.create(b, user, "conversation", (String) c.get("uuid"), price);
            return Db.rec("status", true, "url", payment.get("url"), "message", "");
        });
        b.route("client/message/create", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> c = open(own(db, r, user, "client_uuid"));
            Map<String, Object> file = file(r);
            if (r.str("description").isEmpty() && file == null) {
                throw refused("متن پیام را وارد کنید");
            }
            if (!Payments.fromWallet(user, questionPrice(db.users.get(c.get("lawyer_uuid"))))) {
                return Db.rec("status", false, "message", "موجودی کیف پول شما کافی نیست");
            }
            message(db, c, user, false, r.str("description"), file);
            db.notice((String) c.get("lawyer_uuid"), "پیام تازه موکل",
                    user.get("name") + " " + user.get("family") + " در گفتگوی «" + c.get("title") + "» پیام تازه‌ای فرستاد.");
            return Db.rec("status", true, "message", "پیام شما فرستاده شد");
        });
        b.route("lawyer/message/create", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> c = open(own(db, r, user, "lawyer_uuid"));
            Map<String, Object> file = file(r);
            if (r.str("description").isEmpty() && file == null) {
                throw refused("متن پاسخ را وارد کنید");
            }
            message(db, c, user, true, r.str("description"), file);
            db.notice((String) c.get("client_uuid"), "پاسخ وکیل",
                    user.get("name") + " " + user.get("family") + " به پرسش «" + c.get("title") + "» پاسخ داد.");
            return Db.rec("status", true, "message", "پاسخ شما فرستاده شد");
        });
        b.route("lawyer/message/close", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> c = open(own(db, r, user, "lawyer_uuid"));
            c.put("status", 0);
            db.notice((String) c.get("client_uuid"), "پایان گفتگو",
                    "گفتگوی «" + c.get("title") + "» بسته شد؛ می‌توانید به وکیل امتیاز دهید.");
            return Db.rec("status", true);
        });
        b.route("client/action/store/rate", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> c = own(db, r, user, "client_uuid");
            float value;
            try {
                value = Float.parseFloat(r.str("value"));
            } catch (NumberFormatException e) {
                value = 0;
            }
            if (!c.get("lawyer_uuid").equals(r.str("lawyer_uuid")) || value < 1 || value > 5) {
                throw refused("امتیاز صحیح نیست");
            }
            synchronized (c) {
                if (Integer.valueOf(1).equals(c.get("status"))) {
                    return Db.rec("status", false, "message", "گفتگو هنوز باز است");
                }
                if (c.get("rate") != null) {
                    return Db.rec("status", false, "message", "شما قبلا به این گفتگو امتیاز داده‌اید");
                }
                c.put("rate", value);
            }
            Map<String, Object> lawyer = db.users.get(c.get("lawyer_uuid"));
            float sum = 0;
            int count = 0;
            for (Map<String, Object> other : all(db, "conversations")) {
                if (lawyer.get("uuid").equals(other.get("lawyer_uuid")) && other.get("rate") != null) {
                    sum += (Float) other.get("rate");
                    count++;
                }
            }
            lawyer.put("rate", sum / count);
            lawyer.put("comments_number", count);
            return Db.rec("status", true, "message", "امتیاز شما ثبت شد");
        });

        b.route("lawyer/message/inbox/list", r -> {
            Map<String, Object> user = r.user();
            List<Map<String, Object>> notices = new ArrayList<>();
            for (Map<String, Object> n : all(db, "notices")) {
                if (user.get("uuid").equals(n.get("user_uuid"))) {
                    notices.add(n);
                }
            }
            notices.sort((x, y) -> Long.compare((Long) y.get("created"), (Long) x.get("created")));
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> n : Db.page(notices, r.num("page", 1), PER_PAGE)) {
                data.add(notice(n));
            }
            return Db.rec("status", true, "data", data, "meta", Db.rec("per_page", PER_PAGE));
        });
        b.route("lawyer/message/inbox/single", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> n = find(db, "notices", r.str("message_uuid"));
            if (n == null || !user.get("uuid").equals(n.get("user_uuid"))) {
                throw notFound();
            }
            n.put("seen", true);
            return Db.rec("data", notice(n), "message_count", unseen(db, user));
        });
        b.route("lawyer/message/inbox/delete", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> n = find(db, "notices", r.str("message_uuid"));
            boolean deleted = n != null && user.get("uuid").equals(n.get("user_uuid")) && db.table("notices").remove(n);
            return Db.rec("status", deleted, "message", deleted ? "" : "پیام پیدا نشد", "message_count", unseen(db, user));
        });
    }

    /** The lawyer's question price: his "prices" entry of type 2 (0 when he has set none). */
    @SuppressWarnings("unchecked")
    static long questionPrice(Map<String, Object> lawyer) {
        for (Map<String, Object> p : (List<Map<String, Object>>) lawyer.getOrDefault("prices", new ArrayList<>())) {
            if (((Number) p.get("type")).intValue() == 2) {
                return Long.parseLong(String.valueOf(p.get("price")).trim());
            }
        }
        return 0;
    }

    /** A newly paid question: the lawyer is told. */
    private static void asked(Db db, Map<String, Object> c) {
        Map<String, Object> client = db.users.get(c.get("client_uuid"));
        db.notice((String) c.get("lawyer_uuid"), "پرسش تازه",
                client.get("name") + " " + client.get("family") + " پرسید: «" + c.get("title") + "»");
    }

    private static Map<String, Object> message(Db db, Map<String, Object> c, Map<String, Object> writer, boolean lawyer,
                                               String text, Map<String, Object> file) {
        long now = System.currentTimeMillis();
        Map<String, Object> m = Db.rec("uuid", Db.uuid(), "conversation_uuid", c.get("uuid"), "user_uuid", writer.get("uuid"),
                "lawyer", lawyer, "describe", text, "file", file, "date", Db.today() + " " + Db.time(), "created", now);
        db.table("messages").add(m);
        c.put("updated", now);
        return m;
    }

    /** The uploaded part "file", kept and described as the thread shows it; null when none was sent. */
    private static Map<String, Object> file(Backend.Req r) {
        Backend.Upload upload = r.files.get("file");
        if (upload == null) {
            return null;
        }
        if (upload.data.length / 1000 >= MAX_SIZE_KB) {
            throw refused("حجم فایل بیش از حد مجاز است");
        }
        String name = upload.name.toLowerCase(Locale.ROOT);
        String ext = name.substring(name.lastIndexOf('.') + 1);
        int type;
        if (ext.matches("jpe?g|png|gif|webp|bmp") || upload.type.startsWith("image/")) {
            type = 0;
        } else if (ext.matches("mp4|3gp|mkv|webm") || upload.type.startsWith("video/")) {
            type = 1;
        } else if (ext.matches("mp3|m4a|aac|ogg|wav|amr") || upload.type.startsWith("audio/")) {
            type = 2;
        } else {
            throw refused("نوع فایل مجاز نیست");
        }
        String url = r.keep("file");
        // The thread opens a picture at its path as it is, and plays videos and voices from the app's media host.
        String path = type == 0 ? url : url.substring(url.indexOf(Backend.API) + Backend.API.length());
        return Db.rec("path", path, "type", type);
    }

    /** A conversation as the lists show it; the lawyer's list also names the client. */
    private static Map<String, Object> item(Db db, Map<String, Object> c, boolean withClient) {
        List<Map<String, Object>> messages = messages(db, c);
        Map<String, Object> item = Db.rec("uuid", c.get("uuid"), "title", c.get("title"),
                "describe", messages.isEmpty() ? "" : messages.get(0).get("describe"), "date", c.get("date"));
        if (withClient) {
            item.put("user", person(db.users.get(c.get("client_uuid"))));
        }
        return item;
    }

    /** One page of a thread, newest message first, with the conversation's state and its lawyer. */
    private static Map<String, Object> detail(Db db, Map<String, Object> c, int page) {
        List<Map<String, Object>> messages = messages(db, c);
        java.util.Collections.reverse(messages);
        List<Object> data = new ArrayList<>();
        for (Map<String, Object> m : Db.page(messages, page, PER_PAGE)) {
            data.add(Db.rec("uuid", m.get("uuid"), "describe", m.get("describe"), "date", m.get("date"),
                    "sender", m.get("lawyer"), "file", m.get("file"), "user", person(db.users.get(m.get("user_uuid")))));
        }
        Map<String, Object> lawyer = db.users.get(c.get("lawyer_uuid"));
        return Db.rec("data", data, "meta", Db.rec("per_page", PER_PAGE), "max_size", MAX_SIZE_KB,
                "message_title", Db.rec("message_title_uuid", c.get("uuid"), "message_title_status", c.get("status"),
                        "message_title_rate_status", c.get("rate") == null ? 0 : 1),
                "lawyer", Db.rec("uuid", lawyer.get("uuid"), "name", lawyer.get("name"), "family", lawyer.get("family"),
                        "avatar", lawyer.get("avatar"), "rate", String.valueOf(lawyer.get("rate")), "specialty", db.specialties(lawyer)));
    }

    private static Map<String, Object> person(Map<String, Object> user) {
        return Db.rec("uuid", user.get("uuid"), "name", user.get("name"), "family", user.get("family"), "avatar", user.get("avatar"));
    }

    private static Map<String, Object> notice(Map<String, Object> n) {
        return Db.rec("uuid", n.get("uuid"), "title", n.get("title"), "description", n.get("description"),
                "date", n.get("date"), "time", n.get("time"));
    }

    private static Map<String, Object> list(List<?> data) {
        return Db.rec("data", data, "meta", Db.rec("per_page", PER_PAGE));
    }

    /** The paid conversation named by message_uuid, if the user is its client or lawyer (the given key); else 404. */
    private static Map<String, Object> own(Db db, Backend.Req r, Map<String, Object> user, String key) {
        Map<String, Object> c = find(db, "conversations", r.str("message_uuid"));
        if (c == null || !Boolean.TRUE.equals(c.get("paid")) || !user.get("uuid").equals(c.get(key))) {
            throw notFound();
        }
        return c;
    }

    private static Map<String, Object> open(Map<String, Object> c) {
        if (!Integer.valueOf(1).equals(c.get("status"))) {
            throw refused("این گفتگو بسته شده است");
        }
        return c;
    }

    private static Map<String, Object> category(Db db, String uuid) {
        for (JsonElement e : db.seed.getAsJsonArray("question_categories")) {
            if (e.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                return Db.rec("uuid", uuid);
            }
        }
        return null;
    }

    private static List<Map<String, Object>> messages(Db db, Map<String, Object> c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : all(db, "messages")) {
            if (c.get("uuid").equals(m.get("conversation_uuid"))) {
                list.add(m);
            }
        }
        return list;
    }

    private static boolean lastIsLawyer(Db db, Map<String, Object> c) {
        List<Map<String, Object>> messages = messages(db, c);
        return !messages.isEmpty() && Boolean.TRUE.equals(messages.get(messages.size() - 1).get("lawyer"));
    }

    /** Paid conversations, the one with the latest message first. */
    private static List<Map<String, Object>> newestFirst(Db db) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : all(db, "conversations")) {
            if (Boolean.TRUE.equals(c.get("paid"))) {
                list.add(c);
            }
        }
        list.sort((x, y) -> Long.compare((Long) y.get("updated"), (Long) x.get("updated")));
        return list;
    }

    private static int unseen(Db db, Map<String, Object> user) {
        int n = 0;
        for (Map<String, Object> notice : all(db, "notices")) {
            if (user.get("uuid").equals(notice.get("user_uuid")) && !Boolean.TRUE.equals(notice.get("seen"))) {
                n++;
            }
        }
        return n;
    }

    private static Map<String, Object> find(Db db, String table, String uuid) {
        for (Map<String, Object> rec : all(db, table)) {
            if (rec.get("uuid").equals(uuid)) {
                return rec;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> all(Db db, String table) {
        List<Map<String, Object>> list = db.table(table);
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private static Backend.Reply refused(String message) {
        return new Backend.Reply(422, Db.rec("status", false, "message", message));
    }

    private static Backend.Reply notFound() {
        return new Backend.Reply(404, Db.rec("status", false, "message", "گفتگو پیدا نشد"));
    }
}
