// Stands in for the app's backend (the real one cannot be had): a plain JDK HTTP server on
// 127.0.0.1 that answers the app's request paths in the app's JSON envelope, from the in-memory
// State seeded by stubs/server/seed.json. Compiled with the tests only.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Every path is answered the same way whatever host it was meant for and whatever verb carried it
 * (GET query, POST form, multipart or JSON body): the handler is found by the longest trailing part
 * of the path that has one ("individualAuthority/login", then "login"), so "//" and host prefixes do
 * not matter. Handlers return a JsonElement (sent as JSON), a String (sent as bare text) or
 * {@link #httpStatus(int)}. Paths marked for members answer 401 without a known {@code appT}
 * header, 402 for a frozen and 403 for a cancelled account.
 */
public final class StandInBackend {

    /** One request function's answer. */
    public interface Handler {
        Object answer(Call call);
    }

    record Route(boolean membersOnly, Handler handler) {}

    record HttpStatus(int code) {}

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final Map<String, Route> ROUTES = new HashMap<>();
    private static HttpServer server;
    private static State state;

    static {
        Accounts.register();
        Stations.register();
        Charging.register();
        Reservations.register();
        Orders.register();
        Wallet.register();
        Invoices.register();
        Cars.register();
        Profile.register();
        Messages.register();
    }

    private StandInBackend() {}

    /** Starts the server once (later calls return the same address) and returns its base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen", e);
            }
            server.createContext("/", StandInBackend::exchange);
            server.start();
            if (state == null) state = State.load();
        }
        return baseUrl();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        state = null;
    }

    /** Drops everything the app sent and reloads the seed. */
    public static synchronized void reset() {
        state = State.load();
    }

    /** "http://127.0.0.1:PORT" while running. */
    public static synchronized String baseUrl() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static synchronized State state() {
        if (state == null) state = State.load();
        return state;
    }

    static void open(String path, Handler handler) {
        ROUTES.put(path, new Route(false, handler));
    }

    static void membersOnly(String path, Handler handler) {
        ROUTES.put(path, new Route(true, handler));
    }

    // ---- envelope -------------------------------------------------------------------------------

    /** A JsonObject from key, value pairs; values go through Gson. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            o.add((String) keysAndValues[i], v instanceof JsonElement e ? e : GSON.toJsonTree(v));
        }
        return o;
    }

    /** {"status":1,"data":data} */
    static JsonObject ok(Object data) {
        return obj("status", 1, "data", data);
    }

    /** {"status":0,"data":message}: the app's business failure. */
    static JsonObject fail(String message) {
        return obj("status", 0, "data", message);
    }

    static HttpStatus httpStatus(int code) {
        return new HttpStatus(code);
    }

    // ---- exchange -------------------------------------------------------------------------------

    private static void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
            String[] segments = Arrays.stream(path.split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
            Route route = null;
            for (int i = 0; i < segments.length && route == null; i++) {
                route = ROUTES.get(String.join("/", Arrays.copyOfRange(segments, i, segments.length)));
            }
            if (route == null) {
                send(ex, 404, "text/plain", "backend stand-in has no answer for " + path);
                return;
            }
            Object answer;
            synchronized (StandInBackend.class) {
                Call call = Call.read(ex, state());
                answer = route.membersOnly() ? memberGate(call) : null;
                if (answer == null) answer = route.handler().answer(call);
            }
            if (answer instanceof HttpStatus s) send(ex, s.code(), "text/plain", String.valueOf(s.code()));
            else if (answer instanceof String s) send(ex, 200, "text/plain", s);
            else send(ex, 200, "application/json", GSON.toJson((JsonElement) answer));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    private static HttpStatus memberGate(Call call) {
        if (call.member == null) return httpStatus(401);
        return switch (State.text(call.member, "accountStatus")) {
            case "frozen" -> httpStatus(402);
            case "cancelled" -> httpStatus(403);
            default -> null;
        };
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + ";charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
    }

    // ---- request --------------------------------------------------------------------------------

    /** What one request carried: its parameters from any body kind, files, and its session. */
    public static final class Call {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        /** The raw appT header (the token, already Base64-decoded by the app), or "". */
        public final String token;
        /** The logged-in member's record, or null. */
        public final JsonObject member;

        private Call(String path, String token, JsonObject member) {
            this.path = path;
            this.token = token;
            this.member = member;
        }

        /** The first of the names that was sent, or "". */
        public String param(String... names) {
            for (String name : names) {
                String v = params.get(name);
                if (v != null) return v;
            }
            return "";
        }

        static Call read(HttpExchange ex, State state) throws IOException {
            String token = ex.getRequestHeaders().getFirst("appT");
            token = token == null ? "" : token.trim();
            Call call = new Call(ex.getRequestURI().getPath(), token, state.memberByToken(token));
            form(ex.getRequestURI().getRawQuery(), call.params);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] body;
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), call);
            } else if (type.contains("json") || text.startsWith("{")) {
                if (!text.isEmpty()) {
                    JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> call.params.put(e.getKey(),
                            e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                }
            } else {
                form(text, call.params);
            }
            return call;
        }

        private static void form(String text, Map<String, String> into) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        /** Text parts become parameters; parts with a file name are kept as bytes under their field name. */
        private static void multipart(byte[] body, String boundary, Call call) {
            // ISO-8859-1 maps bytes to chars one to one, so offsets in the text are offsets in the body.
            String all = new String(body, StandardCharsets.ISO_8859_1);
            String delimiter = "--" + boundary;
            int at = all.indexOf(delimiter);
            while (at >= 0) {
                int start = at + delimiter.length();
                if (all.startsWith("--", start)) break;
                int next = all.indexOf(delimiter, start);
                if (next < 0) break;
                String part = all.substring(start, next);
                int headersEnd = part.indexOf("\r\n\r\n");
                if (headersEnd >= 0) {
                    String headers = part.substring(0, headersEnd);
                    String content = part.substring(headersEnd + 4, Math.max(headersEnd + 4, part.length() - 2));
                    String name = attribute(headers, "name");
                    byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                    if (attribute(headers, "filename") != null) call.files.put(name, bytes);
                    else if (name != null) call.params.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static String attribute(String headers, String key) {
            int i = headers.indexOf(" " + key + "=\"");
            if (i < 0) i = headers.indexOf(";" + key + "=\"");
            if (i < 0) return null;
            int from = i + key.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }
    }
}
