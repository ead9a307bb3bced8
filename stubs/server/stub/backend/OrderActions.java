/*
 * Detail, cancel, driver, rating and urgent payment find the order through OrderingActions.order,
 * which fails unless it belongs to the caller. Listing walks orders from the end, so later entries
 * come first, then pages that filtered list; status_text picks a label by type, 1 to 3.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static stub.backend.BackendServer.row;
import static stub.backend.BackendServer.str;

/**
 * My orders (type 1 under way, 2 done, 3 cancelled): Order 1010 a page of one type, newest first;
 * 1013 the detail; 1014 cancel reasons; 1017 cancelling; 1018 the driver; 1019 rating; 1011 the
 * urgent fee's options, 1012 paying one.
 */
class OrderActions {
    static final String NOW = "2026-12-17 10:00";

    static void register(BackendServer s) {
        s.on("Order", "1010", data -> {
            String userId = str(s.user(data), "id");
            JsonArray orders = s.db.getAsJsonArray("orders");
            JsonArray rows = new JsonArray();
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (userId.equals(str(order, "user_id")) && str(data, "type").equals(str(order, "type"))) {
                    rows.add(withStatus(order));
                }
            }
            return BackendServer.page(rows, data);
        });
        s.on("Order", "1013", data -> {
            JsonObject order = withStatus(OrderingActions.order(s, data));
            order.addProperty("can_cancle", "1".equals(str(order, "type")) ? 1 : 0);
            order.addProperty("can_evaluate", "2".equals(str(order, "type")) && !order.has("star") ? 1 : 0);
            order.add("money_list", order.get("list"));
            order.add("point", new JsonArray());
            order.getAsJsonArray("point").add(row("address", str(order, "start_address"), "local", "起点"));
            order.getAsJsonArray("point").add(row("address", str(order, "end_address"), "local", "终点"));
            return order;
        });
        s.on("Order", "1014", data -> {
            JsonObject out = new JsonObject();
            out.add("list", s.db.get("cancel_reasons"));
            return out;
        });
        s.on("Order", "1017", data -> {
            JsonObject order = OrderingActions.order(s, data);
            JsonObject reason = s.find("cancel_reasons", "id", str(data, "cancle_id"));
            if (!"1".equals(str(order, "type")) || reason == null) {
                throw new BackendServer.Fail("该订单不能取消");
            }
            order.addProperty("type", "3");
            step(order, "已取消：" + str(reason, "reason"));
            return null;
        });
        s.on("Order", "1018", data -> OrderingActions.order(s, data));
        s.on("Order", "1019", data -> {
            OrderingActions.order(s, data).addProperty("star", data.get("star").getAsInt());
            return null;
        });
        s.on("Order", "1011", data -> s.db.get("urgent"));
        s.on("Order", "1012", data -> {
            OrderingActions.order(s, data);
            return WalletActions.payBill(s, data, "U", "加急费");
        });
    }

    static void step(JsonObject order, String what) {
        order.getAsJsonArray("step").add(row("address", what, "local", NOW));
    }

    private static JsonObject withStatus(JsonObject order) {
        JsonObject out = order.deepCopy();
        out.addProperty("status_text", new String[]{"", "进行中", "已完成", "已取消"}[out.get("type").getAsInt()]);
        return out;
    }
}
