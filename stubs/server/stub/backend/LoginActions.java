/*
 * SMS codes sit in CODES, keyed by mobile, until one succeeds, which removes it; WeChat logins
 * without an account wait in WAITING under a random temporary id until bound. Each successful
 * login stores a fresh random access_token on the user row and returns it, replacing the previous
 * token.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stub.backend.BackendServer.Fail;

import static stub.backend.BackendServer.row;
import static stub.backend.BackendServer.str;

/**
 * Login 1001 send an SMS code (printed to the console), 1002 log in by code (a new phone gets an
 * account), 1003 by password, 1004 by WeChat auth code (an account with no phone gets band_mobile
 * 1 and a temporary_id), 1005 bind a phone to that temporary id.
 */
class LoginActions {
    private static final SecureRandom RANDOM = new SecureRandom();
    static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Map<String, String> WAITING = new ConcurrentHashMap<>();

    static void register(BackendServer s) {
        s.on("Login", "1001", data -> {
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            CODES.put(str(data, "mobile"), code);
            System.out.println("SMS code for " + str(data, "mobile") + ": " + code);
            return null;
        });
        s.on("Login", "1002", data -> logIn(userByCode(s, data)));
        s.on("Login", "1003", data -> {
            JsonObject user = s.find("users", "mobile", str(data, "mobile"));
            if (user == null || !str(data, "password").equals(str(user, "password"))) {
                throw new Fail("手机号或密码错误");
            }
            return logIn(user);
        });
        // The auth code stands for the WeChat account it came from
        s.on("Login", "1004", data -> {
            String openid = "wx-" + str(data, "code");
            JsonObject user = s.find("users", "wx_openid", openid);
            if (user != null) {
                return logIn(user);
            }
            String temporaryId = UUID.randomUUID().toString();
            WAITING.put(temporaryId, openid);
            return row("band_mobile", "1", "temporary_id", temporaryId);
        });
        s.on("Login", "1005", data -> {
            String openid = WAITING.get(String.valueOf(str(data, "temporary_id")));
            if (openid == null) {
                throw new Fail("微信授权已失效，请重新登录");
            }
            JsonObject user = userByCode(s, data);
            user.addProperty("wx_openid", openid);
            WAITING.remove(str(data, "temporary_id"));
            return logIn(user);
        });
    }

    private static JsonObject userByCode(BackendServer s, JsonObject data) throws Fail {
        String mobile = str(data, "mobile");
        String code = str(data, "code");
        if (code == null || !code.equals(CODES.get(mobile))) {
            throw new Fail("验证码错误");
        }
        CODES.remove(mobile);
        JsonObject user = s.find("users", "mobile", mobile);
        if (user == null) {
            user = row("id", String.valueOf(s.db.getAsJsonArray("users").size() + 1),
                    "nickname", "用户" + mobile.substring(mobile.length() - 4), "mobile", mobile, "balance", "0.00");
            user.add("read_notices", new JsonArray());
            user.add("vouchers", new JsonArray());
            s.db.getAsJsonArray("users").add(user);
        }
        return user;
    }

    private static JsonObject logIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        user.addProperty("access_token", token);
        return row("access_token", token);
    }
}
