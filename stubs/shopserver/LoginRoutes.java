/*
 * Part of the shop server replacement (see ShopServer): the answers of issue 3's screens (login,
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
