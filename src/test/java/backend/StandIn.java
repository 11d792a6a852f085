package backend;

import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import garvidor.company.lawyercard.Component.ClsSharedPreference;

/**
 * Test code's way into the server stand-in: the other side of a job signs up and acts through the stand-in's
 * HTTP endpoints, a wallet is charged by a gateway payment that test code confirms, and records are read to
 * check a result.
 */
public final class StandIn {
    private StandIn() {
    }

    /** The client asks the lawyer a private question through the stand-in's endpoint; gives the conversation's uuid. */
    public static String ask(Map<String, Object> client, Map<String, Object> lawyer, String subject, String text) {
        ServerSide.as(client, "payment/client/message/createConversation", "lawyer_uuid", (String) lawyer.get("uuid"),
                "subject", subject, "description", text, "public", "0", "category_uuid", "");
        for (Map<String, Object> c : List.copyOf(ServerSide.rows("conversations"))) {
            if (c.get("client_uuid").equals(client.get("uuid")) && c.get("title").equals(subject)) {
                return (String) c.get("uuid");
            }
        }
        throw new AssertionError("the question was not kept");
    }

    /** The lawyer's question price, as his profile keeps it (prices entry of type 2). */
    public static void questionPrice(Map<String, Object> lawyer, long price) {
        lawyer.put("prices", List.of(Db.rec("type", 2, "price", String.valueOf(price))));
    }

    /** The user signed in to the app, named as given when he has no name yet (a lawyer's name comes from his profile). */
    public static Map<String, Object> appUser(String name, String family) {
        Map<String, Object> user = ServerSide.user(new ClsSharedPreference(RuntimeEnvironment.getApplication()).get_uuid());
        if ("".equals(user.get("name"))) {
            user.put("name", name);
            user.put("family", family);
        }
        return user;
    }

    /** Confirms the gateway payment of this kind made for this record, as only test code may. */
    public static void confirmPayment(String kind, String ref) {
        for (Map<String, Object> payment : List.copyOf(ServerSide.rows("payments"))) {
            if (kind.equals(payment.get("kind")) && ref.equals(payment.get("ref"))) {
                ServerSide.paid(payment);
            }
        }
    }
}
