/*
 * Part of the shop server replacement (see ShopServer): the answers of the screens (login,
 * SMS, logout).
 */
package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class LoginRoutes {

    static void register(ShopServer s) {
        // Account (user name or phone) and password; the answer is PwdLogin's data.
        s.route("store", "/login", req -> {
            String name = req.required("user_name");
            String password = req.required("password");
            if (name == null || password == null) {
                return ShopServer.fail(1, "账号和密码不能为空");
            }
            JsonObject user = findUser(s, name);
            if (user == null) {
                return ShopServer.fail(1, "账号不存在");
            }
            if (!user.get("password").getAsString().equals(password)) {
                return ShopServer.fail(1, "密码错误");
            }
            return login(req, user);
        });

        // Sends a login code to a registered phone: the session keeps it, the "phone" is the outbox.
        s.route("main", "/site/sms-captcha", req -> {
            String mobile = req.required("mobile");
            if (mobile == null) {
                return ShopServer.fail(1, "手机号码不能为空");
            }
            if (!mobile.matches("1[3-9]\\d{9}")) {
                return ShopServer.fail(1, "手机号码格式错误");
            }
            if (findUser(s, mobile) == null) {
                return ShopServer.fail(1, "该手机号码未注册");
            }
            String code = String.format("%04d", new java.util.Random().nextInt(10000));
            req.session.values.put("sms_code:" + mobile, code);
            s.list("sms_outbox").add(ShopServer.obj("mobile", mobile, "code", code));
            return ShopServer.envelope(0, "验证码已发送", null);
        });

        // SMS code login (PwdLogin): the code must be the one this session was sent for that phone.
        s.route("main", "/site/login", req -> {
            String mobile = req.required("mobile");
            String code = req.required("sms-captcha");
            if (mobile == null || code == null) {
                return ShopServer.fail(1, "手机号码和验证码不能为空");
            }
            JsonObject user = findUser(s, mobile);
            if (user == null) {
                return ShopServer.fail(1, "该手机号码未注册");
            }
            if (!code.equals(req.session.values.get("sms_code:" + mobile))) {
                return ShopServer.fail(1, "验证码错误");
            }
            req.session.values.remove("sms_code:" + mobile);
            return login(req, user);
        });

        // WeChat login: a user whose WeChat openid is bound logs in; otherwise -1 (no phone bound).
        s.route("main", "/website/act-login", req -> {
            String openid = req.required("openid");
            if (openid == null || req.required("access_token") == null) {
                return ShopServer.fail(1, "微信授权信息不能为空");
            }
            JsonObject user = s.findById("users", "wx_openid", openid);
            if (user == null) {
                return ShopServer.fail(-1, "该微信未绑定手机号");
            }
            JsonObject answer = login(req, user);
            answer.add("userInfo", answer.remove("data"));
            return answer;
        });

        s.route("main", "/site/logout", req -> {
            req.session.userId = null;
            req.session.values.clear();
            return ShopServer.envelope(0, "退出成功", null);
        });
    }

    static JsonObject findUser(ShopServer s, String nameOrPhone) {
        for (JsonElement e : s.list("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("user_name").getAsString().equals(nameOrPhone) || u.get("mobile").getAsString().equals(nameOrPhone)) {
                return u;
            }
        }
        return null;
    }

    /** Logs the session in and answers the user as PwdLogin's data (without the passwords). */
    static JsonObject login(ShopServer.Req req, JsonObject user) {
        req.session.userId = user.get("user_id").getAsString();
        JsonObject data = user.deepCopy();
        data.remove("password");
        data.remove("pay_password");
        return ShopServer.ok(data);
    }
}
