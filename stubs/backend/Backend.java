/*
 * Stand-in for the LawyerCard server, which cannot be had here. It serves the paths of the app's
 * Network/RetrofitApiInterface and of the quiz module's data/api/ApiService under /api/v1/ on 127.0.0.1,
 * keeps everything in memory (seeded from stubs/backend/seed.json, which holds no users) and does the
 * work for real: users signed in by an SMS code it prints, tokens checked on every call (HTTP 203 when
 * missing or wrong), and the data of each area kept by the *Api classes beside it. Payments through the
 * bank gateway or the app store always stay unpaid here.
 *
 * On its own:  java -cp <classpath> backend.Backend --port 8080
 * In-process:  Backend backend = Backend.start(0); ... backend.url() ... backend.stop();
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class Backend {
    static final String API = "/api/v1/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A route answers with an object that is sent as JSON with HTTP 200, or throws a Reply. */
    interface Route {
        Object handle(Req r) throws Exception;
    }

    /** Any other answer: an HTTP code and a JSON body. */
    static class Reply extends RuntimeException {
        final int code;
        final Object body;

        Reply(int code, Object body) {
            super(null, null, false, false);
            this.code = code;
            this.body = body;
        }
    }

    /** An uploaded file, kept in memory and served back under /files/. */
    static class Upload {
        final String name;
        final String type;
        final byte[] data;

        Upload(String name, String type, byte[] data) {
            this.name = name;
            this.type = type;
            this.data = data;
        }
    }

    /** One request: its path under /api/v1/, form fields (url-encoded or multipart), files and headers. */
    class Req {
        final String path;
        final Map<String, String> form = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();

        Req(String path) {
            this.path = path;
        }

        String str(String name) {
            String v = form.get(name);
            return v == null ? "" : v;
        }

        int num(String name, int fallback) {
            try {
                return Integer.parseInt(str(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        /** The signed-in user named by the api_token and uuid fields (or the quiz's headers); else HTTP 203. */
        Map<String, Object> user() {
            String token = form.containsKey("api_token") ? form.get("api_token") : headers.get("user_api_token");
            String uuid = form.containsKey("uuid") ? form.get("uuid") : headers.get("user_uuid");
            Map<String, Object> user = uuid == null ? null : db.users.get(uuid);
            if (user == null || token == null || !token.equals(user.get("api_token"))) {
                throw new Reply(203, Db.rec("status", false, "message", "نشست شما منقضی شده است، دوباره وارد شوید"));
            }
            return user;
        }

        /** Keeps an uploaded part and gives the address the app loads it from. */
        String keep(String part) {
            Upload file = files.get(part);
            if (file == null) {
                return null;
            }
            String id = Db.uuid();
            uploads.put(id, file);
            return baseUrl + "files/" + id + "/" + file.name;
        }
    }

    final Db db;
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    /** What a confirmed payment of each kind does (see Payments). */
    final Map<String, java.util.function.Consumer<Map<String, Object>>> onPaid = new ConcurrentHashMap<>();
    /** Each area adds the counts it keeps to the first pages' counts of a user. */
    final List<java.util.function.BiConsumer<Map<String, Object>, Map<String, Object>>> counters = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The last SMS code made for each mobile (digits only), as printed. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    private HttpServer server;
    private String baseUrl;
    private final java.util.concurrent.atomic.AtomicInteger inProgress = new java.util.concurrent.atomic.AtomicInteger();

    Backend(Db db) {
        this.db = db;
        AccountApi.register(this);
        ClientAccountApi.register(this);
        QuizApi.register(this);
        LawyerApi.register(this);
        ClientApi.register(this);
        ConversationApi.register(this);
        RequestApi.register(this);
        AppointmentApi.register(this);
        LawyerServicesApi.register(this);
        LawyerBookApi.register(this);
    }

    public static Backend start(int port) throws IOException {
        Backend backend = new Backend(Db.seeded());
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.setExecutor(Executors.newCachedThreadPool());
        backend.server.start();
        backend.baseUrl = "http://127.0.0.1:" + backend.server.getAddress().getPort() + API;
        return backend;
    }

    /** The API base address, ending in /api/v1/. */
    public String url() {
        return baseUrl;
    }

    /** The SMS code last made for this mobile, as the stand-in printed it (null if none). */
    public String codeFor(String mobile) {
        return codes.get(Db.digits(mobile));
    }

    public void stop() {
        server.stop(0);
    }

    /** How many requests it is answering right now. */
    public int requestsInProgress() {
        return inProgress.get();
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--port")) {
                port = Integer.parseInt(args[i + 1]);
            }
        }
        Backend backend = start(port);
        System.out.println("LawyerCard server stand-in listening on " + backend.url());
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    String newCode(String mobile) {
        String code = String.valueOf(10000 + RANDOM.nextInt(90000));
        codes.put(Db.digits(mobile), code);
        System.out.println("activation code for " + mobile + ": " + code);
        return code;
    }

    private void serve(HttpExchange exchange) throws IOException {
        inProgress.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            inProgress.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        int code = 200;
        Object body;
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith(API + "files/")) {
                Upload file = uploads.get(path.substring(API.length() + 6).split("/")[0]);
                send(exchange, file == null ? 404 : 200, file == null ? "application/json" : file.type,
                        file == null ? "{}".getBytes(StandardCharsets.UTF_8) : file.data);
                return;
            }
            if (path.startsWith(API + Payments.GATEWAY)) {
                send(exchange, 200, "text/html; charset=utf-8", Payments.page(this, path.substring((API + Payments.GATEWAY).length())));
                return;
            }
            Route route = path.startsWith(API) ? routes.get(path.substring(API.length())) : null;
            if (route == null) {
                throw new Reply(404, Db.rec("status", false, "message", "not found: " + path));
            }
            body = route.handle(parse(exchange, path.substring(API.length())));
        } catch (Reply reply) {
            code = reply.code;
            body = reply.body;
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            body = Db.rec("status", false, "message", String.valueOf(e));
        }
        send(exchange, code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private Req parse(HttpExchange exchange, String path) throws IOException {
        Req r = new Req(path);
        exchange.getRequestHeaders().forEach((k, v) -> r.headers.put(k.toLowerCase(), v.get(0)));
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            decodeForm(query, r.form);
        }
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), r.form);
        }
        // The app's server trims every text field it receives; the app's forms rely on it.
        r.form.replaceAll((name, value) -> value.trim());
        return r;
    }

    private static void decodeForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> marks = new ArrayList<>();
        for (int i = 0; i + delimiter.length <= body.length; i++) {
            if (startsWith(body, i, delimiter)) {
                marks.add(i);
                i += delimiter.length - 1;
            }
        }
        for (int m = 0; m + 1 < marks.size(); m++) {
            int start = marks.get(m) + delimiter.length + 2;
            int end = marks.get(m + 1) - 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > end) {
                continue;
            }
            Map<String, String> partHeaders = new LinkedHashMap<>();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    partHeaders.put(line.substring(0, colon).trim().toLowerCase(), line.substring(colon + 1).trim());
                }
            }
            String disposition = partHeaders.getOrDefault("content-disposition", "");
            String name = attribute(disposition, "name");
            String filename = attribute(disposition, "filename");
            byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
            if (filename != null) {
                r.files.put(name, new Upload(filename, partHeaders.getOrDefault("content-type", "application/octet-stream"), data));
            } else if (name != null) {
                r.form.put(name, new String(data, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static boolean startsWith(byte[] data, int at, byte[] prefix) {
        for (int j = 0; j < prefix.length; j++) {
            if (data[at + j] != prefix[j]) {
                return false;
            }
        }
        return true;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        for (int i = from; i + what.length <= data.length; i++) {
            if (startsWith(data, i, what)) {
                return i;
            }
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
