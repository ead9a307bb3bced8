package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stub.backend.BackendServer.row;
import static stub.backend.BackendServer.str;

/**
 * Member 1012 the balance, 1013 a recharge (unpaid until a payment is recorded), 1014 the user's
 * wallet records of one type, paged.
 */
class WalletActions {

    static void register(BackendServer s) {
        s.on("Member", "1012", data -> row("money", str(s.user(data), "balance")));
        s.on("Member", "1013", data -> payBill(s, data, "R", "充值"));
        s.on("Member", "1014", data -> {
            String userId = str(s.user(data), "id");
            JsonArray rows = new JsonArray();
            for (JsonElement row : s.db.getAsJsonArray("wallet_records")) {
                if (userId.equals(str(row.getAsJsonObject(), "user_id")) && str(data, "type").equals(str(row.getAsJsonObject(), "type"))) {
                    rows.add(row);
                }
            }
            return BackendServer.page(rows, data);
        });
    }

    /** A new bill (a recharge, an urgent fee) of the request's money, paid by its pay_type. */
    static JsonObject payBill(BackendServer s, JsonObject data, String prefix, String what) throws BackendServer.Fail {
        JsonObject bill = row("order_sn", prefix + (1001 + s.db.getAsJsonArray("recharges").size()), "money", str(data, "money"));
        s.db.getAsJsonArray("recharges").add(bill);
        return OrderingActions.pay(s, s.user(data), bill, data.get("pay_type").getAsInt(), what);
    }
}
