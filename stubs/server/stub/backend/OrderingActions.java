/*
 * A temp order lives only in TEMPS under an id T1, T2 and so on, holding its price lines in list
 * and an optional chosen voucher; confirming removes it and stores a priced copy as an order.
 * Totals are the sum of line prices less the voucher's money, and a voucher fits when the sum
 * before discount reaches its full_money.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import stub.backend.BackendServer.Fail;

import static stub.backend.BackendServer.row;
import static stub.backend.BackendServer.str;

/**
 * Placing an order: Home 1003 a temp order priced from the car type, 1004 an extra need, 1007
 * its price lines, 1009 the vouchers that fit it, 1010 choosing one, 1011 claiming one, 1012 the
 * voucher center, 1005 confirming (an order under way, unpaid), 1006 paying it, 1008 a placed
 * order's price lines; Config 1004 verifies a payment from what was recorded.
 */
class OrderingActions {
    private static final Map<String, JsonObject> TEMPS = new ConcurrentHashMap<>();
    private static int temps;

    static void register(BackendServer s) {
        s.on("Home", "1003", data -> {
            JsonObject car = s.find("car_types", "id", str(data, "car_id"));
            if (car == null) {
                throw new Fail("请选择车型");
            }
            JsonObject temp = data.deepCopy();
            temp.addProperty("temp_id", "T" + ++temps);
            temp.addProperty("user_id", str(s.user(data), "id"));
            temp.add("list", new JsonArray());
            temp.getAsJsonArray("list").add(row("name", "起步价（" + str(car, "name") + "）", "price", str(car, "start_price")));
            TEMPS.put(str(temp, "temp_id"), temp);
            JsonObject out = money(temp);
            out.add("temp_id", temp.get("temp_id"));
            out.add("extra", s.db.get("extras"));
            return out;
        });
        s.on("Home", "1004", data -> {
            JsonObject temp = temp(data);
            JsonObject extra = s.find("extras", "id", str(data, "need_id"));
            if (extra == null) {
                throw new Fail("没有这项服务");
            }
            temp.getAsJsonArray("list").add(row("name", str(extra, "name"), "price", str(extra, "price")));
            temp.addProperty("extra_demand", (temp.has("extra_demand") ? str(temp, "extra_demand") + " " : "") + str(extra, "name"));
            return money(temp);
        });
        s.on("Home", "1007", data -> priceDetail(temp(data)));
        s.on("Home", "1008", data -> priceDetail(order(s, data)));
        s.on("Home", "1009", data -> {
            JsonObject temp = temp(data);
            JsonArray out = new JsonArray();
            for (JsonElement voucher : vouchers(s, s.user(data))) {
                if (fits(voucher.getAsJsonObject(), temp)) {
                    out.add(voucher);
                }
            }
            return out;
        });
        s.on("Home", "1010", data -> {
            JsonObject temp = temp(data);
            JsonObject user = s.user(data);
            JsonObject voucher = s.find("vouchers", "id", str(data, "voucher_id"));
            if (voucher == null || !claimed(user, voucher) || !fits(voucher, temp)) {
                throw new Fail("该优惠券不可用");
            }
            temp.add("voucher", voucher);
            JsonObject out = money(temp);
            out.add("voucher_id", voucher.get("id"));
            return out;
        });
        s.on("Home", "1011", data -> {
            JsonObject user = s.user(data);
            JsonObject voucher = s.find("vouchers", "id", str(data, "voucher_id"));
            if (voucher == null || claimed(user, voucher)) {
                throw new Fail("已领取过该优惠券");
            }
            user.getAsJsonArray("vouchers").add(voucher.get("id"));
            return null;
        });
        s.on("Home", "1012", data -> BackendServer.page(vouchers(s, s.user(data)), data));
        s.on("Home", "1005", data -> {
            JsonObject user = s.user(data);
            JsonObject temp = temp(data);
            TEMPS.remove(str(temp, "temp_id"));
            JsonObject order = priceDetail(temp);
            // The order number is D plus 1001 plus the count of stored orders, so with three
            // orders the next is D1004.
            order.addProperty("order_sn", "D" + (1001 + s.db.getAsJsonArray("orders").size()));
            order.add("user_id", temp.get("user_id"));
            order.add("extra_demand", temp.get("extra_demand"));
            order.add("start_address", temp.get("start_city"));
            order.add("end_address", temp.get("end_city"));
            order.addProperty("type", "1");
            order.addProperty("create_time", OrderActions.NOW);
            order.add("step", new JsonArray());
            OrderActions.step(order, "已下单");
            s.db.getAsJsonArray("orders").add(order);
            JsonObject voucher = temp.getAsJsonObject("voucher");
            if (voucher != null) {
                user.getAsJsonArray("vouchers").remove(voucher.get("id"));
            }
            return row("order_sn", str(order, "order_sn"), "money", str(order, "money"), "user_money", str(user, "balance"));
        });
        s.on("Home", "1006", data -> pay(s, s.user(data), order(s, data), data.get("pay_type").getAsInt(), "订单支付"));
        s.on("Config", "1004", data -> {
            JsonObject bill = s.find("orders", "order_sn", str(data, "order_sn"));
            bill = bill != null ? bill : s.find("recharges", "order_sn", str(data, "order_sn"));
            if (bill == null) {
                throw new Fail("订单不存在");
            }
            return row("msg", bill.has("paid") ? "支付成功" : "未支付");
        });
    }

