/*
 * Requests are routed by "module/code" to the registered action, and each name is counted before
 * lookup, so unknown names are counted too. Actions change the shared db tree in place, and a Fail
 * becomes a code 1 envelope carrying its message, sent with HTTP status 200.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backend stand-in: the app's real server can't be had, so this small HTTP server answers each
 * action posted to "/" (module, code, data) with {code, msg, data}: code 0 carries data, any other
 * a message. State lives in memory, seeded from stubs/seed.json; each area registers its actions.
 */
public class BackendServer {
    private final HttpServer server;
    private final Map<String, Action> actions = new HashMap<>();
    private final Map<String, Integer> calls = new ConcurrentHashMap<>();
    public final JsonObject db;

    public BackendServer(int port) throws IOException {
        try (Reader seed = new FileReader("stubs/seed.json", StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(seed).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        HomeActions.register(this);
        NoticeActions.register(this);
        LoginActions.register(this);
        OrderingActions.register(this);
        WalletActions.register(this);
        OrderActions.register(this);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public String smsCode(String mobile) {
        return LoginActions.CODES.get(mobile);
    }

    public int calls(String action) {
        return calls.getOrDefault(action, 0);
    }

    void on(String module, String code, Action action) {
        actions.put(module + "/" + code, action);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject envelope = new JsonObject();
        try (Reader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject request = JsonParser.parseReader(body).getAsJsonObject();
            String name = request.get("module").getAsString() + "/" + request.get("code").getAsString();
            calls.merge(name, 1, Integer::sum);
            Action action = actions.get(name);
            if (action == null) {
                throw new Fail("未知接口");
            }
            JsonElement data = action.run(request.getAsJsonObject("data"));
            envelope.addProperty("code", 0);
            envelope.add("data", data);
        } catch (Fail e) {
            envelope.addProperty("code", 1);
            envelope.addProperty("msg", e.getMessage());
        }
        byte[] out = new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    JsonObject user(JsonObject data) throws Fail {
        JsonObject user = find("users", "access_token", str(data, "access_token"));
        if (user == null) {
            throw new Fail("请先登录");
        }
        return user;
    }

    JsonObject find(String table, String field, String value) {
        for (JsonElement row : db.getAsJsonArray(table)) {
            if (value != null && value.equals(str(row.getAsJsonObject(), field))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** An object of the field/value pairs. */
    static JsonObject row(String... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.addProperty(pairs[i], pairs[i + 1]);
        }
        return row;
    }

    static String str(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * Pages are 1-based: page 2 with page_size 10 copies rows 10 to 19, and a page below 1 or past
     * the end gives an empty array.
     */
    static JsonArray page(JsonArray rows, JsonObject data) {
        int page = data.get("page").getAsInt();
        int size = data.get("page_size").getAsInt();
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < rows.size() && i < page * size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    interface Action {
        JsonElement run(JsonObject data) throws Fail;
    }

    static class Fail extends Exception {
        Fail(String message) {
            super(message);
        }
    }
}
