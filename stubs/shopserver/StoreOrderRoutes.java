/*
 * Part of the shop server replacement (see ShopServer): the answers of the screens (store-delivery-orders).
 * State (seed/store.json): "store_orders" (customers' orders; store_id "0" = not yet grabbed by any store),
 * "stores" (per-store settings), "carriers", "shop_addresses" (sender addresses), "express_traces".
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static shopserver.WholesaleOrderRoutes.msg;
import static shopserver.WholesaleOrderRoutes.str;

class StoreOrderRoutes {
    static final String SELF = "ZXPS";

    static void register(ShopServer s) {
        s.route("store", "/order/order/list", req -> {
            String store = storeId(req);
            if (store == null) {
                return notStore(req);
            }
            String type = req.param("type");
            if ("rob".equals(type)) {
                JsonArray rows = new JsonArray();
                for (JsonObject o : orders(s, "0")) {
                    if (is(o, "order_status", "0")) {
                        rows.add(ShopServer.obj("order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "user_id", o.get("user_id"),
                                "consignee", o.get("consignee"), "region_name", o.get("region_name"), "address", o.get("address"),
                                "order_amount", o.get("order_amount"), "add_time", o.get("add_time"), "goods_list", o.get("goods")));
                    }
                }
                JsonObject data = WholesaleOrderRoutes.page(rows, req, 10);
                data.add("context", context(s, store));
                return ShopServer.ok(data);
            }
            if (!"all".equals(type) && !"unshipped".equals(type) && !"shipped".equals(type)) {
                return ShopServer.fail(1, "订单类型参数错误");
            }
            int all = 0, unshipped = 0, shipped = 0;
            JsonArray rows = new JsonArray();
            for (JsonObject o : orders(s, store)) {
                boolean isUnshipped = is(o, "order_status", "0") && is(o, "shipping_status", "0");
                boolean isShipped = is(o, "order_status", "0") && is(o, "shipping_status", "1");
                all++;
                unshipped += isUnshipped ? 1 : 0;
                shipped += isShipped ? 1 : 0;
                if (type.equals("all") || (type.equals("unshipped") ? isUnshipped : isShipped)) {
                    JsonObject d = delivery(o);
                    rows.add(ShopServer.obj("order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "name", o.get("consignee"),
                            "order_status", o.get("order_status"), "order_type", "0", "pay_status", o.get("pay_status"),
                            "is_cod", o.get("is_cod"), "shipping_status", o.get("shipping_status"), "receiving_mode", o.get("receiving_mode"),
                            "accept_status", o.get("accept_status"), "pickup_id", o.get("pickup_id"), "order_cancel", o.get("order_cancel"),
                            "all_delivery", "false", "delivery_id", d == null ? "" : str(d, "delivery_id"),
                            "order_status_format", format(o), "goods_list", o.get("goods")));
                }
            }
            JsonObject data = WholesaleOrderRoutes.page(rows, req, 10);
            data.add("order_counts", ShopServer.obj("all", WholesaleOrderRoutes.count(all),
                    "unshipped", WholesaleOrderRoutes.count(unshipped), "shipped", WholesaleOrderRoutes.count(shipped)));
            data.add("refuse_order_taking", settings(s, store).get("refuse_order_taking"));
            data.addProperty("serviceid", "");
            return ShopServer.ok(data);
        });
        // Grabbing: the first store to ask gets the order, accepted.
        s.route("store", "/order/order/scramble", req -> {
            String store = storeId(req);
            if (store == null) {
                return notStore(req);
            }
            JsonObject o = s.findById("store_orders", "order_id", String.valueOf(req.required("id")));
            if (o == null || !is(o, "order_status", "0")) {
                return ShopServer.fail(1, "订单不存在");
            }
            if (!is(o, "store_id", "0")) {
                return ShopServer.fail(1, "手慢了，订单已被抢走");
            }
            o.addProperty("store_id", store);
            o.addProperty("accept_status", "1");
            return msg("抢单成功");
        });
        s.route("store", "/order/order/info", req -> {
            JsonObject o = mine(s, req, "id");
            if (o == null) {
                return ShopServer.fail(1, "订单不存在");
            }
            JsonArray steps = new JsonArray();
            steps.add(step("下单时间", str(o, "add_time"), true));
            steps.add(step("付款时间", str(o, "pay_time"), is(o, "pay_status", "1")));
            steps.add(step("发货时间", str(o, "shipping_time"), !is(o, "shipping_status", "0")));
            steps.add(step("完成时间", str(o, "finish_time"), is(o, "order_status", "1")));
            JsonObject info = ShopServer.obj("order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "user_id", o.get("user_id"),
                    "order_status_format", format(o), "consignee", o.get("consignee"), "tel", o.get("tel"),
                    "region_name", o.get("region_name"), "address", o.get("address"), "shipping_fee", o.get("shipping_fee"),
                    "goods_amount", o.get("goods_amount"), "order_amount", o.get("order_amount"), "postscript", o.get("postscript"),
                    "goods_list", o.get("goods"));
            return ShopServer.ok(ShopServer.obj("context", context(s, storeId(req)), "order_info", info, "order_schedules", steps));
        });
        s.route("store", "/order/order/refuse", req -> {
            JsonObject o = mine(s, req, "id");
            if (o == null) {
                return ShopServer.fail(1, "订单不存在");
            }
            if (!"1".equals(str(settings(s, storeId(req)), "refuse_order_taking"))) {
                return ShopServer.fail(1, "门店不允许拒单");
            }
            if (!is(o, "order_status", "0") || !is(o, "shipping_status", "0") || !is(o, "accept_status", "0")) {
                return ShopServer.fail(1, "该订单不能拒绝");
            }
            o.addProperty("order_status", "2");
            o.addProperty("order_cancel", "1");
            return msg("已拒绝接单");
        });
        s.route("store", "/order/order/accept", req -> {
            JsonObject o = mine(s, req, "id");
            if (o == null) {
                return ShopServer.fail(1, "订单不存在");
            }
            if (!is(o, "order_status", "0") || !is(o, "accept_status", "0")) {
                return ShopServer.fail(1, "该订单不能接单");
            }
            o.addProperty("accept_status", "1");
            return msg("接单成功");
        });
        // Delays the customer's automatic receipt of a shipped order, once.
        s.route("store", "/order/order/edit-order", req -> {
            JsonObject o = mine(s, req, "id");
            if (o == null) {
                return ShopServer.fail(1, "订单不存在");
            }
            if (!"delay".equals(req.param("type")) || !is(o, "order_status", "0") || !is(o, "shipping_status", "1")) {
                return ShopServer.fail(1, "该订单不能延迟收货");
            }
            if ("1".equals(str(o, "delay"))) {
                return ShopServer.fail(1, "该订单已延迟过收货");
            }
            o.addProperty("delay", "1");
            return msg("已延迟收货");
        });
        s.route("store", "/order/order/express", req -> {
            JsonObject o = mine(s, req, "id");
            if (o == null) {
                return ShopServer.fail(1, "订单不存在");
            }
            JsonArray data = new JsonArray();
            JsonObject d = delivery(o);
            if (d != null) {
                JsonArray list = traces(s, str(d, "express_sn"));
                boolean self = SELF.equals(str(d, "shipping_code"));
                JsonElement content = self ? new com.google.gson.JsonPrimitive("自行配送的订单暂无物流信息")
                        : list.size() == 0 ? new com.google.gson.JsonPrimitive("暂无物流轨迹") : ShopServer.obj("list", list);
                data.add(ShopServer.obj("express_sn", str(d, "express_sn"), "shipping_name", str(d, "shipping_name"),
                        "error", content.isJsonObject() ? "0" : "1", "content", content));
            }
            return ShopServer.ok(data);
        });
        s.route("store", "/order/delivery/shipping-default", req -> {
            if (storeId(req) == null) {
                return notStore(req);
            }
            JsonObject c = s.findById("carriers", "shipping_id", String.valueOf(req.required("id")));
            if (c == null || SELF.equals(str(c, "shipping_code"))) {
                return ShopServer.fail(1, "物流公司不存在");
            }
            for (JsonElement e : s.list("carriers")) {
                e.getAsJsonObject().addProperty("is_default", e == c ? "1" : "0");
            }
            return msg("设置成功");
        });
        // MODIFICATION (type address: the receiver of an order not yet shipped) and EDIT_ORDER
        // (type delivery: read, or change the carrier and waybill of a shipment).
        s.route("store", "/order/delivery/edit-order", req -> {
            if (storeId(req) == null) {
                return notStore(req);
            }
            if ("address".equals(req.param("type"))) {
                return editAddress(s, req);
            }
            if (!"delivery".equals(req.param("type"))) {
                return ShopServer.fail(1, "参数错误");
            }
            JsonObject o = null;
            for (JsonObject x : orders(s, storeId(req))) {
                JsonObject d = delivery(x);
                if (d != null && str(d, "delivery_id").equals(req.param("id"))) {
                    o = x;
                }
            }
            if (o == null) {
                return ShopServer.fail(1, "发货单不存在");
            }
            JsonObject d = delivery(o);
            if (req.method.equals("GET")) {
                JsonArray carriers = new JsonArray();
                for (JsonElement e : s.list("carriers")) {
                    JsonObject c = e.getAsJsonObject();
                    carriers.add(ShopServer.obj("shipping_id", c.get("shipping_id"), "shipping_name", c.get("shipping_name"), "shipping_code", c.get("shipping_code")));
                }
                return ShopServer.ok(ShopServer.obj("shipping_list", carriers, "delivery_info", d));
            }
            if (!is(o, "shipping_status", "1") || !is(o, "order_status", "0")) {
                return ShopServer.fail(1, "该订单不能修改运单");
            }
            JsonObject c = carrier(s, req.param("shipping_code"));
            if (c == null) {
                return ShopServer.fail(1, "请选择物流公司");
            }
            String sn = SELF.equals(str(c, "shipping_code")) ? "" : req.required("express_sn");
            if (sn == null) {
                return ShopServer.fail(1, "请输入运单号");
            }
            d.add("shipping_code", c.get("shipping_code"));
            d.add("shipping_name", c.get("shipping_name"));
            d.addProperty("express_sn", sn);
            return msg("修改成功");
        });
        // SEND_ORDER: GET reads the order to ship, POST ships it (express_info null = self-delivery).
        s.route("store", "/order/delivery/quick-delivery", req -> {
            String store = storeId(req);
            JsonObject o = mine(s, req, "id");
            if (o == null) {
                return ShopServer.fail(1, "订单不存在");
            }
            if (req.method.equals("GET")) {
                return ShopServer.ok(sendInfo(s, o, store));
            }
            boolean paid = is(o, "pay_status", "1") || is(o, "is_cod", "1");
            if (!is(o, "order_status", "0") || !is(o, "shipping_status", "0") || !paid || is(o, "receiving_mode", "2")) {
                return ShopServer.fail(1, "该订单不能发货");
            }
            JsonObject from = s.findById("shop_addresses", "address_id", String.valueOf(req.required("said")));
            if (from == null || !is(from, "store_id", store)) {
                return ShopServer.fail(1, "请选择发货地址");
            }
            String json = req.required("express_info");
            JsonObject express = json == null || json.equals("null") ? null : JsonParser.parseString(json).getAsJsonObject();
            JsonObject c = carrier(s, express == null ? SELF : str(express, "shipping_code"));
            if (c == null) {
                return ShopServer.fail(1, "请选择物流公司");
            }
            String sn = express == null ? "" : str(express, "express_sn").trim();
            if (express != null && sn.isEmpty()) {
                return ShopServer.fail(1, "请输入物流单号");
            }
            String now = "" + System.currentTimeMillis() / 1000;
            o.add("delivery", ShopServer.obj("delivery_id", s.nextId(), "shipping_code", c.get("shipping_code"),
                    "shipping_name", c.get("shipping_name"), "express_sn", sn, "said", from.get("address_id")));
            o.addProperty("shipping_status", "1");
            o.addProperty("accept_status", "1");
            o.addProperty("shipping_time", now);
            if (!sn.isEmpty()) {
                JsonArray list = new JsonArray();
                list.add(ShopServer.obj("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()),
                        "msg", "商家已发货，" + c.get("shipping_name").getAsString() + "已揽收"));
                s.list("express_traces").add(ShopServer.obj("express_sn", sn, "list", list));
            }
            return msg("发货成功");
        });
        s.route("store", "/shop/shop-address/list", req -> {
            String store = storeId(req);
            if (store == null) {
                return notStore(req);
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.list("shop_addresses")) {
                if (is(e.getAsJsonObject(), "store_id", store)) {
                    rows.add(e);
                }
            }
            return ShopServer.ok(WholesaleOrderRoutes.page(rows, req, 20));
        });
        s.route("store", "/order/order/delivery-code", req -> {
            JsonObject o = mine(s, req, "order_id");
            if (o == null) {
                return ShopServer.fail(1, "订单不存在");
            }
            if (!is(o, "receiving_mode", "2") || !is(o, "order_status", "0") || !is(o, "shipping_status", "0")) {
                return ShopServer.fail(1, "该订单不能提货");
            }
            if (!str(o, "delivery_code").equals(req.param("code"))) {
                return ShopServer.fail(1, "提货码错误");
            }
            o.addProperty("shipping_status", "2");
            o.addProperty("order_status", "1");
            o.addProperty("finish_time", "" + System.currentTimeMillis() / 1000);
            return msg("提货成功");
        });
        // The URL in a customer's pickup QR code: names the order of this store waiting to be picked up.
        s.route("store", "/order/order/delivery-qrcode", req -> {
            String store = storeId(req);
            if (store == null) {
                return notStore(req);
            }
            String code = req.required("code");
            for (JsonObject o : orders(s, store)) {
                if (code != null && code.equals(str(o, "delivery_code")) && is(o, "receiving_mode", "2")
                        && is(o, "order_status", "0") && is(o, "shipping_status", "0")) {
                    return ShopServer.ok(ShopServer.obj("order_id", o.get("order_id"), "delivery_code", code));
                }
            }
            return ShopServer.fail(1, "提货码无效");
        });
        s.route("store", "/site/get-customer", req -> {
            String store = storeId(req);
            if (store == null) {
                return notStore(req);
            }
            if (!"1".equals(str(settings(s, store), "customer_opening"))) {
                return ShopServer.fail(1, "客服未开启");
            }
            JsonObject customer = s.findById("users", "user_id", String.valueOf(req.required("user_id")));
            if (customer == null) {
                return ShopServer.fail(1, "用户不存在");
            }
            return ShopServer.ok(ShopServer.obj("url", s.base("kf") + "/chat?user_id=" + customer.get("user_id").getAsString()));
        });
    }

    static JsonObject editAddress(ShopServer s, ShopServer.Req req) {
        JsonObject o = mine(s, req, "oid");
        if (o == null) {
            return ShopServer.fail(1, "订单不存在");
        }
        if (!is(o, "order_status", "0") || !is(o, "shipping_status", "0")) {
            return ShopServer.fail(1, "订单已发货，不能修改地址");
        }
        String name = req.required("OrderModel[consignee]");
        String tel = req.required("OrderModel[tel]");
        String address = req.required("OrderModel[address]");
        if (name == null || tel == null || address == null) {
            return ShopServer.fail(1, "请填写完整的收货信息");
        }
        String regionName = regionName(s, req.required("OrderModel[region_code]"));
        if (regionName == null) {
            return ShopServer.fail(1, "请选择正确的地区");
        }
        o.addProperty("consignee", name);
        o.addProperty("tel", tel);
        o.addProperty("address", address);
        o.addProperty("region_code", req.required("OrderModel[region_code]"));
        o.addProperty("region_name", regionName);
        return msg("修改成功");
    }

    static JsonObject sendInfo(ShopServer s, JsonObject o, String store) {
        JsonObject from = null;
        for (JsonElement e : s.list("shop_addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (is(a, "store_id", store) && (from == null || is(a, "is_default", "1"))) {
                from = a;
            }
        }
        JsonArray express = new JsonArray();
        for (JsonElement e : s.list("carriers")) {
            JsonObject c = e.getAsJsonObject();
            if (!SELF.equals(str(c, "shipping_code"))) {
                express.add(ShopServer.obj("shipping_id", c.get("shipping_id"), "shipping_name", c.get("shipping_name"),
                        "shipping_code", c.get("shipping_code"), "is_default", c.get("is_default")));
            }
        }
        JsonObject info = ShopServer.obj("order_id", o.get("order_id"), "order_sn", o.get("order_sn"), "user_id", o.get("user_id"),
                "order_status_format", ShopServer.obj("store", format(o)), "add_time", o.get("add_time"), "pay_time", o.get("pay_time"),
                "pay_name", o.get("pay_name"), "best_time", o.get("best_time"), "shipping_type", o.get("shipping_type"),
                "postscript", o.get("postscript"), "consignee", o.get("consignee"), "tel", o.get("tel"), "address", o.get("address"),
                "region_name", o.get("region_name"), "region_code", o.get("region_code"));
        JsonObject def = from == null ? null : ShopServer.obj("address_id", from.get("address_id"), "consignee", from.get("consignee"),
                "mobile", from.get("tel"), "region_name", from.get("region_name"), "address_detail", from.get("address_detail"));
        return ShopServer.obj("context", context(s, store), "order_info", info, "shop_default_address", def,
                "order_goods", o.get("goods"), "shipping_list", ShopServer.obj("list", ShopServer.obj("express", express)));
    }

    /** "省 市 区 街道" of a ","-joined region chain (its last id is the region), or null when unknown. */
    static String regionName(ShopServer s, String code) {
        List<String> names = new ArrayList<>();
        JsonObject r = code == null ? null : s.findById("regions", "region_id", code.substring(code.lastIndexOf(',') + 1));
        if (r == null) {
            return null;
        }
        while (r != null) {
            names.add(0, r.get("region_name").getAsString());
            r = s.findById("regions", "region_id", r.get("parent_id").getAsString());
        }
        return String.join(" ", names);
    }

    static String format(JsonObject o) {
        if (is(o, "order_status", "1")) {
            return "已完成";
        }
        if (is(o, "order_status", "2")) {
            return "已拒单";
        }
        if (is(o, "shipping_status", "1")) {
            return "已发货";
        }
        if (is(o, "accept_status", "0")) {
            return "待接单";
        }
        return is(o, "receiving_mode", "2") ? "待提货" : "待发货";
    }

    static JsonObject step(String title, String time, boolean reached) {
        return ShopServer.obj("title_sub", title, "time", time, "status", reached ? "1" : "0");
    }

    /** The logged-in user's store id, or null when the user is not logged in or keeps no store. */
    static String storeId(ShopServer.Req req) {
        JsonObject user = req.user();
        String store = user == null ? "0" : str(user, "store_id");
        return store.isEmpty() || store.equals("0") ? null : store;
    }

    static JsonObject notStore(ShopServer.Req req) {
        return req.user() == null ? ShopServer.fail(99, "请先登录") : ShopServer.fail(1, "您还不是门店，不能处理订单");
    }

    /** Orders of a store ("0": those no store has grabbed yet), newest first. */
    static List<JsonObject> orders(ShopServer s, String store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("store_orders")) {
            if (is(e.getAsJsonObject(), "store_id", store)) {
                out.add(0, e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The order of the logged-in user's store named by the parameter, or null. */
    static JsonObject mine(ShopServer s, ShopServer.Req req, String param) {
        String store = storeId(req);
        JsonObject o = s.findById("store_orders", "order_id", String.valueOf(req.required(param)));
        return store == null || o == null || !is(o, "store_id", store) ? null : o;
    }

    static JsonObject delivery(JsonObject o) {
        return o.has("delivery") && o.get("delivery").isJsonObject() ? o.getAsJsonObject("delivery") : null;
    }

    static JsonObject carrier(ShopServer s, String code) {
        return code == null ? null : s.findById("carriers", "shipping_code", code);
    }

    static JsonObject settings(ShopServer s, String store) {
        JsonObject o = s.findById("stores", "store_id", store);
        return o == null ? new JsonObject() : o;
    }

    static JsonObject context(ShopServer s, String store) {
        return ShopServer.obj("bz_customer", ShopServer.obj("customer_opening", str(settings(s, store), "customer_opening")));
    }

    /** The trace steps known for a waybill number, oldest first. */
    static JsonArray traces(ShopServer s, String sn) {
        JsonObject t = s.findById("express_traces", "express_sn", sn);
        return t == null ? new JsonArray() : t.getAsJsonArray("list");
    }

    static boolean is(JsonObject o, String key, String value) {
        return value.equals(str(o, key));
    }
}
