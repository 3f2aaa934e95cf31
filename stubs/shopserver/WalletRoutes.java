/*
 * Part of the shop server replacement (see ShopServer): the answers of the screens (wallet:
 * balance and transactions, recharge, withdrawal and its accounts, red bags, shop coupons).
 * The balance is users[].user_money of core.json. Sent SMS codes are kept in "sms_outbox".
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

class WalletRoutes {

    private static final Random RANDOM = new Random();

    static void register(ShopServer s) {
        // Balance figures and the user's transactions, newest first.
        s.route("main", "/user/capital-account", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            String uid = uid(user);
            JsonObject data = page(req, reversed(filter(s.list("capital_logs"), o -> uid.equals(str(o, "user_id")))));
            data.add("user", ShopServer.obj("user_money", str(user, "user_money"),
                    "user_money_limit", str(user, "user_money_limit"), "user_money_bond", str(user, "user_money_bond")));
            return ShopServer.ok(data);
        });

        // GET: the withdrawal form (accounts after a leading "choose" entry, balance, limits, token).
        // POST: a withdrawal; it lowers the balance by amount and fee.
        s.route("main", "/user/deposit/add", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject setting = s.state.getAsJsonObject("deposit_setting");
            if (!"POST".equals(req.method)) {
                JsonArray accounts = new JsonArray();
                accounts.add(ShopServer.obj("id", "", "account_type", "请选择", "account", "提现账户", "is_default", "0"));
                for (JsonObject a : accountsOf(s, uid(user))) {
                    accounts.add(a);
                }
                String token = UUID.randomUUID().toString();
                req.session.values.put("deposit_token", token);
                return ShopServer.ok(ShopServer.obj("account_list", accounts, "user_money", str(user, "user_money"),
                        "amount_limit", ShopServer.obj("maximum_limit", str(setting, "maximum_limit"), "minimum_limit", str(setting, "minimum_limit")),
                        "token", token));
            }
            String token = req.required("DepositModel[token]");
            if (token == null || !token.equals(req.session.values.get("deposit_token"))) {
                return ShopServer.fail(1, "页面已过期，请重新进入");
            }
            JsonObject account = ownAccount(s, user, req.required("DepositModel[account_id]"));
            if (account == null) {
                return ShopServer.fail(1, "请选择提现账户");
            }
            BigDecimal amount = money(req.required("DepositModel[amount]"));
            if (amount == null || amount.signum() <= 0) {
                return ShopServer.fail(1, "请输入正确的提现金额");
            }
            if (amount.compareTo(new BigDecimal(str(setting, "minimum_limit"))) < 0
                    || amount.compareTo(new BigDecimal(str(setting, "maximum_limit"))) > 0) {
                return ShopServer.fail(1, "单笔提现金额须在" + str(setting, "minimum_limit") + "至" + str(setting, "maximum_limit") + "元之间");
            }
            BigDecimal fee = fee(setting, amount);
            BigDecimal balance = new BigDecimal(str(user, "user_money"));
            if (amount.add(fee).compareTo(balance) > 0) {
                return ShopServer.fail(1, "余额不足（提现金额加手续费" + fee.toPlainString() + "元超过余额）");
            }
            req.session.values.remove("deposit_token");
            user.addProperty("user_money", balance.subtract(amount).subtract(fee).setScale(2, RoundingMode.HALF_UP).toPlainString());
            s.list("deposits").add(ShopServer.obj("deposit_id", s.nextId(), "user_id", uid(user), "account_id", str(account, "id"),
                    "amount", amount.toPlainString(), "fee", fee.toPlainString(), "status", "0", "add_time", now()));
            log(s, uid(user), "-" + amount.toPlainString(), "提现");
            if (fee.signum() > 0) {
                log(s, uid(user), "-" + fee.toPlainString(), "提现手续费");
            }
            return ShopServer.ok(null);
        });

        // The fee of a withdrawal of deposit_money to account deposit_id.
        s.route("main", "/user/deposit/service-charge", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            if (ownAccount(s, user, req.required("deposit_id")) == null) {
                return ShopServer.fail(1, "提现账户不存在");
            }
            BigDecimal amount = money(req.required("deposit_money"));
            if (amount == null) {
                return ShopServer.fail(1, "提现金额不正确");
            }
            return ShopServer.ok(fee(s.state.getAsJsonObject("deposit_setting"), amount).toPlainString());
        });

        s.route("main", "/user/deposit/account-list", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonArray list = new JsonArray();
            for (JsonObject a : accountsOf(s, uid(user))) {
                list.add(a);
            }
            return ShopServer.ok(ShopServer.obj("account_list", list));
        });

        s.route("main", "/user/deposit-account/delete", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject account = ownAccount(s, user, req.required("id"));
            if (account == null) {
                return ShopServer.fail(1, "提现账户不存在");
            }
            s.list("deposit_accounts").remove(account);
            List<JsonObject> rest = accountsOf(s, uid(user));
            if ("1".equals(str(account, "is_default")) && !rest.isEmpty()) {
                rest.get(0).addProperty("is_default", "1");
            }
            return ShopServer.envelope(0, "删除成功", null);
        });

        // GET (VALIDATE): the ways to verify. POST (PWD_VERIFY): verify by pay password or SMS code.
        s.route("main", "/user/deposit-account/validate", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            String mobile = str(user, "mobile");
            if (!"POST".equals(req.method)) {
                JsonObject o = ShopServer.envelope(0, "操作成功", null);
                o.addProperty("mobile", mobile.substring(0, 3) + "****" + mobile.substring(7));
                o.addProperty("mobile1", mobile);
                o.addProperty("user_name", str(user, "user_name"));
                JsonArray items = new JsonArray();
                items.add(ShopServer.obj("type", "mobile", "value", "短信验证码验证"));
                items.add(ShopServer.obj("type", "password", "value", "支付密码验证"));
                o.add("type_items", items);
                return o;
            }
            String type = req.required("type");
            if ("password".equals(type)) {
                String password = req.required("DepositValidateModel[password]");
                if (password == null) {
                    return ShopServer.fail(1, "请输入支付密码");
                }
                if (!password.equals(str(user, "pay_password"))) {
                    return ShopServer.fail(1, "支付密码错误");
                }
            } else if ("mobile".equals(type)) {
                String code = req.required("DepositValidateModel[sms_captcha]");
                String sent = req.session.values.get("deposit_sms_code");
                if (!mobile.equals(req.required("DepositValidateModel[mobile]"))) {
                    return ShopServer.fail(1, "手机号不正确");
                }
                if (code == null || sent == null || !code.equals(sent)) {
                    return ShopServer.fail(1, "短信验证码错误");
                }
                req.session.values.remove("deposit_sms_code");
            } else {
                return ShopServer.fail(1, "验证方式不正确");
            }
            req.session.values.put("deposit_verified", uid(user));
            return ShopServer.ok(null);
        });

        s.route("main", "/user/deposit-account/sms-captcha", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            String mobile = req.required("mobile");
            if (mobile == null || !mobile.equals(str(user, "mobile"))) {
                return ShopServer.fail(1, "手机号不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            req.session.values.put("deposit_sms_code", code);
            s.list("sms_outbox").add(ShopServer.obj("mobile", mobile, "code", code, "purpose", "deposit_account", "time", now()));
            return ShopServer.envelope(0, "验证码已发送", null);
        });

        s.route("main", "/user/deposit-account/deposit-account-bank", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            String realName = user.has("real_name") ? str(user, "real_name") : str(user, "nick_name");
            return ShopServer.ok(ShopServer.obj("real_name", ShopServer.obj("real_name", realName), "bank", s.list("deposit_banks")));
        });

        // Binds a bank account; needs a verification (VALIDATE) in this session first.
        s.route("main", "/user/deposit-account/bind", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            if (!uid(user).equals(req.session.values.get("deposit_verified"))) {
                return ShopServer.fail(1, "请先完成身份验证");
            }
            String account = req.required("DepositAccountModel[account]");
            if (account == null || !account.matches("\\d{12,19}")) {
                return ShopServer.fail(1, "银行卡号格式不正确");
            }
            JsonObject bank = s.findById("deposit_banks", "id", String.valueOf(req.required("DepositAccountModel[bank_id]")));
            if (bank == null) {
                return ShopServer.fail(1, "请选择开户行");
            }
            String prop = req.required("DepositAccountModel[account_prop]");
            if (!"0".equals(prop) && !"1".equals(prop)) {
                return ShopServer.fail(1, "请选择账户类型");
            }
            List<JsonObject> own = accountsOf(s, uid(user));
            for (JsonObject a : own) {
                if (account.equals(str(a, "account"))) {
                    return ShopServer.fail(1, "该账户已绑定");
                }
            }
            String type = req.required("DepositAccountModel[account_type]");
            String name = req.required("DepositAccountModel[account_name]");
            s.list("deposit_accounts").add(ShopServer.obj("id", s.nextId(), "user_id", uid(user),
                    "account_type", type == null ? "银行转账" : type, "account_name", name == null ? "" : name, "account", account,
                    "bank_id", str(bank, "id"), "bank_account", str(bank, "bankname"), "account_prop", prop,
                    "is_default", own.isEmpty() ? "1" : "0"));
            return ShopServer.envelope(0, "绑定成功", null);
        });

        // GET (RECHARGE): the payment ways. POST (ONLINE_RECHARGE): an unpaid recharge order.
        s.route("main", "/user/recharge/online-recharge", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            if (!"POST".equals(req.method)) {
                return ShopServer.ok(ShopServer.obj("payment_list", s.list("recharge_payments")));
            }
            return payOrder(s, req, user, "recharge", null);
        });

        // Red bags of the user: type 0 can be claimed, 1 claimed, 2 expired.
        s.route("main", "/user/bonus", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            String status = String.valueOf(req.intParam("type", 0));
            return ShopServer.ok(page(req, filter(s.list("bonuses"),
                    o -> uid(user).equals(str(o, "user_id")) && status.equals(str(o, "status")))));
        });

        s.route("main", "/user/bonus/click", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject bonus = s.findById("bonuses", "bonus_id", String.valueOf(req.required("bonus_id")));
            if (bonus == null || !uid(user).equals(str(bonus, "user_id"))) {
                return ShopServer.fail(1, "红包不存在");
            }
            if (!"0".equals(str(bonus, "status"))) {
                return ShopServer.fail(1, "1".equals(str(bonus, "status")) ? "红包已领取" : "红包已失效");
            }
            bonus.addProperty("status", "1");
            return ShopServer.envelope(0, "领取成功", null);
        });

        // Shop coupons (store recharge cards) the user bought or bound.
        s.route("main", "/user/store-recharge-card/list.html", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            String uid = uid(user);
            List<JsonObject> cards = new ArrayList<>();
            for (JsonObject c : filter(s.list("store_cards"), o -> uid.equals(str(o, "user_id")) || uid.equals(str(o, "buy_user_id")))) {
                JsonObject copy = c.deepCopy();
                copy.addProperty("is_over", over(c));
                cards.add(copy);
            }
            JsonObject data = page(req, cards);
            data.addProperty("user_id", uid);
            return ShopServer.ok(data);
        });

        s.route("main", "/user/store-recharge-card/log-list", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject card = s.findById("store_cards", "card_id", String.valueOf(req.required("card_id")));
            if (card == null || !(uid(user).equals(str(card, "user_id")) || uid(user).equals(str(card, "buy_user_id")))) {
                return ShopServer.fail(1, "购物券不存在");
            }
            return ShopServer.ok(page(req, reversed(filter(s.list("store_card_logs"), o -> str(card, "card_id").equals(str(o, "card_id"))))));
        });

        s.route("main", "/user/store-recharge-card/info.html", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            String number = req.required("StoreCardModel[card_number]");
            String password = req.required("StoreCardModel[password]");
            if (number == null || password == null) {
                return ShopServer.fail(1, "卡号和密码不能为空");
            }
            JsonObject card = null;
            for (JsonObject c : filter(s.list("store_cards"), o -> number.equals(str(o, "card_number")))) {
                card = c;
            }
            if (card == null || !password.equals(str(card, "password"))) {
                return ShopServer.fail(1, "卡号或密码错误");
            }
            if (!"0".equals(str(card, "user_id"))) {
                return ShopServer.fail(1, "该购物券已被绑定");
            }
            if ("2".equals(over(card))) {
                return ShopServer.fail(1, "该购物券已过期");
            }
            card.addProperty("user_id", uid(user));
            card.addProperty("bind_num", String.valueOf(Integer.parseInt(str(card, "bind_num")) + 1));
            return ShopServer.envelope(0, "绑定成功", null);
        });

        s.route("main", "/user/store-recharge-card/buy", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String shop = req.required("shop_id");
            return ShopServer.ok(page(req, filter(s.list("store_card_types"), o -> shop == null || shop.equals(str(o, "shop_id")))));
        });

        // GET (BUY_PAGE): price and payment ways of a coupon type. POST (BUY): an unpaid order for it.
        s.route("main", "/user/store-recharge-card/buy-now", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return notLoggedIn();
            }
            JsonObject type = s.findById("store_card_types", "type_id",
                    String.valueOf(req.required("POST".equals(req.method) ? "RechargeModel[user_note]" : "type_id")));
            if (type == null) {
                return ShopServer.fail(1, "购物券不存在");
            }
            if (!"POST".equals(req.method)) {
                return ShopServer.ok(ShopServer.obj("amount", str(type, "amount"), "type_name", str(type, "type_name"),
                        "payment_list", s.list("recharge_payments")));
            }
            return payOrder(s, req, user, "store_card", type);
        });

        // Articles shown by id (the withdrawal explanation).
        s.route("main", "/article/info.html", req -> {
            JsonObject article = s.findById("info_articles", "id", String.valueOf(req.required("id")));
            return article == null ? ShopServer.fail(1, "文章不存在") : ShopServer.ok(ShopServer.obj("article", article));
        });
    }

    /** Makes an unpaid order of a recharge or a coupon purchase (PAY_ORDER then answers how to pay it). */
    private static JsonObject payOrder(ShopServer s, ShopServer.Req req, JsonObject user, String kind, JsonObject type) {
        BigDecimal amount = money(req.required("RechargeModel[amount]"));
        if (amount == null || amount.signum() <= 0) {
            return ShopServer.fail(1, "请输入正确的充值金额");
        }
        if (type != null && amount.compareTo(new BigDecimal(str(type, "amount"))) != 0) {
            return ShopServer.fail(1, "支付金额与购物券面值不符");
        }
        String payCode = req.required("RechargeModel[payment_code]");
        if (filter(s.list("recharge_payments"), o -> str(o, "pay_code").equals(payCode)).isEmpty()) {
            return ShopServer.fail(1, "请选择支付方式");
        }
        String sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s.nextId();
        s.list("recharge_orders").add(ShopServer.obj("order_sn", sn, "kind", kind, "user_id", uid(user),
                "amount", amount.toPlainString(), "pay_code", payCode, "type_id", type == null ? null : str(type, "type_id"),
                "pay_status", "0", "add_time", now()));
        JsonObject o = ShopServer.ok(null);
        o.addProperty("order_sn", sn);
        return o;
    }

    private static JsonObject notLoggedIn() {
        return ShopServer.fail(1, "请先登录");
    }

    private static String uid(JsonObject user) {
        return str(user, "user_id");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static BigDecimal money(String text) {
        try {
            return text == null ? null : new BigDecimal(text).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** fee_rate of the amount, at least fee_min; nothing for no amount. */
    private static BigDecimal fee(JsonObject setting, BigDecimal amount) {
        if (amount.signum() <= 0) {
            return BigDecimal.ZERO.setScale(2);
        }
        BigDecimal fee = amount.multiply(new BigDecimal(str(setting, "fee_rate"))).setScale(2, RoundingMode.HALF_UP);
        BigDecimal min = new BigDecimal(str(setting, "fee_min"));
        return fee.compareTo(min) < 0 ? min : fee;
    }

    /** "0" not started, "1" in effect, "2" expired (times in seconds). */
    private static String over(JsonObject card) {
        long now = System.currentTimeMillis() / 1000;
        return now < Long.parseLong(str(card, "start_time")) ? "0" : now > Long.parseLong(str(card, "end_time")) ? "2" : "1";
    }

    private static List<JsonObject> accountsOf(ShopServer s, String uid) {
        return filter(s.list("deposit_accounts"), o -> uid.equals(str(o, "user_id")));
    }

    private static JsonObject ownAccount(ShopServer s, JsonObject user, String id) {
        JsonObject a = id == null ? null : s.findById("deposit_accounts", "id", id);
        return a != null && uid(user).equals(str(a, "user_id")) ? a : null;
    }

    private static void log(ShopServer s, String uid, String money, String desc) {
        s.list("capital_logs").add(ShopServer.obj("log_id", s.nextId(), "user_id", uid, "user_money", money,
                "change_desc", desc, "change_time", now()));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static List<JsonObject> filter(JsonArray array, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<JsonObject> reversed(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>(list);
        java.util.Collections.reverse(out);
        return out;
    }

    /** {list, page} of the asked page (page[cur_page], page[page_size]). */
    private static JsonObject page(ShopServer.Req req, List<JsonObject> all) {
        int size = Math.max(1, req.intParam("page[page_size]", 20));
        int cur = Math.max(1, req.intParam("page[cur_page]", 1));
        JsonArray list = new JsonArray();
        for (int i = (cur - 1) * size; i < Math.min(all.size(), cur * size); i++) {
            list.add(all.get(i));
        }
        int count = (all.size() + size - 1) / size;
        return ShopServer.obj("list", list, "page", ShopServer.obj("cur_page", cur, "page_size", String.valueOf(size),
                "record_count", all.size(), "page_count", count));
    }
}
