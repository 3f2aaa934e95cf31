/*
 * Part of the shop server replacement (see ShopServer): the answers of the screens (messages,
 * notices, articles, knowledge base, customer service, push switch).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

class MessageRoutes {

    static void register(ShopServer s) {
        // Messages of the logged-in user, newest first (MsgList).
        s.route("main", "/site/internal", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return ShopServer.fail(1, "请先登录");
            }
            String receiverType = req.required("receiver_type");
            List<JsonObject> rows = select(s.list("messages"), m -> is(m, "user_id", str(user, "user_id"))
                    && (receiverType == null || is(m, "receiver_type", receiverType)));
            rows.sort((a, b) -> Long.compare(Long.parseLong(str(b, "send_time")), Long.parseLong(str(a, "send_time"))));
            return ShopServer.ok(page(req, rows, 15, "rec_id", "title", "content", "send_time", "status"));
        });
        // Marks all messages of the user read (AllReadMessage).
        s.route("main", "/site/internal-read", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return ShopServer.fail(1, "请先登录");
            }
            int changed = 0;
            for (JsonObject m : select(s.list("messages"), m -> is(m, "user_id", str(user, "user_id")) && is(m, "status", "0"))) {
                m.addProperty("status", "1");
                changed++;
            }
            return ShopServer.ok(ShopServer.obj("count", changed));
        });
        // One message of the user; reading it marks it read (ViewMessages).
        s.route("main", "/user/message/message-info", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return ShopServer.fail(1, "请先登录");
            }
            JsonObject m = s.findById("messages", "rec_id", String.valueOf(req.required("id")));
            if (m == null || !is(m, "user_id", str(user, "user_id"))) {
                return ShopServer.fail(1, "消息不存在");
            }
            m.addProperty("status", "1");
            return ShopServer.ok(m);
        });
        // Unread messages of the user (MESSAGE_COUNT).
        s.route("store", "/site/messege-count", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return ShopServer.fail(1, "请先登录");
            }
            int count = select(s.list("messages"), m -> is(m, "user_id", str(user, "user_id")) && is(m, "status", "0")).size();
            return ShopServer.ok(ShopServer.obj("count", count));
        });

        // Notices (notice_type 7) and selected activities (17) (ARTICLE_LIST_NOTICE).
        s.route("main", "/user/message/system", req -> {
            if (req.user() == null) {
                return ShopServer.fail(1, "请先登录");
            }
            String type = req.required("notice_type");
            List<JsonObject> rows = select(s.list("articles"), a -> type == null || is(a, "notice_type", type));
            return ShopServer.ok(page(req, newestFirst(rows), 15, "article_id", "title", "add_time"));
        });
        // Articles of category 29 (ARTICLE_LIST).
        s.route("main", "/article/list/29", req ->
                ShopServer.ok(page(req, newestFirst(select(s.list("articles"), a -> is(a, "cat_id", "29"))), 20,
                        "article_id", "title", "article_thumb", "click_number", "add_time")));
        // One article, at /article/<id>.html (ARTICLE_DETAILS); each read counts a click.
        s.route("main", "/article/*", req -> {
            String id = req.path.substring(req.path.lastIndexOf('/') + 1).replace(".html", "");
            JsonObject a = s.findById("articles", "article_id", id);
            if (a == null) {
                return ShopServer.fail(1, "文章不存在");
            }
            a.addProperty("click_number", String.valueOf(Integer.parseInt(str(a, "click_number")) + 1));
            return ShopServer.ok(ShopServer.obj("article", a));
        });

        // Knowledge-base categories as a page calling the app's WebWindow bridge (KNOWLEDGE_BAIKE_LIST).
        s.route("main", "/baike/cat", req -> {
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>知识百科</h3>"
                    + "<input id=\"k\" placeholder=\"搜索百科\"><button onclick=\"WebWindow.appOpenBaike(JSON.stringify({keyword:"
                    + "document.getElementById('k').value}))\">搜索</button><ul>");
            for (JsonElement e : s.list("baike_cats")) {
                JsonObject c = e.getAsJsonObject();
                html.append("<li onclick=\"WebWindow.appOpenBaike('{&quot;cat_id&quot;:&quot;").append(str(c, "cat_id"))
                        .append("&quot;}')\">").append(str(c, "cat_name")).append("</li>");
            }
            return html.append("</ul></body></html>").toString();
        });
        // Entries of a category, or matching a keyword (KNOWLEDGE_BAIKE_CART_LIST).
        s.route("main", "/baike/list", req -> {
            String cat = req.required("cat_id");
            String keyword = req.required("keyword");
            List<JsonObject> rows = select(s.list("baike_entries"), b -> (cat == null || is(b, "cat_id", cat))
                    && (keyword == null || str(b, "title").contains(keyword) || str(b, "content").contains(keyword)));
            return ShopServer.ok(page(req, newestFirst(rows), 15, "article_id", "title", "add_time"));
        });
        // One entry (KNOWLEDGE_BAIKE_DETAILS).
        s.route("main", "/baike/info", req -> {
            JsonObject b = s.findById("baike_entries", "article_id", String.valueOf(req.required("id")));
            return b == null ? ShopServer.fail(1, "百科文章不存在") : ShopServer.ok(ShopServer.obj("article", b));
        });

        // The customer-service chat page of a shop (GET_CUSTOMER_TWO).
        s.route("main", "/site/get-customer", req -> {
            JsonObject user = req.user();
            if (user == null) {
                return ShopServer.fail(1, "请先登录");
            }
            JsonObject kf = s.findById("kf_services", "shop_id", String.valueOf(req.required("shop_id")));
            if (kf == null) {
                return ShopServer.fail(1, "该店铺暂无客服");
            }
            return ShopServer.ok(ShopServer.obj("url", s.base("kf") + "/mobile/chat?kf_id=" + str(kf, "kf_id")
                    + "&user_id=" + str(user, "user_id"), "service_name", str(kf, "service_name")));
        });
        s.route("kf", "/mobile/chat", req -> {
            JsonObject kf = s.findById("kf_services", "kf_id", String.valueOf(req.required("kf_id")));
            return "<html><head><meta charset=\"utf-8\"></head><body onload=\"WebWindow.appOpenWindowName('{&quot;name&quot;:&quot;"
                    + (kf == null ? "客服" : str(kf, "service_name")) + "&quot;}')\"><p>您好，有什么可以帮您？</p></body></html>";
        });
        // The conversations of the user whose device is the service_id (HISTORY_WEB_LIST), for the app
        // of the AccessKeyID; each opens its chat window.
        s.route("kf", "/mobile/admin/leading", req -> {
            JsonObject device = s.findById("push_devices", "clientid", String.valueOf(req.required("service_id")));
            JsonObject user = device == null || !is(s.state, "kf_access_key", req.param("AccessKeyID")) ? null
                    : s.findById("users", "user_id", str(device, "user_id"));
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><ul>");
            List<JsonObject> rows = user == null ? new ArrayList<>()
                    : select(s.list("kf_conversations"), c -> is(c, "user_id", str(user, "user_id")));
            for (JsonObject c : rows) {
                html.append("<li onclick=\"WebWindow.appOpenWindow('{&quot;url&quot;:&quot;").append(s.base("kf"))
                        .append("/mobile/chat?kf_id=").append(str(c, "kf_id")).append("&quot;,&quot;name&quot;:&quot;")
                        .append(str(c, "service_name")).append("&quot;}')\">").append(str(c, "service_name"))
                        .append("：").append(str(c, "last_message")).append("</li>");
            }
            return html.append(rows.isEmpty() ? "<p>暂无历史对话</p>" : "").append("</ul></body></html>").toString();
        });
        // Switches pushes of a device on (type 1) or off (type 0) (OPEN_OR_CLOSE_PUSH); the device is the
        // user's of this session, or no one's without one (the switch sent after logging out).
        s.route("kf", "/api/App/openorclosepush", req -> {
            String client = req.required("clientid");
            String type = req.required("type");
            if (client == null || !("0".equals(type) || "1".equals(type))) {
                return ShopServer.fail(1, "参数错误");
            }
            JsonObject device = s.findById("push_devices", "clientid", client);
            if (device == null) {
                device = ShopServer.obj("clientid", client, "clienttype", req.param("clienttype"), "maintype", req.param("maintype"));
                s.list("push_devices").add(device);
            }
            device.addProperty("push_open", type);
            device.addProperty("user_id", req.user() == null ? "" : str(req.user(), "user_id"));
            return ShopServer.ok(device);
        });
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static boolean is(JsonObject o, String key, String value) {
        return str(o, key).equals(value);
    }

    static List<JsonObject> select(JsonArray array, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> Long.compare(Long.parseLong(str(b, "add_time")), Long.parseLong(str(a, "add_time"))));
        return rows;
    }

    /** One page (page[cur_page], page[page_size]) of the rows with the given fields, and the page block. */
    static JsonObject page(ShopServer.Req req, List<JsonObject> rows, int defaultSize, String... fields) {
        int size = Math.max(1, req.intParam("page[page_size]", defaultSize));
        int cur = Math.max(1, req.intParam("page[cur_page]", 1));
        JsonArray list = new JsonArray();
        for (int i = (cur - 1) * size; i < Math.min(rows.size(), cur * size); i++) {
            JsonObject row = new JsonObject();
            for (String f : fields) {
                row.add(f, rows.get(i).get(f));
            }
            list.add(row);
        }
        int pageCount = Math.max(1, (rows.size() + size - 1) / size);
        return ShopServer.obj("list", list, "page", ShopServer.obj("cur_page", cur, "page_size", size,
                "page_count", pageCount, "item_count", rows.size()));
    }
}
