// Stand-in for the app's backend (stub server): the in-memory state, seeded from the JSON files in
// stubs/data (account, customers, communities, content), with the sessions and tokens, the id
// counter, the stored files and the list helpers (search, paging) the handlers share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class State {
    final JsonObject account;
    final JsonObject customers;
    final JsonObject communities;
    final JsonObject content;
    /** Objects PUT to the upload host, and files uploaded by form, by path ("/bucket/key"). */
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int nextId = 50000;

    private State(File dir) throws Exception {
        account = read(dir, "account.json");
        customers = read(dir, "customers.json");
        communities = read(dir, "communities.json");
        content = read(dir, "content.json");
    }

    static State load(File dir) throws Exception {
        return new State(dir);
    }

    private static JsonObject read(File dir, String name) throws Exception {
        return JsonParser.parseString(Files.readString(new File(dir, name).toPath(), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    int newId() {
        return nextId++;
    }

    static String now() {
        return LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    }

    // region account and sessions

    JsonArray users() {
        return account.getAsJsonArray("users");
    }

    JsonObject userByPhone(String phone) {
        return find(users(), "phone", phone);
    }

    JsonObject userById(int id) {
        return find(users(), "id", String.valueOf(id));
    }

    /** The user of a live token, or null (open routes look the user up without refusing). */
    JsonObject userByToken(String token) {
        JsonObject session = find(account.getAsJsonArray("sessions"), "token", token);
        if (session == null || Instant.parse(s(session, "expiresAt")).isBefore(Instant.now())) return null;
        return userById(i(session, "userId"));
    }

    /** The user of the token; an unknown token is dead (4011), an old one expired (401). */
    JsonObject checkToken(String token) {
        JsonObject session = token.isEmpty() ? null : find(account.getAsJsonArray("sessions"), "token", token);
        if (session == null) {
            throw new Router.Fail("4011", "SessionDisabled", "Your login is no longer valid, please log in again");
        }
        if (Instant.parse(s(session, "expiresAt")).isBefore(Instant.now())) {
            throw new Router.Fail("401", "TokenExpired", "The access token has expired");
        }
        return userById(i(session, "userId"));
    }

    /** A new token pair for the user, valid for the seed's tokenTtlSeconds. */
    JsonObject newSession(JsonObject user) {
        JsonObject session = new JsonObject();
        session.addProperty("token", "tk-" + UUID.randomUUID());
        session.addProperty("refreshToken", "rt-" + UUID.randomUUID());
        session.addProperty("userId", i(user, "id"));
        session.addProperty("expiresAt",
                Instant.now().plusSeconds(account.get("tokenTtlSeconds").getAsLong()).toString());
        account.getAsJsonArray("sessions").add(session);
        return session;
    }

    void endSessions(int userId) {
        removeIf(account.getAsJsonArray("sessions"), o -> i(o, "userId") == userId);
    }

    // endregion

    // region helpers

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int i(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static JsonObject find(JsonArray list, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (value.equals(s(o, key))) return o;
        }
        return null;
    }

    static JsonArray filter(JsonArray list, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    static boolean removeIf(JsonArray list, Predicate<JsonObject> p) {
        boolean removed = false;
        for (int k = list.size() - 1; k >= 0; k--) {
            if (p.test(list.get(k).getAsJsonObject())) {
                list.remove(k);
                removed = true;
            }
        }
        return removed;
    }

    static boolean contains(JsonObject o, String key, String text) {
        String v = s(o, key);
        return v != null && v.toLowerCase().contains(text.toLowerCase());
    }

    /** One page (page counts from 0) as {total, pageIndex, pageSize, rows}. */
    static JsonObject page(JsonArray rows, int page, int size) {
        JsonObject out = new JsonObject();
        JsonArray slice = new JsonArray();
        int from = Math.max(page, 0) * Math.max(size, 1);
        for (int k = from; k < Math.min(rows.size(), from + size); k++) slice.add(rows.get(k));
        out.addProperty("total", rows.size());
        out.addProperty("pageIndex", page);
        out.addProperty("pageNo", page);
        out.addProperty("pageSize", size);
        out.add("rows", slice);
        return out;
    }

    // endregion
}
