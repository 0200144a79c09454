// Stand-in for the app's backend (stub server): the account endpoints (SMS code sent and checked,
// login by code or password, register, tokens and their refresh, me / user info, de-register and
// its cancel, labels, invitation, features and balance), version info and the settings by id.
package stubserver;

import static stubserver.State.find;
import static stubserver.State.i;
import static stubserver.State.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class AccountApi {
    private AccountApi() {}

    static void register(Router r) {
        State st = r.state;
        String acc = "liveDecoApi/Account/";

        r.open("GET", "liveDecoApi/server/getServerTime", (q, u) -> Map.of("ts", String.valueOf(System.currentTimeMillis())));
        r.open("POST", acc + "sendSmsCodeSafe", (q, u) -> sendSms(st, q));
        r.open("POST", acc + "IsRegisteredPhone", (q, u) -> {
            JsonObject user = st.userByPhone(q.q("phone"));
            if (user == null) throw Router.fail("AccountUnregister", "This phone number is not registered");
            return userInfo(user, null);
        });
        r.open("POST", acc + "LoginBySmsCode", (q, u) -> {
            JsonObject user = knownUser(st, q.need("phone"));
            checkCode(st, q.need("code"));
            return userInfo(user, st.newSession(user));
        });
        r.open("POST", acc + "autoRegisterBySmsCode", (q, u) -> {
            checkCode(st, q.need("code"));
            JsonObject user = st.userByPhone(q.need("phone"));
            if (user == null) user = newUser(st, q.need("phone"), null);
            return userInfo(user, st.newSession(user));
        });
        r.open("POST", acc + "RegisterBySmsCode", (q, u) -> {
            checkCode(st, q.need("code"));
            if (st.userByPhone(q.need("phone")) != null) {
                throw Router.fail("AccountRegistered", "This phone number is already registered");
            }
            JsonObject user = newUser(st, q.need("phone"), q.b("invitationCode"));
            return userInfo(user, st.newSession(user));
        });
        r.open("GET", "liveDecoApi/v2/Authorization/GetAccessToken", (q, u) -> {
            JsonObject user = knownUser(st, q.q("authKey"));
            if (!String.valueOf(q.q("authValue")).equals(s(user, "password"))) {
                throw Router.fail("PasswordError", "Wrong phone number or password");
            }
            return userInfo(user, st.newSession(user));
        });
        r.open("GET", "liveDecoApi/v2/Authorization/RefreshAccessToken", (q, u) -> {
            JsonArray sessions = st.account.getAsJsonArray("sessions");
            JsonObject old = find(sessions, "refreshToken", q.token());
            if (old == null) throw new Router.Fail("4011", "SessionDisabled", "Your login is no longer valid, please log in again");
            JsonObject user = st.userById(i(old, "userId"));
            // The refresh token is spent; the old access token stays valid until it expires.
            old.remove("refreshToken");
            return userInfo(user, st.newSession(user));
        });
        r.on("GET", "liveDecoApi/v2/Authorization/VerifyToken", (q, u) -> new JsonObject());

        r.on("GET", "liveDecoApi/v2/user/GetUserInfo", (q, u) -> userInfoBean(st, u));
        r.on("GET", acc + "Me", (q, u) -> {
            Map<String, Object> me = new LinkedHashMap<>();
            me.put("id", i(u, "id"));
            me.put("userName", s(u, "userName"));
            me.put("phone", s(u, "phone"));
            me.put("accountType", s(u, "accountType"));
            me.put("companyName", s(u, "companyName"));
            me.put("identifyLabel", s(u, "identifyLabel"));
            me.put("parentId", s(u, "parentId"));
            return me;
        });
        r.on("GET", "liveDecoApi/User/GetDetailInfoAuthed", (q, u) -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", s(u, "id"));
            d.put("userName", s(u, "userName"));
            d.put("companyName", s(u, "companyName"));
            d.put("region", s(u, "regionId"));
            d.put("address", s(u, "address"));
            d.put("contacter", s(u, "contacter"));
            d.put("phone", s(u, "phone"));
            return d;
        });
        r.on("PUT", acc + "DeRegister", (q, u) -> {
            if (!q.need("phone").equals(s(u, "phone"))) throw Router.fail("PhoneMismatch", "The phone number is not this account's");
            checkCode(st, q.need("code"));
            u.addProperty("state", "Canceling");
            st.endSessions(i(u, "id"));
            return new JsonObject();
        });
        r.on("PUT", acc + "CancelDeRegister", (q, u) -> {
            u.addProperty("state", "Normal");
            return new JsonObject();
        });
        r.on("PUT", acc + "ChangePhone", (q, u) -> {
            checkCode(st, q.need("code"));
            if (st.userByPhone(q.need("newPhone")) != null) throw Router.fail("AccountRegistered", "This phone number is already in use");
            u.addProperty("phone", q.need("newPhone"));
            return new JsonObject();
        });
        r.on("PATCH", acc + "UpdatePassword", (q, u) -> {
            if (q.need("newPassword").length() < 6) throw Router.fail("PasswordTooShort", "The password needs at least 6 characters");
            u.addProperty("password", q.need("newPassword"));
            return new JsonObject();
        });
        r.on("POST", acc + "MarkIdentifyLabel", (q, u) -> setLabel(st, u, q.need("identifyLabel")));
        r.on("GET", "liveDecoApi/account/identifyLabel/list", (q, u) -> st.account.get("identifyLabels"));
        r.on("PUT", "liveDecoApi/account/identifyLabel/setIdentifyLabel", (q, u) -> setLabel(st, u, q.need("code")));
        r.on("POST", acc + "CompleteInfo", (q, u) -> {
            u.addProperty("companyName", q.need("companyName"));
            u.addProperty("address", q.b("address"));
            u.addProperty("contacter", q.b("contacter"));
            return Map.of("tips", "Company information saved", "needTips", false);
        });
        r.on("GET", "liveDecoApi/Invitation/CheckInvitationCode", (q, u) -> {
            invitation(st, q.q("invitationCode"));
            return new JsonObject();
        });
        r.on("POST", "liveDecoApi/Invitation/InvitedByCode", (q, u) -> {
            JsonObject inv = invitation(st, q.need("invitationCode"));
            joinCompany(u, inv);
            return Map.of("tips", "You joined " + s(inv, "companyName"), "needTips", true);
        });
        r.on("POST", "liveDecoApi/incentive/dailyUseApp", (q, u) -> {
            String today = LocalDate.now().toString();
            boolean first = !today.equals(s(u, "lastSignIn"));
            u.addProperty("lastSignIn", today);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("tips", first ? "Daily check-in: 1 free rendering added" : null);
            m.put("tipsPicUrl", first ? "https://" + FileStore.UPLOAD_HOST + "/banners/checkin.png" : null);
            m.put("rewarded", first);
            m.put("needTips", first);
            return m;
        });
        // Stub-only, sent by the tests' own code alone: the user's package becomes these services
        // (none: unpaid again) {"phone", "services": [{"featureKey", "totalCount", "residueCount", "collectionMethod": [...]}]}.
        r.open("POST", "stub/grantServices", (q, u) -> {
            JsonObject user = st.userByPhone(q.need("phone"));
            if (user == null) throw Router.fail("AccountUnregister", "No such account");
            user.add("granted", q.json().getAsJsonArray("services"));
            return null;
        });
        // The package (UserFeatureTotal), or with featureKey the balance of those services.
        r.on("GET", "ServicePackage/UserFeature/QueryV2", (q, u) -> features(st, u, q.q("featureKey")));
        r.on("GET", "liveDecoApi/v2/user/GetUserBalance", (q, u) -> {
            JsonArray out = new JsonArray(), products = products(u);
            for (int k = 0; k < products.size(); k++) {
                JsonObject b = new JsonObject();
                b.add("product", products.get(k));
                b.addProperty("remainCount", i(granted(u).get(k).getAsJsonObject(), "residueCount"));
                out.add(b);
            }
            return out;
        });
        r.on("GET", "usercenter/v4/ModuleRolePolicy/ListAuthedModule", (q, u) -> {
            JsonArray out = new JsonArray();
            for (JsonElement m : u.has("modules") ? u.getAsJsonArray("modules") : new JsonArray()) {
                JsonObject role = new JsonObject();
                role.add("module", m);
                out.add(role);
            }
            return out;
        });
        r.on("GET", "liveDecoApi/Staff/GetList", (q, u) ->
                State.filter(st.account.getAsJsonArray("staff"), o -> i(o, "companyAccountId") == q.qi("companyAccountId", 0)));
        r.on("GET", "liveDecoApi/company/searchUser", (q, u) -> {
            String key = q.q("userNameOrPhone", "");
            String company = s(u, "parentId").equals("0") ? s(u, "id") : s(u, "parentId");
            JsonArray out = new JsonArray();
            for (JsonElement e : st.users()) {
                JsonObject o = e.getAsJsonObject();
                boolean same = company.equals(s(o, "id")) || company.equals(s(o, "parentId"));
                if (same && (State.contains(o, "userName", key) || State.contains(o, "phone", key))) {
                    JsonObject c = new JsonObject();
                    c.addProperty("userId", i(o, "id"));
                    c.addProperty("userName", s(o, "userName"));
                    c.addProperty("companyId", Integer.parseInt(company));
                    c.addProperty("userGuid", s(o, "userGuid"));
                    c.addProperty("phone", s(o, "phone"));
                    out.add(c);
                }
            }
            return out;
        });
        r.on("POST", "liveDecoApi/account/BindPushDevice", (q, u) -> {
            u.addProperty("pushDevice", q.text());
            return new JsonObject();
        });
        // The app reads this answer as a plain string and parses it itself.
        r.on("POST", "liveDecoApi/account/logout", (q, u) -> {
            u.remove("pushDevice");
            String env = Router.GSON.toJson(Map.of("state", "200", "code", "Success", "msg", "success", "payload", Map.of()));
            return new Router.Reply(200, "application/json", Router.GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        });

        r.open("GET", "liveDecoApi/AppSetting/GetVersion", (q, u) -> st.content.get("version"));
        r.open("GET", "liveDecoApi/v2/captureApp/GetSettingsById", (q, u) -> setting(st.content.getAsJsonObject("settings"), q.q("id")));
        r.on("GET", "liveDecoApi/MarketingCampaignSettings/GetSettingsById", (q, u) ->
                setting(st.content.getAsJsonObject("marketSettings"), q.q("id")));
        r.open("GET", "liveDecoApi/v2/captureApp/IsEnableAntiAliasing", (q, u) ->
                Map.of("manufacturer", q.q("manufacturer", ""), "model", q.q("model", ""), "isEnable", true));
        for (String path : new String[] {"event-tracking/backend/patch", "backend/patch", "send_event"}) {
            r.open("POST", path, (q, u) -> Map.of("received", q.body.length));
        }
    }

    private static JsonElement setting(JsonObject settings, String id) {
        JsonElement v = id == null ? null : settings.get(id);
        if (v == null) throw Router.fail("SettingNotFound", "No settings with id " + id);
        return v;
    }

    private static JsonObject knownUser(State st, String phone) {
        JsonObject user = st.userByPhone(phone);
        if (user == null) throw Router.fail("AccountUnregister", "This phone number is not registered");
        return user;
    }

    private static void checkCode(State st, String code) {
        if (!st.account.get("smsCode").getAsString().equals(code)) {
            throw Router.fail("SmsCodeError", "The verification code is wrong or has expired");
        }
    }

    /** The app signs with MD5(timestamp + secret) in URL-safe Base64 without padding. */
    private static Object sendSms(State st, Router.Req q) throws Exception {
        String ts = String.valueOf(q.headers.getFirst("TimeStamp"));
        byte[] md5 = MessageDigest.getInstance("MD5")
                .digest((ts + st.account.get("signSecret").getAsString()).getBytes(StandardCharsets.UTF_8));
        String sign = Base64.getEncoder().encodeToString(md5).replace("==", "").replace("/", "_").replace("+", "-");
        if (!sign.equals(q.headers.getFirst("Sign"))) throw new Router.Fail("403", "SignError", "The request signature is wrong");
        String phone = q.need("phone");
        String type = q.b("codeUsageType") == null ? "login" : q.b("codeUsageType");
        JsonObject user = st.userByPhone(phone);
        if (user == null && (type.equals("login") || type.equals("deregister"))) {
            throw Router.fail("AccountUnregister", "This phone number is not registered");
        }
        if (user != null && (type.equals("register") || type.equals("changePhone"))) {
            throw Router.fail("AccountRegistered", "This phone number is already registered");
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("phone", phone);
        sent.addProperty("type", type);
        sent.addProperty("time", State.now());
        if (!st.account.has("sentCodes")) st.account.add("sentCodes", new JsonArray());
        st.account.getAsJsonArray("sentCodes").add(sent);
        return new JsonObject();
    }

    private static JsonObject newUser(State st, String phone, String invitationCode) {
        JsonObject inv = invitationCode == null || invitationCode.isBlank() ? null : invitation(st, invitationCode);
        JsonObject user = new JsonObject();
        int id = st.newId();
        user.addProperty("id", id);
        user.addProperty("phone", phone);
        user.addProperty("password", "");
        user.addProperty("userName", "User " + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("userGuid", UUID.randomUUID().toString());
        user.addProperty("regionId", "CN");
        user.addProperty("parentId", "0");
        user.add("identifyLabel", null);
        user.addProperty("accountType", "SelfRegister");
        user.addProperty("email", "");
        user.addProperty("companyName", "");
        user.addProperty("address", "");
        user.addProperty("contacter", "");
        user.addProperty("state", "Normal");
        user.addProperty("groupType", 0);
        user.addProperty("groupName", "");
        if (inv != null) joinCompany(user, inv);
        st.users().add(user);
        return user;
    }

    private static JsonObject invitation(State st, String code) {
        JsonObject inv = find(st.account.getAsJsonArray("invitationCodes"), "code", code);
        if (inv == null) throw Router.fail("InvitationCodeInvalid", "The invitation code is not valid");
        return inv;
    }

    private static void joinCompany(JsonObject user, JsonObject inv) {
        user.addProperty("parentId", s(inv, "parentId"));
        user.addProperty("companyName", s(inv, "companyName"));
        user.addProperty("accountType", "Company");
        user.addProperty("groupType", 1);
        user.addProperty("groupName", s(inv, "companyName"));
    }

    private static Object setLabel(State st, JsonObject u, String label) {
        if (find(st.account.getAsJsonArray("identifyLabels"), "code", label) == null) {
            throw Router.fail("IdentifyLabelInvalid", "Unknown identity label " + label);
        }
        u.addProperty("identifyLabel", label);
        return new JsonObject();
    }

    /** UserInfo (login answers); also carries AccessBean's fields for the refresh answer. */
    private static Map<String, Object> userInfo(JsonObject user, JsonObject session) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", i(user, "id"));
        m.put("token", session == null ? "" : s(session, "token"));
        m.put("refreshToken", session == null ? "" : s(session, "refreshToken"));
        m.put("state", s(user, "state"));
        m.put("userGuid", s(user, "userGuid"));
        m.put("userName", s(user, "userName"));
        m.put("regionId", s(user, "regionId"));
        m.put("parentId", s(user, "parentId"));
        m.put("identifyLabel", s(user, "identifyLabel"));
        m.put("userId", s(user, "id"));
        m.put("region", s(user, "regionId"));
        m.put("billType", 0);
        return m;
    }

    private static Map<String, Object> userInfoBean(State st, JsonObject u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s(u, "id"));
        m.put("userIdInt", i(u, "id"));
        m.put("parentId", s(u, "parentId"));
        m.put("region", s(u, "regionId"));
        m.put("userName", s(u, "userName"));
        m.put("phone", s(u, "phone"));
        m.put("email", s(u, "email"));
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("id", "g-" + (s(u, "parentId").equals("0") ? s(u, "id") : s(u, "parentId")));
        group.put("groupType", i(u, "groupType"));
        group.put("groupName", s(u, "groupName"));
        group.put("ownerId", s(u, "parentId").equals("0") ? s(u, "id") : s(u, "parentId"));
        group.put("code", s(u, "accountType"));
        m.put("group", group);
        m.put("services", products(u));
        JsonArray cities = new JsonArray();
        for (JsonElement e : st.communities.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject cb = new JsonObject();
            cb.addProperty("innerKey", s(c, "id"));
            cb.addProperty("outerKey", s(c, "spell"));
            cb.addProperty("displayName", s(c, "name"));
            cb.addProperty("additionalData", "");
            cities.add(cb);
        }
        m.put("cities", cities);
        return m;
    }

    /** The bought services, each keyed by its featureKey starting in lower case (UserFeatureTotal, UserBalanceValue). */
    private static JsonObject features(State st, JsonObject u, String keys) {
        JsonObject out = new JsonObject();
        JsonObject settings = st.account.getAsJsonObject("serviceSettings");
        for (JsonElement e : granted(u)) {
            String key = s(e.getAsJsonObject(), "featureKey");
            if (keys != null && !List.of(keys.split(",")).contains(key)) continue;
            JsonObject f = settings.has(key) ? settings.getAsJsonObject(key).deepCopy() : new JsonObject();
            if (!f.has("featureName")) f.addProperty("featureName", key);
            f.addProperty("classifyKey", "APP");
            f.addProperty("chargeType", "Count");
            f.addProperty("bucket", "vrhouse");
            f.addProperty("domain", FileStore.UPLOAD_HOST);
            e.getAsJsonObject().entrySet().forEach(p -> f.add(p.getKey(), p.getValue()));
            out.add(Character.toLowerCase(key.charAt(0)) + key.substring(1), f);
        }
        return out;
    }

    private static JsonArray granted(JsonObject u) {
        return u.has("granted") ? u.getAsJsonArray("granted") : new JsonArray();
    }

    /** The bought services as products (ServicesBean, BalanceBean's product). */
    private static JsonArray products(JsonObject u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : granted(u)) {
            JsonObject g = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("id", s(g, "featureKey"));
            p.addProperty("name", s(g, "featureKey"));
            p.addProperty("disabled", false);
            p.addProperty("limitCount", i(g, "totalCount"));
            p.addProperty("bucket", "vrhouse");
            out.add(p);
        }
        return out;
    }
}
