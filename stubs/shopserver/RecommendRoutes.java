/*
 * Part of the shop server replacement (see ShopServer): the answers of the screens (recommend,
 * rankings). A store recommends super users (users with is_plus "1") and dealers (is_dealer "1"); the
 * recommender is kept as parent_id. COOKIES / DEALER_COOKIES make the session order for one of them
 * (session value "for_user_id", see buyerId) until CLEAR_COOKIE.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

class RecommendRoutes {

    static final String FOR_USER = "for_user_id";
    private static final Random RANDOM = new Random();

    /** The user whom the cart and checkout act for: the one ordered for, else the logged-in user. */
    static String buyerId(ShopServer.Req req) {
        String forUser = req.session.values.get(FOR_USER);
        return forUser != null ? forUser : req.session.userId;
    }

    static void register(ShopServer s) {
        s.route("main", "/register/check-mobile", req -> {
            JsonObject me = req.user();
            String mobile = req.required("mobile");
            if (me == null) {
                return ShopServer.fail(2, "请先登录");
            }
            if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
                return ShopServer.fail(1, "请输入正确的手机号");
            }
            JsonObject user = LoginRoutes.findUser(s, mobile);
            String refusal = user == null ? null : refusal(user, "1".equals(req.param("plus")));
            if (refusal != null) {
                return ShopServer.fail(1, refusal);
            }
            JsonObject answer = ShopServer.ok(null);
            answer.addProperty("msg", user == null ? "" : "1");
            return answer;
        });
        // Image captcha: the code and its token; the picture of it is served by /site/verify-image.
        s.route("main", "/site/verify-code", req -> {
            String mobile = req.required("mobile");
            if (mobile == null) {
                return ShopServer.fail(1, "请输入手机号");
            }
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            String token = UUID.randomUUID().toString();
            req.session.values.put("captcha:" + token, code + "|" + mobile);
            return ShopServer.ok(ShopServer.obj("code", code, "token", token,
                    "image", s.base("main") + "/site/verify-image?token=" + token));
        });
        s.route("main", "/site/verify-image", req -> {
            String kept = req.session.values.get("captcha:" + req.param("token"));
            return kept == null ? ShopServer.fail(1, "验证码已失效") : png(kept.split("\\|")[0]);
        });
        s.route("main", "/register/sms-captcha", req -> {
            String mobile = req.required("mobile");
            String type = req.required("type");
            String kept = req.session.values.remove("captcha:" + req.param("token"));
            if (mobile == null || type == null) {
                return ShopServer.fail(1, "请输入手机号");
            }
            if (kept == null || !kept.equals(req.param("code") + "|" + mobile)) {
                return ShopServer.fail(1, "图形验证码错误");
            }
            String sms = String.valueOf(100000 + RANDOM.nextInt(900000));
            req.session.values.put("sms:" + type + ":" + mobile, sms);
            // No text message is sent: the code is only appended to the sms_outbox list, whereas a
            // real server sends it by SMS to the mobile number.
            s.list("sms_outbox").add(ShopServer.obj("mobile", mobile, "code", sms, "type", type));
            return ShopServer.envelope(0, "验证码已发送", null);
        });
        s.route("main", "/register/check-sms-captcha", req -> {
            String mobile = req.required("mobile");
            String type = req.required("type");
            String expected = req.session.values.get("sms:" + type + ":" + mobile);
            if (expected == null) {
                return ShopServer.fail(1, "请先获取短信验证码");
            }
            if (!expected.equals(req.required("sms_captcha"))) {
                return ShopServer.fail(1, "短信验证码错误");
            }
            req.session.values.put("verified:" + type, mobile);
            return ShopServer.envelope(0, "验证成功", null);
        });
        // register_type 5: a super user, 4: a dealer; both recommended by the logged-in user.
        s.route("main", "/register.html", req -> {
            JsonObject me = req.user();
            if (me == null) {
                return ShopServer.fail(2, "请先登录");
            }
            boolean plus = "5".equals(req.param("register_type"));
            if (!plus && !"4".equals(req.param("register_type"))) {
                return ShopServer.fail(1, "注册类型错误");
            }
            String model = plus ? "AddPlusRegisterModel" : "AddUserRegisterModel";
            String mobile = req.required(model + "[mobile]");
            if (mobile == null || !mobile.equals(req.session.values.get("verified:" + (plus ? "addplus" : "adduser")))) {
                return ShopServer.fail(1, "请先验证手机号");
            }
            JsonObject user = LoginRoutes.findUser(s, mobile);
            String password = req.required(model + "[password]");
            String name = req.required(plus ? "UserReal[real_name]" : model + "[contact_name]");
            String idCode = req.required(plus ? "UserReal[id_code]" : model + "[purpose_type]");
            String regionCode = req.required("region_code");
            String refusal = user != null ? refusal(user, plus)
                    : password == null ? "密码不能为空" : null;
            if (refusal == null && (user == null || !plus) && name == null) {
                refusal = plus ? "真实姓名不能为空" : "联系人不能为空";
            }
            if (refusal == null && idCode != null && idCode.length() != 18) {
                refusal = "请输入正确的身份证号";
            }
            if (refusal == null && !plus && req.required(model + "[detail_address]") == null) {
                refusal = "详细地址不能为空";
            }
            if (refusal == null && !plus && (regionCode == null || regionCode.split(",").length < 4)) {
                refusal = "请选择预选区域具体到街道";
            }
            if (refusal != null) {
                return ShopServer.fail(1, refusal);
            }
            if (user == null) {
                user = newUser(s, mobile, password, name);
            }
            String now = now();
            user.addProperty("parent_id", me.get("user_id").getAsString());
            if (plus) {
                user.addProperty("is_plus", "1");
                user.addProperty("plus_time", now);
            } else {
                user.addProperty("is_dealer", "1");
                user.addProperty("rank", "经销商");
                user.addProperty("rank_id", "3");
                user.addProperty("contact_name", name);
                user.addProperty("detail_address", req.required(model + "[detail_address]"));
                user.addProperty("region_code", regionCode);
                user.addProperty("region_name", regionName(s, regionCode));
                user.addProperty("dealer_time", now);
            }
            if (idCode != null) {
                user.addProperty("id_code", idCode);
            }
            req.session.values.remove("verified:" + (plus ? "addplus" : "adduser"));
            return ShopServer.ok(ShopServer.obj("uid", user.get("user_id").getAsString()));
        });
        // POST uid: order for that super user from now on; GET: the goods offered to them, of the
        // category cat_id ("0" or none: all categories).
        s.route("main", "/shop/list.html", req -> {
            if (req.method.equals("POST")) {
                return orderFor(s, req, "is_plus", "只能为您推荐的超级用户下单");
            }
            if (req.user() == null || req.session.values.get(FOR_USER) == null) {
                return ShopServer.fail(1, "请先选择要为其下单的超级用户");
            }
            JsonArray categories = new JsonArray();
            for (JsonElement e : s.list("categories")) {
                categories.add(e.getAsJsonObject().deepCopy());
            }
            JsonArray goodsList = new JsonArray();
            String cat = req.required("cat_id");
            for (JsonElement e : s.list("goods")) {
                JsonObject goods = e.getAsJsonObject();
                if (cat != null && !cat.equals("0") && !cat.equals(str(goods, "cat_id"))) {
                    continue;
                }
                for (JsonElement k : goods.getAsJsonArray("skus")) {
                    JsonObject sku = k.getAsJsonObject();
                    if (num(sku, "stock") > 0) {
                        goodsList.add(ShopServer.obj("sku_id", str(sku, "sku_id"), "goods_name",
                                str(goods, "goods_name") + " " + str(sku, "sku_name"), "goods_img", str(goods, "goods_img"),
                                "price", str(sku, "price")));
                    }
                }
            }
            return ShopServer.ok(ShopServer.obj("category", categories, "list", goodsList));
        });
        s.route("main", "/shop/3999/list.html", req -> orderFor(s, req, "is_dealer", "只能为您推荐的经销商进货"));
        s.route("main", "/user/recommend/remove-cookie-plus", req -> {
            req.session.values.remove(FOR_USER);
            return ShopServer.envelope(0, "已退出代下单", null);
        });
        s.route("main", "/user/recommend/plus.html", req -> {
            JsonObject me = req.user();
            if (me == null) {
                return ShopServer.fail(2, "请先登录");
            }
            JsonArray list = new JsonArray();
            int success = 0;
            for (JsonObject u : children(s, str(me, "user_id"), "is_plus")) {
                list.add(ShopServer.obj("user_id", str(u, "user_id"), "nickname", str(u, "nick_name"),
                        "mobile", str(u, "mobile"), "add_time", str(u, "plus_time")));
                success += purchased(s, str(u, "user_id")) ? 1 : 0;
            }
            return ShopServer.ok(ShopServer.obj("list", list, "user_count", String.valueOf(list.size()),
                    "user_count_success", String.valueOf(success)));
        });
        s.route("main", "/user/recommend/dealer.html", req -> {
            JsonObject me = req.user();
            if (me == null) {
                return ShopServer.fail(2, "请先登录");
            }
            List<JsonObject> dealers = children(s, str(me, "user_id"), "is_dealer");
            int size = Math.max(1, req.intParam("page[page_size]", 20));
            int page = Math.max(1, req.intParam("page[cur_page]", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(dealers.size(), page * size); i++) {
                JsonObject u = dealers.get(i);
                list.add(ShopServer.obj("user_id", str(u, "user_id"), "contact_name", str(u, "contact_name"),
                        "mobile", str(u, "mobile"), "region_name", str(u, "region_name"),
                        "first_stock", purchased(s, str(u, "user_id")) ? "1" : "0"));
            }
            JsonObject data = reward(s, me);
            data.add("list", list);
            data.add("page", ShopServer.obj("page_count", (dealers.size() + size - 1) / size));
            return ShopServer.ok(data);
        });
        // Books a region for one of the caller's dealers; a region held by another dealer, or under one, is refused.
        s.route("main", "/user/recharge/region", req -> {
            JsonObject me = req.user();
            JsonObject dealer = s.findById("users", "user_id", String.valueOf(req.param("uid")));
            String code = req.required("region_code");
            if (me == null) {
                return ShopServer.fail(2, "请先登录");
            }
            if (dealer == null || !"1".equals(str(dealer, "is_dealer")) || !str(me, "user_id").equals(str(dealer, "parent_id"))) {
                return ShopServer.fail(1, "只能为您推荐的经销商预约区域");
            }
            if (code == null) {
                return ShopServer.fail(1, "请选择区域");
            }
            if (GoodsRoutes.used(s, code, dealer)) {
                return ShopServer.fail(1, "该区域已被其他经销商预约");
            }
            dealer.addProperty("region_code", code);
            dealer.addProperty("region_name", regionName(s, code));
            return ShopServer.envelope(0, "预约成功", null);
        });
        s.route("main", "/user/recommend/plusindex", req -> {
            JsonObject me = req.user();
            if (me == null) {
                return ShopServer.fail(2, "请先登录");
            }
            JsonObject data = reward(s, me);
            data.add("info", ShopServer.obj("user_info", ShopServer.obj("user_id", str(me, "user_id"),
                    "nickname", str(me, "nick_name"), "user_money", str(me, "user_money"), "headimg", str(me, "image"),
                    "plus_end_time", "")));
            return ShopServer.ok(data);
        });
        // Pays the reward of the next level into the balance once its targets are met.
        s.route("main", "/user/recommend/cashing-prize", req -> {
            JsonObject me = req.user();
            if (me == null || !str(me, "user_id").equals(req.param("user_id"))) {
                return ShopServer.fail(2, "请先登录");
            }
            JsonObject before = reward(s, me);
            if (!"2".equals(str(before, "next_level_status"))) {
                return ShopServer.fail(1, "未达到领取条件");
            }
            me.addProperty("plus_reward_level", String.valueOf(num(me, "plus_reward_level") + 1));
            me.addProperty("user_money", money(num(me, "user_money") + num(before, "amount")));
            JsonObject after = reward(s, me);
            after.addProperty("next_reward_amount", str(after, "amount"));
            return ShopServer.envelope(0, "领取成功，" + str(before, "amount") + "元已存入余额", after);
        });
        s.route("main", "/user/recommend/ranking.html", req -> ranking(s, req));
    }

    /** Why a registered user cannot be recommended as a super user (plus) or a dealer, or null. */
    private static String refusal(JsonObject user, boolean plus) {
        if (plus && "1".equals(str(user, "is_plus"))) {
            return "该用户已是超级用户";
        }
        return "1".equals(str(user, "rank_id")) ? null : "该手机号已注册为门店或经销商";
    }

    private static JsonObject orderFor(ShopServer s, ShopServer.Req req, String flag, String refusal) {
        JsonObject me = req.user();
        JsonObject user = s.findById("users", "user_id", String.valueOf(req.param("uid")));
        if (me == null) {
            return ShopServer.fail(2, "请先登录");
        }
        if (user == null || !"1".equals(str(user, flag)) || !str(me, "user_id").equals(str(user, "parent_id"))) {
            return ShopServer.fail(1, refusal);
        }
        req.session.values.put(FOR_USER, str(user, "user_id"));
        return ShopServer.envelope(0, "正在为" + str(user, "nick_name") + "下单", null);
    }

    private static JsonObject newUser(ShopServer s, String mobile, String password, String name) {
        JsonObject u = ShopServer.obj("user_id", s.nextId(), "user_name", mobile, "mobile", mobile, "password", password,
                "pay_password", "", "nick_name", name, "image", "", "rank", "会员", "rank_id", "1", "store_id", "0",
                "user_money", "0.00", "user_money_limit", "0.00", "user_money_bond", "0.00", "real_name_status", "0");
        s.list("users").add(u);
        return u;
    }

    /** Users recommended by parentId with the flag set, newest first. */
    private static List<JsonObject> children(ShopServer s, String parentId, String flag) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (parentId.equals(str(u, "parent_id")) && "1".equals(str(u, flag))) {
                found.add(0, u);
            }
        }
        return found;
    }

    /** The reward figures of a recommender: counts, the next level of the ladder and its state. */
    private static JsonObject reward(ShopServer s, JsonObject me) {
        int plus = children(s, str(me, "user_id"), "is_plus").size();
        int dealers = children(s, str(me, "user_id"), "is_dealer").size();
        JsonArray ladder = s.list("superuser_rewards");
        int level = (int) num(me, "plus_reward_level");
        JsonObject next = ladder.get(Math.min(level, ladder.size() - 1)).getAsJsonObject();
        int number = (int) num(next, "number");
        int firstLevel = (int) num(next, "first_level");
        boolean reached = level < ladder.size() && plus + dealers >= number && plus >= firstLevel;
        JsonArray units = new JsonArray();
        for (JsonElement e : ladder) {
            units.add(ShopServer.obj("unit", str(e.getAsJsonObject(), "unit")));
        }
        return ShopServer.obj("child", ShopServer.obj("child1", String.valueOf(plus), "child2", String.valueOf(dealers)),
                "amount", str(next, "amount"), "receive", reached ? "2" : "1",
                "one_number", String.valueOf(firstLevel), "two_number", String.valueOf(number),
                "reward_level", String.valueOf(level), "reward_level_show", "1", "reward_arr", units,
                "next_new_member", "已推荐" + (plus + dealers) + "人，目标" + number + "人",
                "next_new_member_status", plus + dealers >= number ? "1" : "0",
                "next_first_level_member", "超级用户" + plus + "人，目标" + firstLevel + "人",
                "next_first_level_member_status", plus >= firstLevel ? "1" : "0",
                "next_level_status", level >= ladder.size() ? "3" : reached ? "2" : "1");
    }

    /**
     * Rankings. comment_level goods: purchases of stores and dealers (进货), price: purchases of super
     * users (消费), both over type2 month / year; parent: how many super users (type2 plus) or dealers
     * (market) each user recommended; amount: the purchases of those they recommended (业绩).
     */
    private static JsonObject ranking(ShopServer s, ShopServer.Req req) {
        JsonObject me = req.user();
        String level = String.valueOf(req.param("comment_level"));
        String type = String.valueOf(req.param("type2"));
        if (me == null) {
            return ShopServer.fail(2, "请先登录");
        }
        int days = type.equals("month") ? 30 : 365;
        List<Object[]> rows = new ArrayList<>();
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            String id = str(u, "user_id");
            double figure = 0;
            switch (level) {
                case "goods":
                case "price":
                    boolean buyer = level.equals("price") ? "1".equals(str(u, "is_plus")) : !"1".equals(str(u, "rank_id"));
                    figure = buyer ? purchases(s, id, days) : 0;
                    break;
                case "parent":
                    figure = children(s, id, type.equals("plus") ? "is_plus" : "is_dealer").size();
                    break;
                case "amount":
                    for (JsonObject c : children(s, id, type.equals("plus") ? "is_plus" : "is_dealer")) {
                        figure += purchases(s, str(c, "user_id"), 365);
                    }
                    break;
                default:
                    return ShopServer.fail(1, "排行榜类型错误");
            }
            if (figure > 0) {
                rows.add(new Object[]{u, figure});
            }
        }
        rows.sort((a, b) -> Double.compare((Double) b[1], (Double) a[1]));
        boolean people = level.equals("parent");
        JsonArray list = new JsonArray();
        JsonObject mine = ShopServer.obj("heading", str(me, "image"), "nickname", str(me, "nick_name"), "num", "", "key", "");
        for (int i = 0; i < rows.size(); i++) {
            JsonObject u = (JsonObject) rows.get(i)[0];
            double figure = (Double) rows.get(i)[1];
            String shown = people ? String.valueOf((int) figure) : money(figure);
            if (u == me) {
                mine.addProperty("num", shown);
                mine.addProperty("key", String.valueOf(i + 1));
            }
            if (i < 20) {
                list.add(ShopServer.obj("headimg", str(u, "image"), "nickname", str(u, "nick_name"), "num", shown));
            }
        }
        return ShopServer.ok(ShopServer.obj("my", mine, "list", list));
    }

    /** What a user bought in the last days: the seeded history and the paid, not cancelled orders made here. */
    private static double purchases(ShopServer s, String userId, int days) {
        double total = 0;
        for (JsonElement e : s.list("purchase_history")) {
            JsonObject p = e.getAsJsonObject();
            total += userId.equals(str(p, "user_id")) && num(p, "days_ago") <= days ? num(p, "amount") : 0;
        }
        double since = System.currentTimeMillis() / 1000.0 - days * 86400.0;
        for (JsonElement e : s.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            total += userId.equals(str(o, "user_id")) && "1".equals(str(o, "pay_status")) && !"4".equals(str(o, "status"))
                    && num(o, "add_time") >= since ? num(o, "order_amount") : 0;
        }
        return total;
    }

    private static boolean purchased(ShopServer s, String userId) {
        return purchases(s, userId, Integer.MAX_VALUE) > 0;
    }

    /** "code1,code2,..." to the names of the known regions, space separated. */
    private static String regionName(ShopServer s, String codes) {
        StringBuilder name = new StringBuilder();
        for (String code : codes.split(",")) {
            JsonObject region = s.findById("regions", "region_id", code);
            if (region != null) {
                name.append(name.length() > 0 ? " " : "").append(str(region, "region_name"));
            }
        }
        return name.toString();
    }

    /** A small PNG of the captcha code. */
    private static byte[] png(String code) {
        BufferedImage image = new BufferedImage(64, 24, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 64, 24);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 18));
        g.drawString(code, 8, 19);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
