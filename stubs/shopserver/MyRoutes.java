/*
 * Part of the shop server replacement (see ShopServer): the answers of the screens (my-tab):
 * profile, avatar and image uploads, real-name certification, addresses, store info, app info.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class MyRoutes {

    static final int PAGE_SIZE = 10;

    static void register(ShopServer s) {
        s.route("store", "/store/manage/info", req -> {
            JsonObject u = req.user();
            if (u == null) {
                return notLoggedIn();
            }
            JsonObject userInfo = ShopServer.obj("user_name", str(u, "user_name"), "nickname", str(u, "nick_name"),
                    "headimg", str(u, "image"), "sex", str(u, "sex"), "birthday", str(u, "birthday"),
                    "user_money", str(u, "user_money"), "user_money_limit", str(u, "user_money_limit"),
                    "user_money_bond", str(u, "user_money_bond"));
            JsonObject store = store(s, u);
            return ShopServer.ok(ShopServer.obj("user_info", userInfo,
                    "model", ShopServer.obj("store_name", store == null ? "" : str(store, "store_name")),
                    "real_info", u.get("real_info")));
        });

        s.route("store", "/store/manage/store-info", req -> {
            JsonObject u = req.user();
            if (u == null) {
                return notLoggedIn();
            }
            JsonObject store = store(s, u);
            if (store == null) {
                return ShopServer.fail(1, "您还没有门店");
            }
            return ShopServer.ok(ShopServer.obj("info", store));
        });

        // Avatar: the uploaded picture becomes the user's image.
        s.route("main", "/user/profile/up-load", req -> {
            JsonObject u = req.user();
            if (u == null) {
                return notLoggedIn();
            }
            String url = saveImage(s, req, "head");
            if (url == null) {
                return ShopServer.fail(1, "请选择要上传的图片");
            }
            u.addProperty("image", url);
            return ShopServer.envelope(0, "头像修改成功", ShopServer.obj("url", url));
        });

        s.route("main", "/site/upload-image", req -> {
            if (req.user() == null) {
                return notLoggedIn();
            }
            String url = saveImage(s, req, "image");
            if (url == null) {
                return ShopServer.fail(1, "请选择要上传的图片");
            }
            return ShopServer.envelope(0, "上传成功", ShopServer.obj("url", url));
        });

        // Real-name certification. The replacement has no auditor: a complete application passes.
        s.route("main", "/user/profile/edit-real", req -> {
            JsonObject u = req.user();
            if (u == null) {
                return notLoggedIn();
            }
            String pic1 = uploaded(s, req.required("UserRealModel[card_pic1]"));
            String pic2 = uploaded(s, req.required("UserRealModel[card_pic2]"));
            if (pic1 == null) {
                return ShopServer.fail(1, "请上传身份证正面照");
            }
            if (pic2 == null) {
                return ShopServer.fail(1, "请上传身份证反面照");
            }
            String name = req.required("UserRealModel[real_name]");
            String idCode = req.required("UserRealModel[id_code]");
            String pic3 = req.required("UserRealModel[card_pic3]");
            if (name != null || idCode != null || pic3 != null) {
                if (name == null || idCode == null || !idCode.matches("\\d{17}[\\dXx]")) {
                    return ShopServer.fail(1, "请填写正确的姓名和身份证号");
                }
                if (uploaded(s, pic3) == null) {
                    return ShopServer.fail(1, "请上传手持身份证照");
                }
            }
            u.add("real_info", ShopServer.obj("status", "1", "real_name", name, "id_code", idCode,
                    "card_pic1", pic1, "card_pic2", pic2, "card_pic3", pic3, "reason", ""));
            u.addProperty("real_name_status", "1");
            return ShopServer.envelope(0, "实名认证成功", null);
        });

        s.route("main", "/user/address/list", req -> {
            JsonObject u = req.user();
            if (u == null) {
                return notLoggedIn();
            }
            JsonArray all = addresses(s, u);
            int pageCount = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            int page = Math.max(1, req.intParam("page[cur_page]", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                list.add(all.get(i));
            }
            return ShopServer.ok(ShopServer.obj("list", list,
                    "page", ShopServer.obj("cur_page", page, "page_size", PAGE_SIZE, "page_count", pageCount, "total_count", all.size())));
        });

        s.route("main", "/checkout/user-address.html", req -> {
            JsonObject u = req.user();
            if (u == null) {
                return notLoggedIn();
            }
            return ShopServer.ok(ShopServer.obj("address_list", addresses(s, u)));
        });

        s.route("main", "/user/address/set-default", req -> {
            JsonObject u = req.user();
            if (u == null) {
                return notLoggedIn();
            }
            JsonObject address = own(s, u, req.required("address_id"));
            if (address == null) {
                return ShopServer.fail(1, "地址不存在");
            }
            setDefault(s, u, address);
            return ShopServer.envelope(0, "设置默认地址成功", null);
        });

        s.route("main", "/user/address/del", req -> {
            JsonObject u = req.user();
            if (u == null) {
                return notLoggedIn();
            }
            JsonObject address = own(s, u, req.required("address_id"));
            if (address == null) {
                return ShopServer.fail(1, "地址不存在");
            }
            s.list("addresses").remove(address);
            if ("1".equals(str(address, "is_default"))) {
                // The user's first remaining address becomes the default one.
                for (JsonElement e : s.list("addresses")) {
                    if (str(e.getAsJsonObject(), "user_id").equals(str(u, "user_id"))) {
                        e.getAsJsonObject().addProperty("is_default", "1");
                        break;
                    }
                }
            }
            return ShopServer.envelope(0, "删除成功", null);
        });

        s.route("main", "/user/address/add", req -> {
            JsonObject u = req.user();
            if (u == null) {
                return notLoggedIn();
            }
            JsonObject address = ShopServer.obj("address_id", s.nextId(), "user_id", str(u, "user_id"), "is_default", "0");
            String error = fill(s, req, address);
            if (error != null) {
                return ShopServer.fail(1, error);
            }
            boolean first = addresses(s, u).size() == 0;
            s.list("addresses").add(address);
            if (first) {
                setDefault(s, u, address);
            }
            return ShopServer.envelope(0, "添加地址成功", null);
        });

        s.route("main", "/user/address/edit", req -> {
            JsonObject u = req.user();
            if (u == null) {
                return notLoggedIn();
            }
            JsonObject address = own(s, u, req.required("address_id"));
            if (address == null) {
                return ShopServer.fail(1, "地址不存在");
            }
            JsonObject changed = address.deepCopy();
            String error = fill(s, req, changed);
            if (error != null) {
                return ShopServer.fail(1, error);
            }
            for (String key : changed.keySet()) {
                address.add(key, changed.get(key));
            }
            return ShopServer.envelope(0, "修改地址成功", null);
        });

        s.route("store", "/site/app-info", req -> ShopServer.ok(s.state.get("app_info")));
    }

    static JsonObject notLoggedIn() {
        return ShopServer.fail(401, "请先登录");
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonObject store(ShopServer s, JsonObject user) {
        return s.findById("store_profiles", "store_id", str(user, "store_id"));
    }

    /** Keeps an uploaded picture (field load_img) and answers its path, or null when none came. */
    static String saveImage(ShopServer s, ShopServer.Req req, String folder) {
        byte[] bytes = req.files.get("load_img");
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        // Only the path, size and uploader are recorded here, and the picture bytes are dropped,
        // whereas a real server's upload keeps the file itself.
        String path = "/upload/" + folder + "/" + s.nextId() + ".jpg";
        s.list("uploads").add(ShopServer.obj("path", path, "size", bytes.length, "user_id", req.session.userId));
        return path;
    }

    /** The picture path when it is one this server stored (or a full URL), else null. */
    static String uploaded(ShopServer s, String path) {
        if (path == null) {
            return null;
        }
        return path.startsWith("http") || s.findById("uploads", "path", path) != null ? path : null;
    }

    /** The user's addresses in the shape of AddressListBean's rows. */
    static JsonArray addresses(ShopServer s, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!str(a, "user_id").equals(str(user, "user_id"))) {
                continue;
            }
            out.add(ShopServer.obj("address_id", str(a, "address_id"), "consignee", str(a, "consignee"),
                    "mobile", str(a, "mobile"), "region_code", str(a, "region_code"), "region_name", str(a, "region_name"),
                    "region_names", str(a, "region_name"), "address_detail", str(a, "address"),
                    "address_lat", str(a, "address_lat"), "address_lng", str(a, "address_lng"),
                    "address_position", str(a, "address_position"), "is_default", "1".equals(str(a, "is_default")) ? 1 : 0));
        }
        return out;
    }

    static JsonObject own(ShopServer s, JsonObject user, String addressId) {
        JsonObject a = addressId == null ? null : s.findById("addresses", "address_id", addressId);
        return a != null && str(a, "user_id").equals(str(user, "user_id")) ? a : null;
    }

    static void setDefault(ShopServer s, JsonObject user, JsonObject address) {
        for (JsonElement e : s.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "user_id").equals(str(user, "user_id"))) {
                a.addProperty("is_default", a == address ? "1" : "0");
            }
        }
    }

    /** Checks the UserAddressModel fields and writes them into the address; answers the refusal or null. */
    static String fill(ShopServer s, ShopServer.Req req, JsonObject address) {
        String consignee = req.required("UserAddressModel[consignee]");
        String mobile = req.required("UserAddressModel[mobile]");
        String regionCode = req.required("UserAddressModel[region_code]");
        String detail = req.required("UserAddressModel[address_detail]");
        if (consignee == null) {
            return "收货人不能为空";
        }
        if (mobile == null || !mobile.matches("1[3-9]\\d{9}")) {
            return "请输入正确的手机号码";
        }
        if (detail == null) {
            return "详细地址不能为空";
        }
        // The region chain up to the province from the picked region (the last id of the chain the picker sends).
        String codes = "";
        String names = "";
        JsonObject region = regionCode == null ? null : s.findById("regions", "region_id", regionCode.substring(regionCode.lastIndexOf(',') + 1));
        if (region == null) {
            return "请选择正确的所在地区";
        }
        for (JsonObject r = region; r != null; r = s.findById("regions", "region_id", str(r, "parent_id"))) {
            codes = str(r, "region_id") + (codes.isEmpty() ? "" : "," + codes);
            names = str(r, "region_name") + (names.isEmpty() ? "" : " " + names);
        }
        address.addProperty("consignee", consignee);
        address.addProperty("mobile", mobile);
        address.addProperty("region_code", codes);
        address.addProperty("region_name", names);
        address.addProperty("address", detail);
        address.addProperty("address_lat", req.param("UserAddressModel[address_lat]"));
        address.addProperty("address_lng", req.param("UserAddressModel[address_lng]"));
        address.addProperty("address_position", req.param("UserAddressModel[address_position]"));
        return null;
    }
}
