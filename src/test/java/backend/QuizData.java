package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import garvidor.company.lawyercard.AppHost;

/**
 * Test helper for the quiz tests: a quiz call through the stand-in's own HTTP endpoint, as the quiz module sends it,
 * and the stand-in's records, read (and, for what only a purchase sets, written).
 */
public final class QuizData {
    private QuizData() {
    }

    /** Posts a quiz call (headers user_uuid, user_api_token; form fields as name, value pairs); gives the JSON. */
    public static String post(String path, String uuid, String token, String... form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("user_uuid", uuid);
            c.setRequestProperty("user_api_token", token);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            StringBuilder body = new StringBuilder();
            for (int i = 0; i + 1 < form.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], StandardCharsets.UTF_8));
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
