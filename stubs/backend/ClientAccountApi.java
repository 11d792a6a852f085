/*
 * LawyerCard server stand-in (see Backend): the client's own account pages — the wallet (balance history, a charge
 * through the always-unpaid bank gateway, the app store's wallet products), the inbox notices, "my lawyers" with the
 * cases and requests the client has with each, the app guide and the related channels.
 *
 * Tables kept here:
 *   wallet_history: user_uuid, title, price (toman, as text), date, time, type (0 charge, 1 payment), created.
 *     A confirmed gateway payment of kind "wallet" charges the wallet and adds a row; other areas that take from
 *     the wallet may add theirs with walletRow().
 * Tables read here: notices (Db.notice), requests and cases (the advice-request area's, with the keys its RequestApi
 * names; only paid requests count).
 */
package backend;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ClientAccountApi {
    static final int PER_PAGE = 10;

    static void register(Backend b) {
        Db db = b.db;
        b.route("client/wallet/list", r -> {
            Map<String, Object> user = r.user();
            List<Map<String, Object>> rows = mine(db.table("wallet_history"), user);
            return page(rows, r.num("page", 1));
        });
        b.route("client/payment/create", r -> {
            Map<String, Object> user = r.user();
            long minimum = Long.parseLong(AccountApi.setting(b).get("walletChargeMinimum").getAsString());
            long price;
            try {
                price = Long.parseLong(r.str("price"));
            } catch (NumberFormatException e) {
                price = 0;
            }
            if (price < minimum) {
                return Db.rec("status", false, "url", null, "message", "حداقل مبلغ شارژ " + minimum + " تومان می باشد");
            }
            Map<String, Object> payment = Payments.create(b, user, "wallet", null, price);
            return Db.rec("status", true, "url", payment.get("url"), "message", "");
        });
        b.onPaid.put("wallet", payment -> {
            Map<String, Object> user = db.users.get(payment.get("user_uuid"));
            synchronized (user) {
                user.put("wallet", (Long) user.get("wallet") + (Long) payment.get("amount"));
            }
            walletRow(db, user, "شارژ کیف پول", (Long) payment.get("amount"), 0);
        });
        b.route("wallet/product", r -> {
            r.user();
            return Db.rec("data", db.seed.get("wallet_products"));
        });
        // No store can confirm a purchase to this stand-in, so a purchase sent here is never charged.
        b.route("payment/charge_wallet_cafebazaar", r -> {
            Map<String, Object> user = r.user();
            return Db.rec("status", false, "message", "پرداخت تایید نشد", "wallet", String.valueOf(user.get("wallet")));
        });

        b.route("client/message/inbox/list", r -> {
            List<Object> notices = new ArrayList<>();
            for (Map<String, Object> notice : mine(db.table("notices"), r.user())) {
                notices.add(noticeItem(notice));
            }
            Map<String, Object> page = page(notices, r.num("page", 1));
            page.put("status", true);
            return page;
        });
        b.route("client/message/inbox/single", r -> {
            Map<String, Object> user = r.user();
            Map<String, Object> notice = notice(db, user, r.str("message_uuid"));
            notice.put("seen", true);
            return Db.rec("data", noticeItem(notice), "message_count", unseen(db, user));
        });
        b.route("client/message/inbox/delete", r -> {
            Map<String, Object> user = r.user();
            db.table("notices").remove(notice(db, user, r.str("message_uuid")));
            return Db.rec("status", true, "message", "پیام حذف شد", "message_count", unseen(db, user));
        });
        b.counters.add((user, counts) -> {
            if (Integer.valueOf(0).equals(user.get("role"))) {
                counts.put("message", unseen(db, user));
            }
        });

        b.route("client/myLawyers", r -> {
            Map<String, Object> user = r.user();
            List<Map<String, Object>> lawyers = new ArrayList<>();
            for (Map<String, Object> request : mine(db.table("requests"), user, "client_uuid")) {
                Map<String, Object> lawyer = db.users.get(request.get("lawyer_uuid"));
                if (lawyer != null && Boolean.TRUE.equals(request.get("paid")) && !lawyers.contains(lawyer)) {
                    lawyers.add(lawyer);
                }
            }
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> lawyer : Db.page(lawyers, r.num("page", 1), PER_PAGE)) {
                items.add(db.lawyerItem(lawyer));
            }
            return Db.rec("data", items, "meta", Db.rec("per_page", PER_PAGE));
        });
        b.route("client/myCases", r -> {
            Map<String, Object> user = r.user();
            String lawyer = r.str("lawyer_uuid");
            List<Map<String, Object>> cases = new ArrayList<>();
            for (Map<String, Object> c : mine(db.table("cases"), user, "client_uuid")) {
                if (lawyer.equals(c.get("lawyer_uuid"))) {
                    cases.add(Db.rec("uuid", c.get("uuid"), "subject", c.get("subject"), "case_number", c.get("case_number")));
                }
            }
            Map<String, Object> page = page(cases, r.num("page", 1));
            page.put("status", true);
            return page;
        });
        b.route("client/singleCase", r -> {
            Map<String, Object> user = r.user();
            String caseUuid = r.str("case_uuid");
            List<Object> requests = new ArrayList<>();
            for (Map<String, Object> request : mine(db.table("requests"), user, "client_uuid")) {
                if (caseUuid.equals(request.get("case_uuid")) && Boolean.TRUE.equals(request.get("paid"))) {
                    requests.add(RequestApi.clientItem(db, request));
                }
            }
            return page(requests, r.num("page", 1));
        });

        b.route("client/educations", r -> {
            r.user();
            return page(list(db.seed.get("educations")), r.num("page", 1));
        });
        b.route("client/relatedChannels", r -> {
            r.user();
            return page(list(db.seed.get("channels")), r.num("page", 1));
        });
    }

    /** Adds a line to the user's wallet history (type 0 charge, 1 payment). */
    static void walletRow(Db db, Map<String, Object> user, String title, long amount, int type) {
        db.table("wallet_history").add(Db.rec("user_uuid", user.get("uuid"), "title", title, "price", String.valueOf(amount),
                "date", Db.today(), "time", Db.time(), "type", type, "created", System.currentTimeMillis()));
    }

    static int unseen(Db db, Map<String, Object> user) {
        int n = 0;
        for (Map<String, Object> notice : mine(db.table("notices"), user)) {
            if (!Boolean.TRUE.equals(notice.get("seen"))) {
                n++;
            }
        }
        return n;
    }

    /** A notice as the inbox shows one (Obj_data_message). */
    private static Map<String, Object> noticeItem(Map<String, Object> notice) {
        return Db.rec("uuid", notice.get("uuid"), "title", notice.get("title"), "description", notice.get("description"),
                "date", notice.get("date"), "time", notice.get("time"));
    }

    private static Map<String, Object> notice(Db db, Map<String, Object> user, String uuid) {
        for (Map<String, Object> notice : mine(db.table("notices"), user)) {
            if (notice.get("uuid").equals(uuid)) {
                return notice;
            }
        }
        throw new Backend.Reply(404, Db.rec("status", false, "message", "پیام پیدا نشد", "message_count", unseen(db, user)));
    }

    private static List<Map<String, Object>> mine(List<Map<String, Object>> table, Map<String, Object> user) {
        return mine(table, user, "user_uuid");
    }

    /** The user's records of a table, newest (last added) first. */
    private static List<Map<String, Object>> mine(List<Map<String, Object>> table, Map<String, Object> user, String key) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (table) {
            for (int i = table.size() - 1; i >= 0; i--) {
                if (user.get("uuid").equals(table.get(i).get(key))) {
                    list.add(table.get(i));
                }
            }
        }
        return list;
    }

    private static List<Object> list(JsonElement array) {
        List<Object> list = new ArrayList<>();
        array.getAsJsonArray().forEach(list::add);
        return list;
    }

    private static <T> Map<String, Object> page(List<T> all, int page) {
        return Db.rec("data", Db.page(all, page, PER_PAGE), "meta", Db.rec("per_page", PER_PAGE));
    }
}