    /**
     * Balance (3) pays at once and records the spend; WeChat (1) and Alipay (2) get what their
     * apps need, and the bill stays unpaid.
     */
    static JsonObject pay(BackendServer s, JsonObject user, JsonObject bill, int payType, String what) throws Fail {
        JsonObject out = row("pay_type", String.valueOf(payType), "order_sn", str(bill, "order_sn"));
        BigDecimal money = bill.get("money").getAsBigDecimal();
        // With balance 50.00 and money 30.00, paying by balance leaves 20.00 and records -30.00
        // with type 2; with balance 20.00 it fails.
        if (payType == 3) {
            BigDecimal balance = user.get("balance").getAsBigDecimal();
            if (balance.compareTo(money) < 0) {
                throw new Fail("余额不足");
            }
            user.addProperty("balance", balance.subtract(money).toPlainString());
            bill.addProperty("paid", true);
            s.db.getAsJsonArray("wallet_records").add(row("extra", what, "money", "-" + money.toPlainString(), "type", "2",
                    "user_id", str(user, "id"), "create_time", OrderActions.NOW));
        } else if (payType == 1) {
            out.add("wx", row("appid", "wx0000000000000000", "prepayid", "wx" + str(bill, "order_sn"), "package", "Sign=WXPay"));
        } else {
            out.addProperty("alipay", "out_trade_no=" + str(bill, "order_sn") + "&total_amount=" + money.toPlainString());
        }
        return out;
    }

    static JsonObject order(BackendServer s, JsonObject data) throws Fail {
        JsonObject order = s.find("orders", "order_sn", str(data, "order_sn"));
        if (order == null || !str(order, "user_id").equals(str(s.user(data), "id"))) {
            throw new Fail("订单不存在");
        }
        return order;
    }

    private static JsonObject temp(JsonObject data) throws Fail {
        JsonObject temp = TEMPS.get(String.valueOf(str(data, "temp_id")));
        if (temp == null) {
            throw new Fail("订单已失效");
        }
        return temp;
    }

    private static BigDecimal subtotal(JsonObject temp) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement line : temp.getAsJsonArray("list")) {
            sum = sum.add(line.getAsJsonObject().get("price").getAsBigDecimal());
        }
        return sum;
    }

    private static JsonObject money(JsonObject temp) {
        // Lines priced 30 and 10 with a voucher of 5 give money "35".
        BigDecimal money = subtotal(temp);
        if (temp.has("voucher")) {
            money = money.subtract(temp.getAsJsonObject("voucher").get("money").getAsBigDecimal());
        }
        return row("money", money.toPlainString());
    }

    private static JsonObject priceDetail(JsonObject temp) {
        JsonObject out = money(temp);
        // The voucher shows as a negative line only in this copy, so the stored list keeps just
        // the charges that subtotal and fits read.
        out.add("list", temp.getAsJsonArray("list").deepCopy());
        if (temp.has("voucher")) {
            out.getAsJsonArray("list").add(row("name", str(temp.getAsJsonObject("voucher"), "name"),
                    "price", "-" + str(temp.getAsJsonObject("voucher"), "money")));
        }
        return out;
    }

    private static boolean fits(JsonObject voucher, JsonObject temp) {
        return subtotal(temp).compareTo(voucher.get("full_money").getAsBigDecimal()) >= 0;
    }

    private static boolean claimed(JsonObject user, JsonObject voucher) {
        return user.getAsJsonArray("vouchers").contains(voucher.get("id"));
    }

    private static JsonArray vouchers(BackendServer s, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement row : s.db.getAsJsonArray("vouchers")) {
            JsonObject voucher = row.getAsJsonObject().deepCopy();
            voucher.addProperty("status", claimed(user, voucher) ? 1 : 0);
            out.add(voucher);
        }
        return out;
    }
}
