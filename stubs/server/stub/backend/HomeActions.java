package stub.backend;

import com.google.gson.JsonObject;

/**
 * Home data, user info and the update check.
 */
class HomeActions {

    static void register(BackendServer s) {
        s.on("Home", "1001", data -> s.db.getAsJsonObject("home"));
        s.on("Member", "1001", data -> {
            JsonObject user = s.user(data);
            JsonObject out = new JsonObject();
            out.add("nickname", user.get("nickname"));
            out.add("mobile", user.get("mobile"));
            return out;
        });
        // Config 1003: status "0" when the app's version is the latest one
        s.on("Config", "1003", data -> {
            JsonObject latest = s.db.getAsJsonObject("version").deepCopy();
            latest.addProperty("status", latest.get("version").getAsString().equals(BackendServer.str(data, "version")) ? "0" : "1");
            return latest;
        });
    }
}
