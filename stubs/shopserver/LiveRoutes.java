/*
 * Part of the shop server replacement (see ShopServer): the answers of the screens (live).
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class LiveRoutes {
    static final int PAGE_SIZE = 10;

    static void register(ShopServer s) {
        // LiveChannelListBean: code, message, pageCount and the page's channels, each with the
        // goods it recommends (from the goods table: name, image, price of the first SKU).
        s.route("main", "/site/get-live-channel-list", req -> {
            int page = req.intParam("page", 1);
            if (page < 1) {
                return ShopServer.fail(1, "页码错误");
            }
            JsonArray all = s.list("live_channels");
            JsonArray channels = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                channels.add(channel(s, all.get(i).getAsJsonObject()));
            }
            JsonObject answer = ShopServer.obj("code", 0, "message", "操作成功",
                    "pageCount", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            answer.add("channelList", channels);
            return answer;
        });
        // The page the shared link (LIVE_SHARE_ADDRESS + channel id + "&parent_id=" + sharer) opens.
        s.route("main", "/user/live", req -> {
            String id = req.required("channel_id");
            JsonObject c = id == null ? null : s.findById("live_channels", "channelId", id);
            if (c == null) {
                return ShopServer.fail(1, "直播频道不存在");
            }
            String state = c.get("status").getAsString().equals("live") ? "正在直播" : "直播已结束";
            return "<html><head><meta charset=\"utf-8\"><title>" + c.get("channelName").getAsString() + "</title></head><body>"
                    + "<h1>" + c.get("channelName").getAsString() + "</h1><p>" + c.get("publisher").getAsString() + " " + state
                    + "</p><p>推荐人：" + html(req.param("parent_id")) + "</p></body></html>";
        });
    }

    static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static JsonObject channel(ShopServer s, JsonObject c) {
        JsonObject out = c.deepCopy();
        out.remove("goods_ids");
        JsonArray goods = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("goods_ids")) {
            JsonObject g = s.findById("goods", "goods_id", id.getAsString());
            if (g == null) {
                continue;
            }
            JsonArray skus = g.getAsJsonArray("skus");
            goods.add(ShopServer.obj("goods_id", g.get("goods_id"), "goods_name", g.get("goods_name"),
                    "goods_image", g.get("goods_img"),
                    "goods_price", skus.size() > 0 ? skus.get(0).getAsJsonObject().get("price") : null));
        }
        out.add("goodsLists", goods);
        return out;
    }
}
