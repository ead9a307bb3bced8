/*
 * The unread count gives 0 for an unknown token instead of failing, while the page and detail
 * actions require login; notice ids are matched as strings against read_notices.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Notice 1001 unread count, 1002 a page (newest first, with the user's read state), 1003 one
 * notice, which it marks read. Read notices are kept on the user as read_notices.
 */
class NoticeActions {

    static void register(BackendServer s) {
        s.on("Notice", "1001", data -> {
            JsonObject user = s.find("users", "access_token", BackendServer.str(data, "access_token"));
            int num = 0;
            for (JsonElement notice : s.db.getAsJsonArray("notices")) {
                if (user != null && !isRead(user, notice.getAsJsonObject())) {
                    num++;
                }
            }
            return BackendServer.row("num", String.valueOf(num));
        });
        s.on("Notice", "1002", data -> {
            JsonObject user = s.user(data);
            JsonArray rows = new JsonArray();
            for (JsonElement row : BackendServer.page(s.db.getAsJsonArray("notices"), data)) {
                JsonObject notice = row.getAsJsonObject().deepCopy();
                notice.addProperty("reader_status", isRead(user, notice) ? 1 : 0);
                rows.add(notice);
            }
            return rows;
        });
        s.on("Notice", "1003", data -> {
            JsonObject user = s.user(data);
            JsonObject notice = s.find("notices", "id", BackendServer.str(data, "notice_id"));
            if (notice == null) {
                throw new BackendServer.Fail("通知不存在");
            }
            if (!isRead(user, notice)) {
                user.getAsJsonArray("read_notices").add(notice.get("id"));
            }
            return notice;
        });
    }

    private static boolean isRead(JsonObject user, JsonObject notice) {
        return user.getAsJsonArray("read_notices").contains(new JsonPrimitive(notice.get("id").getAsString()));
    }
}
