/*
 * Part of the shop server replacement (see ShopServer): the answers of the screens (market,
 * cart, checkout, pay). The cart is state "cart" (rows {user_id, goods_id, sku_id, num, selected};
 * a row's cart_id is its sku_id), orders go to "orders". Checkout choices (pay way, balance, red
 * bags, delivery, pickup point, address, time) are kept per session until the order is submitted.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static shopserver.ShopServer.fail;
import static shopserver.ShopServer.obj;
import static shopserver.ShopServer.ok;

class CartRoutes {

    static final String NEED_LOGIN = "请先登录";

    static void register(ShopServer s) {
        s.route("main", "/shop/3999/list", req -> market(s, req));

        s.route("main", "/cart", req -> req.user() == null ? fail(100, NEED_LOGIN) : ok(obj("cart", cart(s, req))));

        s.route("main", "/cart/change-number", req -> {
            if (req.user() == null) {
                return fail(100, NEED_LOGIN);
            }
            JsonObject row = row(s, uid(req), req.param("sku_id"));
            int number = req.intParam("number", 0);
            if (row == null) {
                return fail(1, "购物车中没有该商品");
            }
            if (number < 1) {
                return fail(1, "商品数量不能小于1");
            }
            if (number > str(sku(s, row.get("sku_id").getAsString()), "stock", 0)) {
                return fail(1, "商品库存不足");
            }
            row.addProperty("num", number);
            return ok(obj("cart", cart(s, req)));
        });

        // Selects exactly the given cart ids (all others are unselected); the cart comes at the top level.
        s.route("main", "/cart/select", req -> {
            if (req.user() == null) {
                return fail(100, NEED_LOGIN);
            }
            List<String> ids = ids(req.param("cart_ids"));
            for (JsonObject row : rows(s, uid(req))) {
                row.addProperty("selected", ids.contains(row.get("sku_id").getAsString()) ? "1" : "0");
            }
            JsonObject answer = ok(null);
            answer.add("cart", cart(s, req));
            return answer;
        });

        s.route("main", "/cart/delete", req -> {
            if (req.user() == null) {
                return fail(100, NEED_LOGIN);
            }
            List<String> ids = ids(req.param("cart_ids"));
            if (ids.isEmpty()) {
                return fail(1, "请选择要删除的商品");
            }
            JsonArray cart = s.list("cart");
            for (JsonObject row : rows(s, uid(req))) {
                if (ids.contains(row.get("sku_id").getAsString())) {
                    cart.remove(row);
                }
            }
            return ok(obj("cart", cart(s, req)));
        });

        // Starts a checkout of the selected goods: earlier checkout choices are dropped.
        s.route("main", "/cart/go-checkout", req -> {
            if (req.user() == null) {
                return fail(100, NEED_LOGIN);
            }
            if (selectedRows(s, uid(req)).isEmpty()) {
                return fail(1, "请选择您要结算的商品");
            }
            req.session.values.keySet().removeIf(k -> k.startsWith("co_"));
            return ok(null);
        });

        // Receives a red bag a shop hands out.
        s.route("main", "/user/bonus/receive", req -> {
            if (req.user() == null) {
                return fail(100, NEED_LOGIN);
            }
            JsonObject type = s.findById("cart_bonus_types", "bonus_id", String.valueOf(req.param("bonus_id")));
            if (type == null) {
                return fail(1, "红包不存在");
            }
            if (userBonus(s, uid(req), type.get("bonus_id").getAsString()) != null) {
                return fail(1, "您已领取过该红包");
            }
            s.list("cart_user_bonuses").add(obj("user_bonus_id", s.nextId(), "user_id", uid(req),
                    "bonus_id", type.get("bonus_id").getAsString(), "used", "0"));
            return ShopServer.envelope(0, "领取成功", null);
        });

        s.route("main", "/checkout", req -> {
            if (req.user() == null) {
                return fail(100, NEED_LOGIN);
            }
            if (selectedRows(s, uid(req)).isEmpty()) {
                return fail(1, "购物车中没有选中的商品");
            }
            return ok(confirmOrder(s, req));
        });

        // Changes one checkout choice (only the parameters sent) and answers the new totals.
        s.route("main", "/checkout/change-payment", req -> {
            if (req.user() == null) {
                return fail(100, NEED_LOGIN);
            }
            if (selectedRows(s, uid(req)).isEmpty()) {
                return fail(1, "购物车中没有选中的商品");
            }
            Map<String, String> v = req.session.values;
            String payCode = req.required("pay_code");
            if (payCode != null && s.findById("cart_pay_ways", "code", payCode) == null) {
                return fail(1, "不支持该支付方式");
            }
            String balance = req.param("balance_enable");
            if ("1".equals(balance) && money(req.user(), "user_money") <= 0) {
                return fail(1, "账户余额不足");
            }
            String bonusShop = req.required("bonus_list[0][shop_id]");
            String bonusId = req.required("bonus_list[0][bonus_id]");
            if (bonusId != null) {
                String shop = bonusShop == null ? "0" : bonusShop;
                JsonObject ub = s.findById("cart_user_bonuses", "user_bonus_id", bonusId);
                if (!bonusId.equals("0")) {
                    if (ub == null || !uid(req).equals(ub.get("user_id").getAsString()) || "1".equals(ub.get("used").getAsString())) {
                        return fail(1, "红包不可用");
                    }
                    JsonObject type = s.findById("cart_bonus_types", "bonus_id", ub.get("bonus_id").getAsString());
                    if (goodsAmount(s, uid(req)) < money(type, "min_goods_amount")) {
                        return fail(1, "未达到红包使用门槛");
                    }
                }
                v.put("co_bonus_" + shop, bonusId);
            }
            String shipping = req.required("shipping_list[0][shipping_id]");
            if (shipping != null) {
                if (!shipping.equals("0") && !shipping.equals("1")) {
                    return fail(1, "配送方式不存在");
                }
                String pickup = req.required("shipping_list[0][pickup_id]");
                if (shipping.equals("1") && s.findById("cart_pickup_points", "pickup_id", String.valueOf(pickup)) == null) {
                    return fail(1, "请选择自提点");
                }
                v.put("co_shipping", shipping);
                v.put("co_pickup", shipping.equals("1") ? pickup : "");
            }
            String giveAct = req.required("full_give_list[0][full_give_act_id]");
            if (giveAct != null) {
                JsonObject act = s.findById("full_give_acts", "id", giveAct);
                if (act == null || giveAmount(s, uid(req), act) < money(act, "act_price")) {
                    return fail(1, "未达到满赠条件");
                }
                v.put("co_gift", giveAct);
            }
            if (payCode != null) {
                v.put("co_pay_code", payCode);
            }
            if (balance != null) {
                v.put("co_balance", balance);
            }
            return settlement(s, req);
        });

        s.route("main", "/checkout/change-best-time", req -> {
            if (req.user() == null) {
                return fail(100, NEED_LOGIN);
            }
            int index = req.intParam("send_time_id", -1);
            if (index < 0 || index >= s.list("cart_send_times").size()) {
                return fail(1, "送货时间不可选");
            }
            req.session.values.put("co_time", String.valueOf(index));
            return ok(null);
        });

        s.route("main", "/checkout/change-address", req -> {
            if (req.user() == null) {
                return fail(100, NEED_LOGIN);
            }
            JsonObject address = s.findById("addresses", "address_id", String.valueOf(req.param("address_id")));
            if (address == null || !uid(req).equals(address.get("user_id").getAsString())) {
                return fail(1, "收货地址不存在");
            }
            req.session.values.put("co_address", address.get("address_id").getAsString());
            return ok(null);
        });

        s.route("main", "/checkout/search-pickup-mobile", req -> {
            String keyword = req.required("keyword");
            if (keyword == null) {
                return fail(1, "请输入网点名称或自提点所在地");
            }
            JsonArray found = new JsonArray();
            for (JsonElement e : s.list("cart_pickup_points")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("shop_id").getAsString().equals(req.param("shop_id"))
                        && (p.get("pickup_name").getAsString().contains(keyword) || p.get("pickup_address").getAsString().contains(keyword))) {
                    found.add(p);
                }
            }
            return ok(found);
        });

        s.route("main", "/site/plus-disclaimer", req -> ok(s.state.get("plus_disclaimer")));

        // The goods that count for the full-give activities, as "id,id,...".
        s.route("main", "/goods/search-full-give-goods", req -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : s.list("full_give_acts")) {
                for (JsonElement id : e.getAsJsonObject().getAsJsonArray("goods_ids")) {
                    ids.add(id.getAsString());
                }
            }
            return ok(String.join(",", ids));
        });

        s.route("main", "/checkout/submit", req -> submit(s, req));

        s.route("main", "/payment.html", req -> {
            JsonObject order = ownOrder(s, req, "order_sn", req.param("order_sn"));
            JsonObject recharge = req.param("order_sn") == null ? null : s.findById("recharge_orders", "order_sn", req.param("order_sn"));
            if (order == null && recharge != null && recharge.get("user_id").getAsString().equals(uid(req))) {
                // A recharge or shop coupon order (WalletRoutes): paid online for its amount.
                order = recharge.deepCopy();
                order.addProperty("status", "0");
                order.addProperty("order_amount", str(recharge, "amount"));
            }
            if (order == null) {
                return fail(1, "订单不存在");
            }
            if ("1".equals(order.get("pay_status").getAsString())) {
                JsonObject answer = ShopServer.envelope(0, "支付成功", obj());
                answer.addProperty("pay_code", "0");
                return answer;
            }
            if ("4".equals(order.get("status").getAsString())) {
                return fail(1, "订单已取消");
            }
            String code = order.get("pay_code").getAsString();
            JsonObject data = code.equals("alipay")
                    ? obj("sign_app", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + order.get("order_sn").getAsString()
                    + "&total_amount=" + fmt(due(order)) + "&sign=stand-in")
                    : obj("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + order.get("order_sn").getAsString(),
                    "package", "Sign=WXPay", "noncestr", order.get("order_sn").getAsString(),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in");
            JsonObject answer = ok(data);
            answer.addProperty("pay_code", code);
            return answer;
        });

        s.route("main", "/checkout/result.html", req -> {
            JsonObject order = ownOrder(s, req, "order_sn", req.param("order_sn"));
            if (order == null) {
                return fail(1, "订单不存在");
            }
            return ok(obj("pay_order_type", "0", "order", obj("order_id", order.get("order_id").getAsString(),
                    "order_sn", order.get("order_sn").getAsString(), "is_pay", order.get("pay_status").getAsString(),
                    "order_amount_format", "¥" + str(order, "order_amount"))));
        });

        s.route("main", "/checkout/pay", req -> {
            JsonObject order = unpaidOrder(s, req);
            if (order == null) {
                return fail(1, "订单不存在或已支付");
            }
            JsonArray payList = payList(s, order.get("pay_code").getAsString());
            return ok(obj("order", obj("order_id", order.get("order_id").getAsString(), "order_sn", order.get("order_sn").getAsString(),
                    "money_paid", fmt(due(order))), "user_info", obj("balance", str(req.user(), "user_money")),
                    "pay_list", payList, "pay_balance_show", true));
        });

        s.route("main", "/checkout/set-payment.html", req -> {
            JsonObject order = unpaidOrder(s, req);
            if (order == null) {
                return fail(1, "订单不存在或已支付");
            }
            String code = req.required("pay_code");
            if (code != null && s.findById("cart_pay_ways", "code", code) == null) {
                return fail(1, "不支持该支付方式");
            }
            if ("1".equals(req.param("balance_enable")) && money(req.user(), "user_money") <= 0) {
                return fail(1, "账户余额不足");
            }
            if (code != null) {
                order.addProperty("pay_code", code);
            }
            return ok(null);
        });

        // Pays an unpaid order again: by balance when chosen (it must cover the amount), else online.
        s.route("main", "/checkout/resubmit", req -> {
            JsonObject order = unpaidOrder(s, req);
            if (order == null) {
                return fail(1, "订单不存在或已支付");
            }
            JsonObject user = req.user();
            double due = due(order);
            if ("1".equals(req.param("balance_enable"))) {
                if (money(user, "user_money") < due) {
                    return fail(1, "账户余额不足，请选择其他支付方式");
                }
                user.addProperty("user_money", fmt(money(user, "user_money") - due));
                order.addProperty("balance_used", fmt(money(order, "balance_used") + due));
                order.addProperty("money_paid", fmt(0));
                paid(order);
            } else {
                String code = req.required("pay_code");
                if (code == null || s.findById("cart_pay_ways", "code", code) == null) {
                    return fail(1, "请选择支付方式");
                }
                order.addProperty("pay_code", code);
            }
            JsonObject answer = ok(obj("order_id", order.get("order_id").getAsString()));
            answer.addProperty("order_sn", order.get("order_sn").getAsString());
            return answer;
        });
    }

    // ---- market ----

    static Object market(ShopServer s, ShopServer.Req req) {
        String cat = req.required("cat_id");
        String keyword = req.required("keyword");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : s.list("goods")) {
            JsonObject g = e.getAsJsonObject();
            if ((cat == null || cat.equals("0") || cat.equals(g.get("cat_id").getAsString()))
                    && (keyword == null || g.get("goods_name").getAsString().contains(keyword))) {
                goods.add(g);
            }
        }
        String sort = req.param("sort") == null ? "0" : req.param("sort");
        Comparator<JsonObject> by;
        switch (sort) {
            case "1":
            case "4":
            case "5":
                by = Comparator.comparingDouble(g -> money(g, "sales"));
                break;
            case "2":
                by = Comparator.comparingDouble(CartRoutes::lowestPrice);
                break;
            default:
                by = Comparator.comparingDouble(g -> money(g, "goods_id"));
        }
        goods.sort("ASC".equalsIgnoreCase(req.param("order")) ? by : by.reversed());
        int size = Math.max(1, req.intParam("page[page_size]", 20));
        int page = Math.max(1, req.intParam("page[cur_page]", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(goods.size(), page * size); i++) {
            JsonObject g = goods.get(i);
            JsonObject sku = g.getAsJsonArray("skus").get(0).getAsJsonObject();
            list.add(obj("goods_id", g.get("goods_id").getAsString(), "goods_name", g.get("goods_name").getAsString(),
                    "goods_image", g.get("goods_img").getAsString(), "goods_price", fmt(lowestPrice(g)),
                    "market_price", sku.get("market_price").getAsString(), "sales", g.get("sales").getAsString()));
        }
        JsonArray category = new JsonArray();
        for (JsonElement e : s.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            category.add(obj("cat_id", c.get("cat_id").getAsString(), "cat_name", c.get("cat_name").getAsString()));
        }
        return ok(obj("category", category, "list", list,
                "page", obj("cur_page", page, "page_count", (goods.size() + size - 1) / size)));
    }

    static double lowestPrice(JsonObject goods) {
        double low = Double.MAX_VALUE;
        for (JsonElement e : goods.getAsJsonArray("skus")) {
            low = Math.min(low, money(e.getAsJsonObject(), "price"));
        }
        return low;
    }

    // ---- cart ----

    /** The cart's owner: the user ordered for (COOKIES), else the logged-in user. */
    static String uid(ShopServer.Req req) {
        return RecommendRoutes.buyerId(req);
    }

    static List<JsonObject> rows(ShopServer s, String uid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.list("cart")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(uid)) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    static JsonObject row(ShopServer s, String uid, String skuId) {
        for (JsonObject row : rows(s, uid)) {
            if (row.get("sku_id").getAsString().equals(skuId)) {
                return row;
            }
        }
        return null;
    }

    /** The goods holding the SKU, or null. */
    static JsonObject goodsOf(ShopServer s, String skuId) {
        for (JsonElement e : s.list("goods")) {
            for (JsonElement k : e.getAsJsonObject().getAsJsonArray("skus")) {
                if (k.getAsJsonObject().get("sku_id").getAsString().equals(skuId)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static JsonObject sku(ShopServer s, String skuId) {
        JsonObject goods = goodsOf(s, skuId);
        if (goods != null) {
            for (JsonElement k : goods.getAsJsonArray("skus")) {
                if (k.getAsJsonObject().get("sku_id").getAsString().equals(skuId)) {
                    return k.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static boolean valid(ShopServer s, JsonObject row) {
        JsonObject sku = sku(s, row.get("sku_id").getAsString());
        return sku != null && str(sku, "stock", 0) > 0;
    }

    static List<JsonObject> selectedRows(ShopServer s, String uid) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rows(s, uid)) {
            if ("1".equals(row.get("selected").getAsString()) && valid(s, row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The unit price for a count: the tier with the highest min_num not above it. */
    static double unitPrice(JsonObject sku, int num) {
        double price = money(sku, "price");
        int best = 0;
        if (sku.has("prices")) {
            for (JsonElement e : sku.getAsJsonArray("prices")) {
                int min = str(e.getAsJsonObject(), "min_num", 1);
                if (min <= num && min >= best) {
                    best = min;
                    price = money(e.getAsJsonObject(), "price");
                }
            }
        }
        return price;
    }

    static int num(JsonObject row) {
        return row.get("num").getAsInt();
    }

    static double lineAmount(ShopServer s, JsonObject row) {
        return unitPrice(sku(s, row.get("sku_id").getAsString()), num(row)) * num(row);
    }

    static double goodsAmount(ShopServer s, String uid) {
        double sum = 0;
        for (JsonObject row : selectedRows(s, uid)) {
            sum += lineAmount(s, row);
        }
        return sum;
    }

    static JsonObject cartGoods(ShopServer s, JsonObject row) {
        String skuId = row.get("sku_id").getAsString();
        JsonObject goods = goodsOf(s, skuId);
        JsonObject sku = sku(s, skuId);
        JsonArray specs = new JsonArray();
        specs.add(sku == null ? "" : sku.get("sku_name").getAsString());
        return obj("cart_id", skuId, "goods_id", row.get("goods_id").getAsString(), "sku_id", skuId,
                "goods_name", goods == null ? "" : goods.get("goods_name").getAsString(),
                "goods_price", sku == null ? "0.00" : fmt(unitPrice(sku, num(row))), "goods_number", String.valueOf(num(row)),
                "sku_image", goods == null ? "" : goods.get("goods_img").getAsString(), "spec_names", specs,
                "goods_moq", "1", "select", row.get("selected").getAsString());
    }

    static JsonObject cart(ShopServer s, ShopServer.Req req) {
        String uid = uid(req);
        JsonObject shop = s.state.getAsJsonObject("cart_shop");
        JsonObject goodsList = new JsonObject();
        JsonObject invalid = new JsonObject();
        boolean all = true;
        int count = 0;
        for (JsonObject row : rows(s, uid)) {
            if (valid(s, row)) {
                goodsList.add(row.get("sku_id").getAsString(), cartGoods(s, row));
                all &= "1".equals(row.get("selected").getAsString());
                if ("1".equals(row.get("selected").getAsString())) {
                    count += num(row);
                }
            } else {
                invalid.add(row.get("sku_id").getAsString(), cartGoods(s, row));
            }
        }
        JsonObject shopList = new JsonObject();
        if (goodsList.size() > 0) {
            JsonArray bonus = new JsonArray();
            for (JsonElement e : s.list("cart_bonus_types")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("shop_id").getAsString().equals(shop.get("shop_id").getAsString())) {
                    bonus.add(obj("bonus_id", t.get("bonus_id").getAsString(), "bonus_name", t.get("bonus_name").getAsString(),
                            "bonus_amount", str(t, "bonus_amount"), "min_goods_amount", str(t, "min_goods_amount"),
                            "end_time_format", date(t), "is_receive", userBonus(s, uid, t.get("bonus_id").getAsString()) == null ? "0" : "1"));
                }
            }
            shopList.add(shop.get("shop_id").getAsString(), obj("shop_info", obj("shop_id", shop.get("shop_id").getAsString(),
                    "shop_name", shop.get("shop_name").getAsString()), "select", all ? "1" : "0", "bonus_list", bonus, "goods_list", goodsList));
        }
        return obj("select_goods_amount", fmt(goodsAmount(s, uid)), "select_goods_number", String.valueOf(count),
                "shop_list", shopList.size() > 0 ? shopList : null, "invalid_list", invalid.size() > 0 ? invalid : null);
    }

    static List<String> ids(String csv) {
        List<String> ids = new ArrayList<>();
        if (csv != null) {
            for (String id : Arrays.asList(csv.split(","))) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    // ---- checkout ----

    static JsonObject userBonus(ShopServer s, String uid, String bonusId) {
        for (JsonElement e : s.list("cart_user_bonuses")) {
            JsonObject ub = e.getAsJsonObject();
            if (ub.get("user_id").getAsString().equals(uid) && ub.get("bonus_id").getAsString().equals(bonusId)) {
                return ub;
            }
        }
        return null;
    }

    /** The user's unused red bags of a shop ("0" = platform), as {ub, type} pairs. */
    static List<JsonObject[]> bonuses(ShopServer s, String uid, String shopId) {
        List<JsonObject[]> list = new ArrayList<>();
        for (JsonElement e : s.list("cart_user_bonuses")) {
            JsonObject ub = e.getAsJsonObject();
            JsonObject type = s.findById("cart_bonus_types", "bonus_id", ub.get("bonus_id").getAsString());
            if (ub.get("user_id").getAsString().equals(uid) && "0".equals(ub.get("used").getAsString())
                    && type != null && type.get("shop_id").getAsString().equals(shopId)) {
                list.add(new JsonObject[]{ub, type});
            }
        }
        return list;
    }

    /** Amount of the red bag chosen for a shop ("0" = platform) in this session, or 0. */
    static double bonusAmount(ShopServer s, ShopServer.Req req, String shopId) {
        String id = req.session.values.get("co_bonus_" + shopId);
        JsonObject ub = id == null ? null : s.findById("cart_user_bonuses", "user_bonus_id", id);
        if (ub == null || "1".equals(ub.get("used").getAsString())) {
            return 0;
        }
        JsonObject type = s.findById("cart_bonus_types", "bonus_id", ub.get("bonus_id").getAsString());
        return goodsAmount(s, uid(req)) >= money(type, "min_goods_amount") ? money(type, "bonus_amount") : 0;
    }

    static String shipping(ShopServer.Req req) {
        return req.session.values.getOrDefault("co_shipping", "0");
    }

    static double shippingFee(ShopServer s, ShopServer.Req req) {
        double fee = 0;
        if (shipping(req).equals("0")) {
            for (JsonObject row : selectedRows(s, uid(req))) {
                fee = Math.max(fee, money(goodsOf(s, row.get("sku_id").getAsString()), "freight"));
            }
        }
        return fee;
    }

    /** {goods, shipping, bonus, order, balance, pay}: the totals of this session's checkout. */
    static double[] totals(ShopServer s, ShopServer.Req req) {
        double goods = goodsAmount(s, uid(req));
        double shippingFee = shippingFee(s, req);
        String shopId = s.state.getAsJsonObject("cart_shop").get("shop_id").getAsString();
        double bonus = bonusAmount(s, req, "0") + bonusAmount(s, req, shopId);
        double order = Math.max(0, goods + shippingFee - bonus);
        double balance = "1".equals(req.session.values.get("co_balance")) ? Math.min(order, money(req.user(), "user_money")) : 0;
        return new double[]{goods, shippingFee, bonus, order, balance, order - balance};
    }

    static JsonArray payList(ShopServer s, String checked) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("cart_pay_ways")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("checked", p.get("code").getAsString().equals(checked) ? "checked" : "");
            p.addProperty("disabled", "0");
            list.add(p);
        }
        return list;
    }

    static JsonObject address(ShopServer s, ShopServer.Req req) {
        JsonObject chosen = null;
        for (JsonElement e : s.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("user_id").getAsString().equals(uid(req))) {
                String id = req.session.values.get("co_address");
                if (id != null ? a.get("address_id").getAsString().equals(id) : chosen == null || "1".equals(str(a, "is_default"))) {
                    chosen = a;
                }
            }
        }
        return chosen;
    }

    static JsonObject confirmOrder(ShopServer s, ShopServer.Req req) {
        Map<String, String> v = req.session.values;
        String uid = uid(req);
        JsonObject shop = s.state.getAsJsonObject("cart_shop");
        String shopId = shop.get("shop_id").getAsString();
        JsonObject chosenAddress = address(s, req);
        JsonArray addresses = new JsonArray();
        for (JsonElement e : s.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("user_id").getAsString().equals(uid)) {
                addresses.add(obj("address_id", a.get("address_id").getAsString(), "consignee", a.get("consignee").getAsString(),
                        "mobile_format", a.get("mobile").getAsString(), "region_name", a.get("region_name").getAsString(),
                        "address_position", "", "address_detail", a.get("address").getAsString(), "real_name", "", "id_code_format", "",
                        "selected", a == chosenAddress ? "1" : "0"));
            }
        }
        JsonArray times = new JsonArray();
        JsonArray slots = s.list("cart_send_times");
        int time = Integer.parseInt(v.getOrDefault("co_time", "0"));
        for (int i = 0; i < slots.size(); i++) {
            times.add(obj("value", "明天 " + slots.get(i).getAsString(), "checked", i == time ? "checked" : "", "set_time", false));
        }
        // The app drops the last entry of the list (the free choice of a time).
        times.add(obj("value", "其他时间", "checked", "", "set_time", true));
        JsonObject goodsList = new JsonObject();
        for (JsonObject row : selectedRows(s, uid)) {
            JsonObject g = cartGoods(s, row);
            goodsList.add(row.get("sku_id").getAsString(), obj("goods_id", g.get("goods_id"), "sku_id", g.get("sku_id"),
                    "goods_name", g.get("goods_name"), "goods_number", g.get("goods_number"), "goods_price", g.get("goods_price"),
                    "sku_image", g.get("sku_image"), "spec_names", g.get("spec_names")));
        }
        JsonArray shipping = new JsonArray();
        shipping.add(obj("id", "0", "name", shop.get("express_name").getAsString(), "price", fmt(shippingFee0(s, uid)),
                "selected", shipping(req).equals("0") ? "selected" : ""));
        shipping.add(obj("id", "1", "name", "到店自提", "price", "0.00", "selected", shipping(req).equals("1") ? "selected" : ""));
        JsonArray pickups = new JsonArray();
        for (JsonElement e : s.list("cart_pickup_points")) {
            if (e.getAsJsonObject().get("shop_id").getAsString().equals(shopId)) {
                pickups.add(e);
            }
        }
        JsonArray shopBonus = new JsonArray();
        for (JsonObject[] b : bonuses(s, uid, shopId)) {
            shopBonus.add(obj("id", b[0].get("user_bonus_id").getAsString(), "bonus_name", b[1].get("bonus_name").getAsString(),
                    "selected", b[0].get("user_bonus_id").getAsString().equals(v.get("co_bonus_" + shopId)) ? "selected" : ""));
        }
        JsonObject shops = new JsonObject();
        shops.add(shopId, obj("shop_info", obj("shop_id", shopId, "shop_name", shop.get("shop_name").getAsString(),
                "shop_logo", shop.get("shop_logo").getAsString(), "pickup_list", pickups, "freight", fmt(shippingFee0(s, uid))),
                "goods_list", goodsList, "shipping_list", shipping, "bonus_list", shopBonus, "store_card_list", new JsonArray(),
                "limit_goods", new JsonArray()));
        JsonObject platformBonus = new JsonObject();
        for (JsonObject[] b : bonuses(s, uid, "0")) {
            String id = b[0].get("user_bonus_id").getAsString();
            platformBonus.add(id, obj("user_bonus_id", id, "bonus_name", b[1].get("bonus_name").getAsString(),
                    "bonus_price", str(b[1], "bonus_amount"), "min_goods_amount", str(b[1], "min_goods_amount"),
                    "end_time_format", date(b[1]), "use_range", "全场通用", "use_range_check", "1",
                    "selected", id.equals(v.get("co_bonus_0")) ? "selected" : ""));
        }
        JsonObject user = req.user();
        JsonArray gifts = new JsonArray();
        JsonObject unfull = fullGive(s, req, gifts);
        JsonObject cartInfo = obj("bonus_list", platformBonus, "shop_list", shops,
                "user_info", obj("balance", money(user, "user_money"), "replace", "0", "balance_password_enable", "1"),
                "full_give_goods_list", gifts, "unfull_give_goods_list", unfull, "freight_coupon_list", new JsonArray(), "pay_standard", "1");
        return obj("shipping_list_show", "true", "address_list_show", "true", "send_time_show", "true",
                "checkout_top_ad_show", "false", "checkout_top_ad_list", new JsonArray(), "privilege", "0",
                "payment_type_show", "false", "pay_balance_show", true, "send_time_list", times, "address_list", addresses,
                "cart_info", cartInfo);
    }

    /** The selected goods amount that counts for a full-give activity (the goods of its goods_ids). */
    static double giveAmount(ShopServer s, String uid, JsonObject act) {
        double sum = 0;
        for (JsonObject row : selectedRows(s, uid)) {
            sum += act.getAsJsonArray("goods_ids").contains(row.get("goods_id")) ? lineAmount(s, row) : 0;
        }
        return sum;
    }

    /**
     * Adds the gifts of the full-give activities that the selected goods meet (checked: the one chosen in
     * this session) and answers the notice of one that counted goods do not meet yet, or null.
     */
    static JsonObject fullGive(ShopServer s, ShopServer.Req req, JsonArray gifts) {
        JsonObject unfull = null;
        for (JsonElement e : s.list("full_give_acts")) {
            JsonObject act = e.getAsJsonObject();
            double counted = giveAmount(s, uid(req), act);
            JsonObject[] gs = GoodsRoutes.findSku(s, str(act, "sku_id"));
            if (counted >= money(act, "act_price") && gs != null) {
                gifts.add(obj("id", str(act, "id"), "act_id", str(act, "act_id"), "shop_id", str(act, "shop_id"), "sku_id", str(act, "sku_id"),
                        "goods_id", str(gs[0], "goods_id"), "goods_name", str(gs[0], "goods_name"), "sku_name", str(gs[1], "sku_name"),
                        "sku_image", str(gs[0], "goods_img"), "act_number", str(act, "act_number"),
                        "checked", str(act, "id").equals(req.session.values.get("co_gift"))));
            } else if (counted > 0) {
                unfull = obj("act_name", str(act, "act_name"), "act_price", str(act, "act_price"), "give_goods_money", fmt(counted));
            }
        }
        return unfull;
    }

    /** Delivery fee of the selected goods when sent by express. */
    static double shippingFee0(ShopServer s, String uid) {
        double fee = 0;
        for (JsonObject row : selectedRows(s, uid)) {
            fee = Math.max(fee, money(goodsOf(s, row.get("sku_id").getAsString()), "freight"));
        }
        return fee;
    }

    static JsonObject settlement(ShopServer s, ShopServer.Req req) {
        double[] t = totals(s, req);
        String shopId = s.state.getAsJsonObject("cart_shop").get("shop_id").getAsString();
        JsonArray gifts = new JsonArray();
        fullGive(s, req, gifts);
        JsonObject answer = ok(null);
        answer.add("pay_list", payList(s, req.session.values.getOrDefault("co_pay_code", "alipay")));
        answer.add("user_info", obj("balance_format", "¥" + str(req.user(), "user_money"), "user_money", str(req.user(), "user_money"),
                "rank_id", str(req.user(), "rank_id")));
        answer.add("order", obj("goods_amount_format", "¥" + fmt(t[0]), "shipping_fee", fmt(t[1]), "shipping_fee_format", "¥" + fmt(t[1]),
                "total_bonus_amount_format", "¥" + fmt(t[2]), "total_store_card_amount_format", "¥0.00",
                "order_amount", fmt(t[3]), "balance_format", "¥" + fmt(t[4]), "money_pay", t[5], "money_pay_format", "¥" + fmt(t[5]),
                "full_reduction_show", "0", "is_full_give_goods_show", gifts.size() > 0 ? "1" : "0"));
        JsonArray shopOrders = new JsonArray();
        shopOrders.add(obj("shop_id", shopId, "order_amount", fmt(t[3]), "shipping_fee", fmt(t[1]), "order_amount_format", "¥" + fmt(t[3])));
        answer.add("shop_orders", shopOrders);
        return answer;
    }

    /** Makes the order of the selected goods; the balance part needs the pay password. */
    static Object submit(ShopServer s, ShopServer.Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return fail(100, NEED_LOGIN);
        }
        String uid = uid(req);
        List<JsonObject> rows = selectedRows(s, uid);
        if (rows.isEmpty()) {
            return fail(1, "购物车中没有选中的商品");
        }
        Map<String, String> v = req.session.values;
        JsonObject address = address(s, req);
        if (shipping(req).equals("0") && address == null) {
            return fail(1, "请添加收货地址");
        }
        double[] t = totals(s, req);
        if (t[4] > 0) {
            String password = req.required("balance_password");
            if (password == null) {
                return fail(1, "请输入支付密码");
            }
            if (!password.equals(user.get("pay_password").getAsString())) {
                return fail(1, "支付密码错误");
            }
        }
        JsonArray goods = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject g = cartGoods(s, row);
            goods.add(obj("goods_id", g.get("goods_id").getAsString(), "sku_id", g.get("sku_id").getAsString(),
                    "goods_name", g.get("goods_name").getAsString(), "sku_name", g.getAsJsonArray("spec_names").get(0).getAsString(),
                    "price", g.get("goods_price").getAsString(), "num", num(row), "goods_image", g.get("sku_image").getAsString()));
        }
        String giveAct = req.required("full_give_list[0][full_give_act_id]");
        JsonObject act = s.findById("full_give_acts", "id", giveAct != null ? giveAct : v.getOrDefault("co_gift", ""));
        JsonObject[] gift = act == null ? null : GoodsRoutes.findSku(s, str(act, "sku_id"));
        if (gift != null && giveAmount(s, uid, act) >= money(act, "act_price")) {
            goods.add(obj("goods_id", str(gift[0], "goods_id"), "sku_id", str(gift[1], "sku_id"), "goods_name", str(gift[0], "goods_name"),
                    "sku_name", str(gift[1], "sku_name"), "price", "0.00", "num", str(act, "act_number", 1), "goods_image", str(gift[0], "goods_img")));
        }
        String id = s.nextId();
        String shopId = s.state.getAsJsonObject("cart_shop").get("shop_id").getAsString();
        JsonObject pickup = s.findById("cart_pickup_points", "pickup_id", v.getOrDefault("co_pickup", ""));
        JsonObject order = obj("order_id", id, "order_sn", new java.text.SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new java.util.Date()) + id,
                "user_id", uid, "status", "0", "pay_status", "0", "goods", goods, "goods_amount", fmt(t[0]), "shipping_fee", fmt(t[1]),
                "bonus_amount", fmt(t[2]), "order_amount", fmt(t[3]), "balance_used", fmt(t[4]), "money_paid", fmt(t[5]),
                "address", address == null ? null : obj("consignee", address.get("consignee").getAsString(), "mobile", address.get("mobile").getAsString(),
                        "region_name", address.get("region_name").getAsString(), "address", address.get("address").getAsString()),
                "shipping_id", shipping(req), "pickup", pickup, "send_time", confirmTime(s, v),
                "postscript", req.param("postscript[" + shopId + "]") == null ? "" : req.param("postscript[" + shopId + "]"),
                "add_time", System.currentTimeMillis() / 1000, "pay_code", v.getOrDefault("co_pay_code", "alipay"));
        if (t[4] > 0) {
            user.addProperty("user_money", fmt(money(user, "user_money") - t[4]));
        }
        if (t[5] <= 0) {
            paid(order);
        }
        for (String shop : new String[]{"0", shopId}) {
            JsonObject ub = s.findById("cart_user_bonuses", "user_bonus_id", v.getOrDefault("co_bonus_" + shop, ""));
            if (ub != null && bonusAmount(s, req, shop) > 0) {
                ub.addProperty("used", "1");
            }
        }
        s.list("orders").add(order);
        for (JsonObject row : rows) {
            s.list("cart").remove(row);
        }
        v.keySet().removeIf(k -> k.startsWith("co_"));
        JsonObject answer = ok(obj("order_id", id, "order_sn", order.get("order_sn").getAsString()));
        answer.addProperty("order_sn", order.get("order_sn").getAsString());
        return answer;
    }

    static String confirmTime(ShopServer s, Map<String, String> v) {
        return "明天 " + s.list("cart_send_times").get(Integer.parseInt(v.getOrDefault("co_time", "0"))).getAsString();
    }

    static void paid(JsonObject order) {
        order.addProperty("status", "1");
        order.addProperty("pay_status", "1");
        order.addProperty("pay_code", "0");
        order.addProperty("pay_time", System.currentTimeMillis() / 1000);
    }

    static JsonObject ownOrder(ShopServer s, ShopServer.Req req, String field, String value) {
        JsonObject order = value == null ? null : s.findById("orders", field, value);
        return order != null && req.user() != null && order.get("user_id").getAsString().equals(uid(req)) ? order : null;
    }

    /** What is left to pay of an order: its amount less the balance already used. */
    static double due(JsonObject order) {
        return money(order, "order_amount") - money(order, "balance_used");
    }

    static JsonObject unpaidOrder(ShopServer s, ShopServer.Req req) {
        JsonObject order = ownOrder(s, req, "order_id", req.param("order_id") != null ? req.param("order_id") : req.param("id"));
        return order != null && "0".equals(order.get("status").getAsString()) ? order : null;
    }

    // ---- values ----

    static double money(JsonObject o, String field) {
        try {
            return Double.parseDouble(o.get(field).getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static int str(JsonObject o, String field, int fallback) {
        try {
            return Integer.parseInt(o.get(field).getAsString().trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }

    static String fmt(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    static String date(JsonObject bonusType) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new java.util.Date(bonusType.get("end_time").getAsLong() * 1000));
    }
}
