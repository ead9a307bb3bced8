package stub.backend;

import com.google.gson.JsonObject;

/**
 * Home data, car types for a route, user info, charges, hot cities and the update check.
 */
class HomeActions {

    static void register(BackendServer s) {
        s.on("Home", "1001", data -> s.db.getAsJsonObject("home"));
        s.on("Home", "1002", data -> s.db.get("car_types"));
        s.on("Config", "1001", data -> {
            JsonObject charges = new JsonObject();
            charges.add("car", s.db.get("car_types"));
            charges.add("goods", s.db.get("goods"));
            charges.add("extra", s.db.get("extras"));
            return charges;
        });
        s.on("Config", "1002", data -> s.db.get("hot_cities"));
        s.on("Member", "1001", data -> {
            JsonObject user = s.user(data);
            return BackendServer.row("nickname", BackendServer.str(user, "nickname"), "mobile", BackendServer.str(user, "mobile"));
        });
        // Config 1003: status "0" when the app's version is the latest one
        s.on("Config", "1003", data -> {
            JsonObject latest = s.db.getAsJsonObject("version").deepCopy();
            latest.addProperty("status", latest.get("version").getAsString().equals(BackendServer.str(data, "version")) ? "0" : "1");
            return latest;
        });
    }
}
