/*
 * LawyerCard server stand-in (see Backend): payments. A payment from the wallet is taken at once when the
 * wallet holds enough. A payment through the bank gateway is kept as "unpaid" with the address of the gateway
 * page, which in this stand-in never confirms a payment: the page says so and sends the user back to the app
 * (lawyercard://payment?wallet=<balance>). What a confirmed payment does (charge the wallet, extend an account,
 * mark a request paid, ...) is registered by each area under the payment's kind and runs in paid().
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.Consumer;

class Payments {
    static final String GATEWAY = "payment/gateway/";

    /** Keeps an unpaid gateway payment and gives the address of its gateway page. */
    static Map<String, Object> create(Backend b, Map<String, Object> user, String kind, String ref, long amount) {
        Map<String, Object> payment = Db.rec("uuid", Db.uuid(), "user_uuid", user.get("uuid"), "kind", kind, "ref", ref,
                "amount", amount, "status", "unpaid", "created", System.currentTimeMillis());
        payment.put("url", b.url() + GATEWAY + payment.get("uuid"));
        b.db.table("payments").add(payment);
        return payment;
    }

    /** Takes the amount from the user's wallet if it holds enough; true when taken. */
    static boolean fromWallet(Map<String, Object> user, long amount) {
        synchronized (user) {
            long wallet = (Long) user.get("wallet");
            if (wallet < amount) {
                return false;
            }
            user.put("wallet", wallet - amount);
            return true;
        }
    }

    /** Applies a confirmed payment: marks it paid and runs what its kind registered. */
    static void paid(Backend b, Map<String, Object> payment) {
        payment.put("status", "paid");
        Consumer<Map<String, Object>> effect = b.onPaid.get((String) payment.get("kind"));
        if (effect != null) {
            effect.accept(payment);
        }
    }

    /** The gateway page: this stand-in never takes money, so every payment stays unpaid. */
    static byte[] page(Backend b, String uuid) {
        Map<String, Object> payment = null;
        for (Map<String, Object> p : b.db.table("payments")) {
            if (p.get("uuid").equals(uuid)) {
                payment = p;
            }
        }
        long wallet = 0;
        if (payment != null) {
            wallet = (Long) b.db.users.get(payment.get("user_uuid")).get("wallet");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"></head><body dir=\"rtl\">"
                + "<p>پرداخت انجام نشد.</p><a href=\"lawyercard://payment?wallet=" + wallet + "\">بازگشت به وکیل کارت</a>"
                + "</body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }
}
