/*
 * Part of the shop server replacement (see ShopServer): the answers of the screens (wholesale-orders).
 * The buyer's orders live in state "orders" (status "0" unpaid, "1" to ship, "2" to receive, "3" done,
 * "4" cancelled); their carriers' traces in "express_traces" (seed/store.json).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class WholesaleOrderRoutes {
    static final String[] STATUS_NAMES = {"待付款", "待发货", "待收货", "已完成", "已取消"};
    static final String[] REASONS = {"不想买了", "信息填写错误，重新下单", "卖家缺货", "其他原因"};

    static void register(ShopServer s) {
        s.route("main", "/user/order", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return ShopServer.fail(99, "请先登录");
            }
            String wanted = statusOf(req.param("order_status"));
            if (wanted == null) {
                return ShopServer.fail(1, "订单状态参数错误");
            }
            String name = req.required("name");
            int[] counts = new int[5];
            JsonArray found = new JsonArray();
            for (JsonObject o : mine(s, user)) {
                String st = o.get("status").getAsString();
                counts[Integer.parseInt(st)]++;
                if ((wanted.isEmpty() || wanted.equals(st)) && (name == null || matches(o, name))) {
                    found.add(listRow(o));
                }
            }
            JsonObject data = page(found, req, 10);
            data.add("order_counts", ShopServer.obj("unpayed", count(counts[0]), "unshipped", count(counts[1]), "shipped", count(counts[2])));
            return ShopServer.ok(data);
        });
        // The reasons to pick from before cancelling (CANCEL_REASON).
        s.route("main", "/user/order/edit-order", req -> {
            JsonObject o = find(s, req, "id");
            if (o == null) {
                return ShopServer.fail(1, "订单不存在");
            }
            if (!"cancel".equals(req.param("type")) || !isOneOf(o, "0", "1")) {
                return ShopServer.fail(1, "该订单不能取消");
            }
            JsonArray reasons = new JsonArray();
            for (String r : REASONS) {
                reasons.add(r);
            }
            return ShopServer.ok(ShopServer.obj("reason_array", reasons));
        });
        // Cancels an unpaid order, or a paid one not yet shipped; the balance the order used goes back.
        s.route("main", "/user/order/cancel", req -> {
            JsonObject o = find(s, req, "id");
            if (o == null) {
                return ShopServer.fail(1, "订单不存在");
            }
            if (req.required("reason") == null) {
                return ShopServer.fail(1, "请选择取消原因");
            }
            if (!isOneOf(o, "0", "1")) {
                return ShopServer.fail(1, "该订单不能取消");
            }
            if (!str(o, "balance_used").isEmpty()) {
                JsonObject user = req.user();
                user.addProperty("user_money", money(Double.parseDouble(user.get("user_money").getAsString())
                        + Double.parseDouble(o.get("balance_used").getAsString())));
            }
            o.addProperty("status", "4");
            o.addProperty("cancel_reason", req.param("reason"));
            return msg("订单已取消");
        });
        s.route("main", "/user/order/delete", req -> {
            JsonObject o = find(s, req, "order_id");
            if (o == null) {
                return ShopServer.fail(1, "订单不存在");
            }
            if (!isOneOf(o, "3", "4")) {
                return ShopServer.fail(1, "只能删除已完成或已取消的订单");
            }
            o.addProperty("is_delete", "1");
            return msg("订单已删除");
        });
        s.route("main", "/user/order/confirm", req -> {
            JsonObject o = find(s, req, "id");
            if (o == null) {
                return ShopServer.fail(1, "订单不存在");
            }
            if (!isOneOf(o, "2")) {
                return ShopServer.fail(1, "该订单不是待收货订单");
            }
            o.addProperty("status", "3");
            o.addProperty("confirm_time", "" + System.currentTimeMillis() / 1000);
            return msg("确认收货成功");
        });
        s.route("main", "/user/order/info", req -> {
            JsonObject o = find(s, req, "id");
            if (o == null) {
                return ShopServer.fail(1, "订单不存在");
            }
            JsonObject address = o.getAsJsonObject("address");
            // A shipped order has one delivery of all its goods; out_delivery holds the goods not yet sent.
            JsonArray delivery = new JsonArray();
            if (!str(o, "express_sn").isEmpty()) {
                delivery.add(ShopServer.obj("express_sn", str(o, "express_sn"), "shipping_name", str(o, "shipping_name"), "goods_list", goods(o)));
            }
            JsonObject info = ShopServer.obj("order_id", o.get("order_id"), "order_sn", o.get("order_sn"),
                    "order_status_format", STATUS_NAMES[Integer.parseInt(o.get("status").getAsString())],
                    "consignee", address.get("consignee"), "tel", address.get("mobile"),
                    "region_name", address.get("region_name"), "address", address.get("address"),
                    "shipping_fee", o.get("shipping_fee"), "goods_amount", o.get("goods_amount"), "order_amount", o.get("order_amount"),
                    "add_time", str(o, "add_time"), "pay_time", str(o, "pay_time"), "shipping_time", str(o, "shipping_time"),
                    "confirm_time", str(o, "confirm_time"), "delivery_list", delivery, "out_delivery", delivery.size() > 0 ? new JsonArray() : goods(o));
            return ShopServer.ok(ShopServer.obj("order_info", info));
        });
        s.route("main", "/user/order/express", req -> {
            JsonObject o = find(s, req, "id");
            if (o == null) {
                return ShopServer.fail(1, "订单不存在");
            }
            JsonArray express = new JsonArray();
            String sn = str(o, "express_sn");
            if (!sn.isEmpty()) {
                express.add(ShopServer.obj("express_sn", sn, "shipping_type_format", str(o, "shipping_name"),
                        "content", ShopServer.obj("list", StoreOrderRoutes.traces(s, sn))));
            }
            return ShopServer.ok(ShopServer.obj("express", express));
        });
    }

    /** "" for all, the status digit, or null for an unknown filter. */
    static String statusOf(String filter) {
        if (filter == null || filter.equals("all")) {
            return "";
        }
        switch (filter) {
            case "unpayed":
                return "0";
            case "unshipped":
                return "1";
            case "shipped":
                return "2";
            default:
                return null;
        }
    }

    static java.util.List<JsonObject> mine(ShopServer s, JsonObject user) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals(user.get("user_id").getAsString()) && !"1".equals(str(o, "is_delete"))) {
                out.add(o);
            }
        }
        java.util.Collections.reverse(out);
        return out;
    }

    /** The logged-in buyer's order named by the parameter, or null. */
    static JsonObject find(ShopServer s, ShopServer.Req req, String param) {
        JsonObject user = req.user();
        String id = req.required(param);
        if (user == null || id == null) {
            return null;
        }
        for (JsonObject o : mine(s, user)) {
            if (o.get("order_id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    static boolean matches(JsonObject o, String name) {
        if (o.get("order_sn").getAsString().contains(name)) {
            return true;
        }
        for (JsonElement g : o.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("goods_name").getAsString().contains(name)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject listRow(JsonObject o) {
        String st = o.get("status").getAsString();
        return ShopServer.obj("order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "order_status", st,
                "order_status_format", STATUS_NAMES[Integer.parseInt(st)], "order_amount", o.get("order_amount"),
                "add_time", str(o, "add_time"), "goods_list", goods(o));
    }

    /** The order's goods as the app's Goods_list rows. */
    static JsonArray goods(JsonObject o) {
        JsonArray out = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            out.add(ShopServer.obj("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"), "spec_info", g.get("sku_name"),
                    "goods_number", g.get("num").getAsString(), "goods_price", g.get("price"), "goods_image", str(g, "goods_image")));
        }
        return out;
    }

    /** One page of rows: {list, page{cur_page, page_size, page_count, record_count}}. */
    static JsonObject page(JsonArray rows, ShopServer.Req req, int defaultSize) {
        int cur = Math.max(1, req.intParam("page[cur_page]", 1));
        int size = Math.max(1, req.intParam("page[page_size]", defaultSize));
        JsonArray list = new JsonArray();
        for (int i = (cur - 1) * size; i < Math.min(rows.size(), cur * size); i++) {
            list.add(rows.get(i));
        }
        int count = (rows.size() + size - 1) / size;
        return ShopServer.obj("list", list, "page", ShopServer.obj("cur_page", cur, "page_size", size,
                "page_count", count, "record_count", rows.size()));
    }

    /** A badge count; "" (no badge) for none. */
    static String count(int n) {
        return n == 0 ? "" : "" + n;
    }

    static boolean isOneOf(JsonObject o, String... statuses) {
        return java.util.Arrays.asList(statuses).contains(o.get("status").getAsString());
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static JsonObject msg(String message) {
        return ShopServer.envelope(0, message, null);
    }
}
