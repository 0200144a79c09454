// Stand-in for the app's backend (stub server): the request and reply types, the route table
// (method + path, case-insensitive, with {name} path parts), the token check the gateway does and
// the app's envelope (DecoBaseResponse: state, code, msg, payload).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Router {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        /** Returns the payload (wrapped in a success envelope) or a Reply; throws Fail to refuse. */
        Object handle(Req req, JsonObject user) throws Exception;
    }

    private record Route(String method, String[] parts, boolean open, Handler handler) {}

    private final Map<String, Route> exact = new HashMap<>();
    private final List<Route> patterns = new ArrayList<>();
    final State state;

    Router(State state) {
        this.state = state;
        AccountApi.register(this);
        CustomerApi.register(this);
        CommunityApi.register(this);
        ContentApi.register(this);
    }

    /** A route that needs a valid token (Authorization header). */
    void on(String method, String path, Handler h) {
        add(method, path, false, h);
    }

    /** A route that needs no token (login, version, notoken requests). */
    void open(String method, String path, Handler h) {
        add(method, path, true, h);
    }

    private void add(String method, String path, boolean open, Handler h) {
        String p = path.toLowerCase();
        Route r = new Route(method, p.split("/"), open, h);
        if (p.contains("{")) patterns.add(r); else exact.put(method + " " + p, r);
    }

    Reply route(Req req) {
        String p = req.path.toLowerCase();
        Route r = exact.get(req.method + " " + p);
        if (r == null) {
            String[] parts = p.split("/");
            for (Route candidate : patterns) {
                if (candidate.method.equals(req.method) && match(candidate.parts, parts, req)) {
                    r = candidate;
                    break;
                }
            }
        }
        if (r == null) {
            return Reply.envelope("501", "NotModelled",
                    "stub server: " + req.method + " /" + req.path + " is not modelled", null);
        }
        try {
            synchronized (state) {
                JsonObject user = r.open ? state.userByToken(req.token()) : state.checkToken(req.token());
                Object out = r.handler.handle(req, user);
                if (out instanceof Reply reply) return reply;
                return Reply.envelope("200", "Success", "success", out);
            }
        } catch (Fail f) {
            return Reply.envelope(f.state, f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return Reply.envelope("500", "ServerError", "stub server: " + e, null);
        }
    }

    private static boolean match(String[] pattern, String[] parts, Req req) {
        if (pattern.length != parts.length) return false;
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{")) found.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
            else if (!pattern[i].equals(parts[i])) return false;
        }
        req.pathParams.putAll(found);
        return true;
    }

    /** A refused request: answered in the envelope with this state and code. */
    static final class Fail extends RuntimeException {
        final String state;
        final String code;

        Fail(String state, String code, String msg) {
            super(msg);
            this.state = state;
            this.code = code;
        }
    }

    static Fail fail(String code, String msg) {
        return new Fail("400", code, msg);
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply envelope(String state, String code, String msg, Object payload) {
            Map<String, Object> env = new LinkedHashMap<>();
            env.put("state", state);
            env.put("code", code);
            env.put("msg", msg);
            env.put("payload", payload);
            return json(env);
        }

        static Reply json(Object o) {
            return new Reply(200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    static final class Req {
        String method;
        String host;
        String path;
        Headers headers;
        byte[] body;
        final Map<String, List<String>> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, String> pathParams = new HashMap<>();
        private JsonObject json;

        static Req read(HttpExchange ex) throws Exception {
            Req r = new Req();
            r.method = ex.getRequestMethod().toUpperCase();
            String host = ex.getRequestHeaders().getFirst("Host");
            r.host = host == null ? "" : host.replaceFirst(":\\d+$", "").toLowerCase();
            r.path = ex.getRequestURI().getRawPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            r.path = URLDecoder.decode(r.path.replace("+", "%2B"), StandardCharsets.UTF_8);
            parseForm(ex.getRequestURI().getRawQuery(), r.query);
            r.headers = ex.getRequestHeaders();
            r.body = ex.getRequestBody().readAllBytes();
            return r;
        }

        static void parseForm(String raw, Map<String, List<String>> into) {
            if (raw == null || raw.isEmpty()) return;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        /** The user token: the last non-blank Authorization header (the interceptor appends it). */
        String token() {
            List<String> all = headers.get("Authorization");
            String t = "";
            if (all != null) for (String a : all) if (a != null && !a.isBlank()) t = a.trim();
            return t.startsWith("Bearer ") ? t.substring(7) : t;
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String q(String name, String def) {
            String v = q(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int qi(String name, int def) {
            try {
                return Integer.parseInt(q(name, String.valueOf(def)));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        List<String> qs(String name) {
            List<String> v = query.get(name);
            return v == null ? List.of() : v;
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** The body as JSON: a JSON body, or a form-url-encoded one turned into an object. */
        JsonObject json() {
            if (json != null) return json;
            String t = text().trim();
            if (t.startsWith("{")) {
                json = JsonParser.parseString(t).getAsJsonObject();
            } else {
                json = new JsonObject();
                Map<String, List<String>> form = new LinkedHashMap<>();
                parseForm(t, form);
                form.forEach((k, v) -> json.addProperty(k, v.get(0)));
            }
            return json;
        }

        String b(String name) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        String need(String name) {
            String v = b(name);
            if (v == null || v.isBlank()) throw fail("ParameterRequired", name + " is required");
            return v;
        }

        int bi(String name, int def) {
            String v = b(name);
            try {
                return v == null || v.isBlank() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }
}
