/*
 * Part of the shop server replacement (see ShopServer): the answers of the screens (home,
 * goods, search), and the cart's add and count. Home blocks are built from the goods of core.json
 * and the home settings of goods.json; the cart is the state key "cart" of
 * {user_id, goods_id, sku_id, num, selected}.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

class GoodsRoutes {

    static void register(ShopServer s) {
        s.route("main", "/goods/market", req -> ShopServer.ok(home(s, null)));
        // A second-level home page: the market of one category (type = cat_id).
        s.route("main", "/goods/market2", req -> {
            String type = req.required("type");
            if (type == null || s.findById("categories", "cat_id", type) == null) {
                return ShopServer.fail(1, "页面不存在");
            }
            return ShopServer.ok(home(s, type));
        });
        s.route("main", "/site/real-time-order", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.list("recent_sales")) {
                JsonObject sale = e.getAsJsonObject();
                JsonObject goods = s.findById("goods", "goods_id", str(sale, "goods_id"));
                if (goods != null) {
                    list.add(ShopServer.obj("content_format", str(sale, "buyer") + " 刚刚采购了 " + str(goods, "goods_name")
                            + " ×" + str(sale, "num"), "headimg", str(sale, "headimg")));
                }
            }
            return ShopServer.ok(ShopServer.obj("list", list));
        });
        // Goods details: the id is part of the path.
        s.route("main", "/goods/*", req -> goodsDetail(s, req.path.substring(req.path.lastIndexOf('/') + 1)));
        s.route("main", "/goods/desc", req -> {
            JsonObject[] gs = findSku(s, req.required("sku_id"));
            if (gs == null) {
                return ShopServer.fail(1, "商品不存在");
            }
            JsonArray desc = new JsonArray();
            desc.add(ShopServer.obj("type", "0", "content", str(gs[0], "goods_name") + "：" + str(gs[0], "sub_name")));
            desc.add(ShopServer.obj("type", "0", "content", "规格：" + str(gs[1], "sku_name") + "，库存 " + str(gs[1], "stock")));
            JsonObject answer = ShopServer.ok(null);
            answer.addProperty("desc_type", "1");
            answer.add("mobile_desc", desc);
            return answer;
        });
        s.route("main", "/goods/sku", req -> {
            JsonObject[] gs = findSku(s, req.required("sku_id"));
            if (gs == null) {
                return ShopServer.fail(1, "商品规格不存在");
            }
            JsonObject limit = limit(s, str(gs[1], "sku_id"));
            return ShopServer.ok(ShopServer.obj("goods_maximum", limit.get("goods_maximum").getAsInt(),
                    "goods_moq", limit.get("goods_moq").getAsInt(), "plus_price", "",
                    "goods_price", str(gs[1], "price"), "original_price", str(gs[1], "market_price"),
                    "goods_number", str(gs[1], "stock"), "sku_image", str(gs[0], "goods_img"), "sku_images", images(gs[0])));
        });
        s.route("main", "/site/region-gps", req -> {
            double lat;
            double lng;
            try {
                lat = Double.parseDouble(req.param("lat"));
                lng = Double.parseDouble(req.param("lng"));
            } catch (RuntimeException ex) {
                return ShopServer.fail(1, "定位信息无效");
            }
            JsonObject best = null;
            double bestDistance = Double.MAX_VALUE;
            for (JsonElement e : s.list("region_centers")) {
                JsonObject c = e.getAsJsonObject();
                double d = Math.pow(c.get("lat").getAsDouble() - lat, 2) + Math.pow(c.get("lng").getAsDouble() - lng, 2);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = c;
                }
            }
            if (best == null) {
                return ShopServer.fail(1, "无法识别所在地区");
            }
            // Codes and names of the chain province, city, district.
            List<String> codes = new ArrayList<>();
            List<String> names = new ArrayList<>();
            JsonObject region = s.findById("regions", "region_id", str(best, "region_id"));
            while (region != null) {
                codes.add(0, str(region, "region_id"));
                names.add(0, str(region, "region_name"));
                region = s.findById("regions", "region_id", str(region, "parent_id"));
            }
            return ShopServer.ok(ShopServer.obj("region_code", String.join(",", codes), "region_name", String.join(" ", names)));
        });
        s.route("main", "/goods/change-location", req -> {
            String regionCode = req.required("region_code");
            JsonObject[] gs = findSku(s, req.required("sku_id"));
            if (regionCode == null || gs == null) {
                return ShopServer.fail(1, "参数错误");
            }
            JsonObject extra = s.state.has("freight_extra") ? s.state.getAsJsonObject("freight_extra") : new JsonObject();
            String province = regionCode.split(",")[0];
            if (!extra.has(province)) {
                return ShopServer.fail(1, "该地区暂不支持配送");
            }
            double freight = num(str(gs[0], "freight")) + num(extra.get(province).getAsString());
            return ShopServer.ok(ShopServer.obj("freight_info", freight == 0 ? "免运费" : "运费：¥" + money(freight)));
        });
        // The children of a region (parent_code is the ","-joined chain; empty = provinces).
        s.route("main", "/site/region-list-new", req -> {
            String parentCode = req.param("parent_code") == null ? "" : req.param("parent_code").trim();
            String[] chain = parentCode.isEmpty() ? new String[0] : parentCode.split(",");
            String parentId = chain.length == 0 ? "0" : chain[chain.length - 1];
            if (chain.length > 0 && s.findById("regions", "region_id", parentId) == null) {
                return ShopServer.fail(1, "地区不存在");
            }
            JsonArray children = new JsonArray();
            for (JsonElement e : s.list("regions")) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "parent_id").equals(parentId)) {
                    String code = chain.length == 0 ? str(r, "region_id") : parentCode + "," + str(r, "region_id");
                    children.add(ShopServer.obj("region_code", code,
                            "region_name", str(r, "region_name"), "is_used", used(s, code, null) ? "1" : "0"));
                }
            }
            JsonArray data = new JsonArray();
            data.add(children);
            return ShopServer.ok(data);
        });
        s.route("main", "/list", req -> search(s, req));
        s.route("main", "/site/goods-recommend", req -> {
            List<JsonObject> goods = allGoods(s);
            goods.sort((a, b) -> Integer.compare(Integer.parseInt(str(b, "sales")), Integer.parseInt(str(a, "sales"))));
            JsonArray list = new JsonArray();
            for (JsonObject g : goods.subList(0, Math.min(4, goods.size()))) {
                list.add(ShopServer.obj("goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"),
                        "goods_price", price(g), "goods_image", str(g, "goods_img"), "shop_name", "自营批发",
                        "shop_id", "5", "is_hot", Integer.parseInt(str(g, "sales")) >= 100 ? "1" : "0"));
            }
            return ShopServer.ok(list);
        });
        s.route("main", "/cart/add", req -> addToCart(s, req));
        s.route("main", "/cart/goods-count", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return ShopServer.fail(401, "请先登录");
            }
            JsonObject answer = ShopServer.ok(null);
            answer.addProperty("goods_count", String.valueOf(cartCount(s, RecommendRoutes.buyerId(req))));
            return answer;
        });
        // Buy one sku at once: it goes into the cart with that number as the only selected row,
        // so the order confirmation (checkout of the selected rows) holds just this sku.
        s.route("main", "/cart/quick-buy.html", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return ShopServer.fail(401, "请先登录");
            }
            JsonObject[] gs = findSku(s, req.required("sku_id"));
            int number = req.intParam("number", 0);
            if (gs == null) {
                return ShopServer.fail(1, "商品不存在");
            }
            if (number < 1) {
                return ShopServer.fail(1, "商品数量必须大于0");
            }
            if (number > Integer.parseInt(str(gs[1], "stock"))) {
                return ShopServer.fail(1, "库存不足");
            }
            String userId = RecommendRoutes.buyerId(req);
            JsonObject line = null;
            for (JsonElement e : s.list("cart")) {
                JsonObject c = e.getAsJsonObject();
                if (str(c, "user_id").equals(userId)) {
                    c.addProperty("selected", "0");
                    if (str(c, "sku_id").equals(str(gs[1], "sku_id"))) {
                        line = c;
                    }
                }
            }
            if (line == null) {
                line = ShopServer.obj("user_id", userId, "goods_id", str(gs[0], "goods_id"), "sku_id", str(gs[1], "sku_id"));
                s.list("cart").add(line);
            }
            line.addProperty("num", String.valueOf(number));
            line.addProperty("selected", "1");
            return ShopServer.ok(null);
        });
    }

    // ---- home ----

    private static JsonObject home(ShopServer s, String catId) {
        JsonArray template = new JsonArray();
        if (catId == null) {
            JsonArray banners = new JsonArray();
            for (JsonElement e : s.list("home_banners")) {
                banners.add(pic(e.getAsJsonObject()));
            }
            template.add(block("轮播", "m_banner", ShopServer.obj("pic_1", banners)));
            JsonArray nav = new JsonArray();
            for (JsonElement e : s.list("categories")) {
                JsonObject c = e.getAsJsonObject();
                nav.add(ShopServer.obj("name", str(c, "cat_name"), "path", "/nav/" + str(c, "cat_id") + ".png",
                        "link", str(c, "cat_id"), "link_type", "10"));
            }
            template.add(block("导航", "m_nav_s1", ShopServer.obj("mnav_1", nav)));
            if (s.state.has("home_daily_ad")) {
                JsonArray ad = new JsonArray();
                ad.add(s.state.get("home_daily_ad"));
                template.add(block("弹窗广告", "m_ad_s5", ShopServer.obj("pic_1", ad)));
            }
            JsonArray ads = new JsonArray();
            for (JsonElement e : s.list("home_ads")) {
                ads.add(pic(e.getAsJsonObject()));
            }
            template.add(block("广告", "m_ad_s1", ShopServer.obj("pic_1", ads)));
        }
        for (JsonElement e : s.list("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (catId != null && !catId.equals(str(c, "cat_id"))) {
                continue;
            }
            JsonArray goods = new JsonArray();
            for (JsonObject g : allGoods(s)) {
                if (str(g, "cat_id").equals(str(c, "cat_id"))) {
                    goods.add(floorGoods(g));
                }
            }
            template.add(block(str(c, "cat_name"), "m_goods_floor_s1", ShopServer.obj("goods_1", goods)));
        }
        // Promotion: goods sold below their market price, best sellers first.
        JsonArray promotion = new JsonArray();
        List<JsonObject> goods = allGoods(s);
        goods.sort((a, b) -> Integer.compare(Integer.parseInt(str(b, "sales")), Integer.parseInt(str(a, "sales"))));
        for (JsonObject g : goods) {
            JsonObject sku = g.getAsJsonArray("skus").get(0).getAsJsonObject();
            if ((catId == null || catId.equals(str(g, "cat_id"))) && num(str(sku, "price")) < num(str(sku, "market_price"))) {
                promotion.add(floorGoods(g));
            }
        }
        template.add(block("促销", "m_goods_promotion", ShopServer.obj("goods_1", promotion)));
        JsonObject category = catId == null ? null : s.findById("categories", "cat_id", catId);
        return ShopServer.obj("site_id", "1", "site_name", category == null ? "批发商城" : str(category, "cat_name"),
                "goods_counts", allGoods(s).size(), "template", template);
    }

    private static JsonObject block(String name, String code, JsonObject data) {
        return ShopServer.obj("temp_name", name, "temp_code", code, "data", data);
    }

    /** A picture with its own link, or else linking to a goods detail (link type 2, link = goods_id). */
    private static JsonObject pic(JsonObject p) {
        boolean own = p.has("link_type");
        return ShopServer.obj("path", str(p, "path"), "link", own ? str(p, "link") : str(p, "goods_id"), "link_type", own ? str(p, "link_type") : "2",
                "image_width", str(p, "image_width"), "image_height", str(p, "image_height"));
    }

    private static JsonObject floorGoods(JsonObject g) {
        return ShopServer.obj("goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"), "goods_price", price(g),
                "goods_image", str(g, "goods_img"), "unit_name", "", "sale_num", str(g, "sales"));
    }

    // ---- goods ----

    private static JsonObject goodsDetail(ShopServer s, String goodsId) {
        JsonObject g = s.findById("goods", "goods_id", goodsId);
        if (g == null) {
            return ShopServer.fail(1, "商品已下架");
        }
        JsonObject skuList = new JsonObject();
        JsonObject values = new JsonObject();
        JsonObject current = null;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            if (current == null && Integer.parseInt(str(sku, "stock")) > 0) {
                current = sku;
            }
            String specId = str(sku, "sku_id");
            JsonArray specNames = new JsonArray();
            specNames.add(str(sku, "sku_name"));
            skuList.add(specId, ShopServer.obj("sku_id", str(sku, "sku_id"), "spec_ids", specId, "spec_names", specNames,
                    "sku_image", str(g, "goods_img"), "goods_price", str(sku, "price"), "goods_number", str(sku, "stock")));
            values.add(specId, ShopServer.obj("spec_id", Integer.parseInt(specId), "attr_value", str(sku, "sku_name")));
        }
        if (current == null) {
            current = g.getAsJsonArray("skus").get(0).getAsJsonObject();
        }
        JsonArray specList = new JsonArray();
        specList.add(ShopServer.obj("attr_id", "1", "attr_name", "规格", "attr_values", values));
        // Price tiers: "N件起" -> price; a single tier shows as the plain price.
        JsonArray tiers = current.getAsJsonArray("prices");
        JsonObject stepPrice = null;
        if (tiers != null && tiers.size() > 1) {
            stepPrice = new JsonObject();
            for (JsonElement e : tiers) {
                stepPrice.addProperty(str(e.getAsJsonObject(), "min_num") + "件起", str(e.getAsJsonObject(), "price"));
            }
        }
        JsonArray specIds = new JsonArray();
        specIds.add(str(current, "sku_id"));
        JsonObject goods = ShopServer.obj("goods_id", goodsId, "sku_id", str(current, "sku_id"), "goods_name", str(g, "goods_name"),
                "goods_subname", str(g, "sub_name"), "goods_image", str(g, "goods_img"), "goods_video", "", "unit_name", "",
                "sale_num", str(g, "sales"), "contract_list", new JsonArray(), "sku_list", skuList, "spec_list", specList);
        JsonObject sku = ShopServer.obj("sku_id", str(current, "sku_id"), "original_price", str(current, "price"),
                "step_price", stepPrice, "spec_ids", specIds, "sku_images", images(g));
        return ShopServer.ok(ShopServer.obj("goods", goods, "sku", sku));
    }

    private static JsonObject search(ShopServer s, ShopServer.Req req) {
        String keyword = req.required("keyword");
        String catId = req.required("cat_id");
        String goodsIds = req.required("goods_ids");
        int pageSize = Math.max(1, req.intParam("page[page_size]", 20));
        int page = Math.max(1, req.intParam("go", 1));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : allGoods(s)) {
            if (keyword != null && !(str(g, "goods_name") + str(g, "sub_name")).toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                continue;
            }
            if (catId != null && !catId.equals(str(g, "cat_id"))) {
                continue;
            }
            if (goodsIds != null && !Arrays.asList(goodsIds.replaceAll("[\\[\\]\" ]", "").split(",")).contains(str(g, "goods_id"))) {
                continue;
            }
            found.add(g);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
            JsonObject g = found.get(i);
            int stock = 0;
            for (JsonElement e : g.getAsJsonArray("skus")) {
                stock += Integer.parseInt(str(e.getAsJsonObject(), "stock"));
            }
            JsonObject sku = g.getAsJsonArray("skus").get(0).getAsJsonObject();
            list.add(ShopServer.obj("goods_id", str(g, "goods_id"), "goods_name", str(g, "goods_name"), "goods_price", price(g),
                    "shop_price", str(sku, "market_price"), "goods_image", str(g, "goods_img"), "shop_name", "自营批发",
                    "sale_num", str(g, "sales"), "goods_number", String.valueOf(stock)));
        }
        JsonObject pageInfo = ShopServer.obj("page_count", (found.size() + pageSize - 1) / pageSize, "cur_page", page,
                "page_size", pageSize, "item_count", found.size());
        return ShopServer.ok(ShopServer.obj("list", list, "page", pageInfo));
    }

    // ---- cart ----

    private static JsonObject addToCart(ShopServer s, ShopServer.Req req) {
        JsonObject user = req.user();
        if (user == null) {
            return ShopServer.fail(401, "请先登录");
        }
        JsonObject[] gs;
        String skuId = req.required("sku_id");
        if (skuId != null) {
            gs = findSku(s, skuId);
        } else {
            JsonObject g = s.findById("goods", "goods_id", req.required("goods_id") == null ? "" : req.required("goods_id"));
            if (g == null) {
                return ShopServer.fail(1, "商品不存在");
            }
            JsonArray skus = g.getAsJsonArray("skus");
            if (skus.size() > 1) {
                // Several skus: answer the specs so the app lets the user choose one.
                JsonObject detail = goodsDetail(s, str(g, "goods_id")).getAsJsonObject("data").getAsJsonObject("goods");
                JsonObject answer = ShopServer.ok(ShopServer.obj("sku_open", "1", "sku_list", detail.get("sku_list"), "spec_list", detail.get("spec_list")));
                answer.addProperty("message", "请选择商品规格");
                return answer;
            }
            gs = new JsonObject[]{g, skus.get(0).getAsJsonObject()};
        }
        if (gs == null) {
            return ShopServer.fail(1, "商品不存在");
        }
        int number = req.intParam("number", 0);
        if (number < 1) {
            return ShopServer.fail(1, "商品数量必须大于0");
        }
        String userId = RecommendRoutes.buyerId(req);
        JsonObject line = null;
        for (JsonElement e : s.list("cart")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "user_id").equals(userId) && str(c, "sku_id").equals(str(gs[1], "sku_id"))) {
                line = c;
            }
        }
        int total = number + (line == null ? 0 : Integer.parseInt(str(line, "num")));
        if (total > Integer.parseInt(str(gs[1], "stock"))) {
            return ShopServer.fail(1, "库存不足");
        }
        int maximum = limit(s, str(gs[1], "sku_id")).get("goods_maximum").getAsInt();
        if (maximum > 0 && total > maximum) {
            return ShopServer.fail(1, "限购" + maximum + "件");
        }
        if (line == null) {
            s.list("cart").add(ShopServer.obj("user_id", userId, "goods_id", str(gs[0], "goods_id"), "sku_id", str(gs[1], "sku_id"),
                    "num", String.valueOf(total), "selected", "1"));
        } else {
            line.addProperty("num", String.valueOf(total));
        }
        JsonObject answer = ShopServer.ok(ShopServer.obj("sku_open", "0"));
        answer.addProperty("message", "加入购物车成功");
        answer.addProperty("goods_count", String.valueOf(cartCount(s, userId)));
        return answer;
    }

    /** The number of goods (sum of quantities) in the user's cart. */
    static int cartCount(ShopServer s, String userId) {
        int count = 0;
        for (JsonElement e : s.list("cart")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "user_id").equals(userId)) {
                count += Integer.parseInt(str(c, "num"));
            }
        }
        return count;
    }

    // ---- helpers ----

    private static List<JsonObject> allGoods(ShopServer s) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : s.list("goods")) {
            goods.add(e.getAsJsonObject());
        }
        return goods;
    }

    /** {goods, sku} of a sku id, or null. */
    static JsonObject[] findSku(ShopServer s, String skuId) {
        if (skuId == null) {
            return null;
        }
        for (JsonObject g : allGoods(s)) {
            for (JsonElement e : g.getAsJsonArray("skus")) {
                if (str(e.getAsJsonObject(), "sku_id").equals(skuId)) {
                    return new JsonObject[]{g, e.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private static JsonObject limit(ShopServer s, String skuId) {
        JsonObject limits = s.state.has("sku_limits") ? s.state.getAsJsonObject("sku_limits") : new JsonObject();
        return limits.has(skuId) ? limits.getAsJsonObject(skuId) : ShopServer.obj("goods_moq", 0, "goods_maximum", 0);
    }

    /** Pairs [small, large] of the goods pictures. */
    private static JsonArray images(JsonObject g) {
        JsonArray pair = new JsonArray();
        pair.add(str(g, "goods_img"));
        pair.add(str(g, "goods_img"));
        JsonArray images = new JsonArray();
        images.add(pair);
        return images;
    }

    private static String price(JsonObject g) {
        return str(g.getAsJsonArray("skus").get(0).getAsJsonObject(), "price");
    }

    /**
     * True when a dealer other than except holds the region of this ","-joined chain or a region
     * above it (the chain starts with the dealer's, booked or registered); a region above a
     * dealer's region stays free.
     */
    static boolean used(ShopServer s, String code, JsonObject except) {
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u != except && "1".equals(str(u, "is_dealer")) && (code + ",").startsWith(str(u, "region_code") + ",")) {
                return true;
            }
        }
        return false;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static double num(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
