/*
 * Robolectric tests drive the my tab and the screens it opens: profile and avatar upload, both
 * certification forms, and the address list with adding, editing, default and deletion. They also
 * cover the map's location permission, store info, logout and the update dialog. Screens are
 * opened with start, clicks go through LoginTest.click, and started screens are read with
 * nextStarted. Activity results, such as a crop answer or a map choice, are delivered directly
 * through result, which calls the protected onActivityResult. Several tests read the outcome back
 * from server, such as user 1's row or the addresses list.
 */
package com.belvenia.mendian;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.amap.api.location.AMapLocation;
import com.belvenia.mendian.activity.Activity_Account_Balance;
import com.belvenia.mendian.activity.Activity_AddressList;
import com.belvenia.mendian.activity.Activity_Certification;
import com.belvenia.mendian.activity.Activity_Login;
import com.belvenia.mendian.activity.Activity_Map;
import com.belvenia.mendian.activity.Activity_MessageList;
import com.belvenia.mendian.activity.Activity_MyInfo;
import com.belvenia.mendian.activity.Activity_MyRecommendChoose;
import com.belvenia.mendian.activity.Activity_MyRedBagNew;
import com.belvenia.mendian.activity.Activity_MyShopCouponList;
import com.belvenia.mendian.activity.Activity_PersonalSmrz;
import com.belvenia.mendian.activity.Activity_QueryArea;
import com.belvenia.mendian.activity.Activity_RecommendChoose;
import com.belvenia.mendian.activity.Activity_Setting;
import com.belvenia.mendian.activity.Activity_StoreInfo;
import com.belvenia.mendian.activity.Activity_WebWindow;
import com.belvenia.mendian.activity.Activity_Wholesale_Order;
import com.belvenia.mendian.activity.Activity_liveChannelList;
import com.belvenia.mendian.activity.AddAddRessActivity;
import com.belvenia.mendian.activity.MainActivity;
import com.belvenia.mendian.base.BaseMainFragmentActivity;
import com.belvenia.mendian.bean.MyInfo;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.belvenia.mendian.view.CustomUserNoticeDialogView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.PermissionActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import shopserver.ShopServer;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static com.belvenia.mendian.LoginTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** the my tab and the screens it opens, against the shop server replacement. */
public class MyTabTest extends ShopTestBase {

    /**
     * Reads the text of the TextView with that id; a view of another type fails the cast.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the EditText's text directly, so no key events or input method are involved.
     */
    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Delivers an activity result as Android does (onActivityResult is protected). */
    private static void result(Activity a, int request, int code, Intent data) throws Exception {
        // getDeclaredMethod finds Activity's own declaration, yet invoke still runs the screen's
        // override because the method is not private and the call is dispatched virtually.
        // setAccessible lifts the protected access check.
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(a, request, code, data);
    }

    /** The crop screen's answer for a freshly picked picture. */
    private static Intent cropped() throws Exception {
        // Writes six fixed bytes to a new temp file and puts its file Uri under
        // UCrop.EXTRA_OUTPUT_URI, the extra this answer is passed under. Each call creates a
        // distinct file.
        File file = File.createTempFile("crop", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0x00, 0x01, 0x02});
        }
        return new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(file));
    }

    /**
     * Reads user 1's row, which the avatar and certification updates change.
     */
    private JsonObject user1() {
        return server.findById("users", "user_id", "1");
    }

    /**
     * Returns the class name of the next started activity. When none was started, the call fails
     * with an exception rather than an assertion.
     */
    private String started(Activity from) {
        return nextStarted(from).getComponent().getClassName();
    }

    @Test
    public void myTabShowsInfoAndOpensEachEntry() throws Exception {
        login();
        // The same isReader flag is set before MainActivity starts in
        // newerVersionOnServerShowsUpdateDialog.
        SharedPreferencesUtil.setBooleanInfo(RuntimeEnvironment.getApplication(), "isReader", true);
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.rb_my));
        // The user name view is looked up only after the my tab has been chosen, so the wait
        // checks both its presence and its text.
        waitUntil(() -> main.findViewById(R.id.tv_user_name) != null && "示例门店".equals(text(main, R.id.tv_user_name)));
        assertEquals("¥1000.00", text(main, R.id.tv_balance));
        assertEquals("示例门店", text(main, R.id.tv_user_address));

        GridView grid = main.findViewById(R.id.gv_menu);
        Class<?>[] expected = {BaseMainFragmentActivity.class, Activity_Certification.class, Activity_Wholesale_Order.class,
                Activity_RecommendChoose.class, Activity_MyRecommendChoose.class, Activity_QueryArea.class, Activity_MyInfo.class,
                Activity_AddressList.class, Activity_MyRedBagNew.class, Activity_liveChannelList.class, Activity_MyShopCouponList.class,
                Activity_StoreInfo.class};
        assertEquals(expected.length, grid.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            // performItemClick with a null view passes position i and id i to the grid's listener.
            grid.performItemClick(null, i, i);
            assertEquals(expected[i].getName(), started(main));
        }
        click(main.findViewById(R.id.img_view_setting));
        assertEquals(Activity_Setting.class.getName(), started(main));
        click(main.findViewById(R.id.ll_margin));
        assertEquals(Activity_Account_Balance.class.getName(), started(main));
        click(main.findViewById(R.id.img_view_titleLeftImg));
        assertEquals(Activity_MessageList.class.getName(), started(main));
    }

    @Test
    public void myInfoShowsProfileAndUploadsAvatar() throws Exception {
        login();
        Activity_MyInfo info = start(Activity_MyInfo.class, null);
        waitUntil(() -> "store01".equals(text(info, R.id.tv_user_name)));
        assertEquals("示例门店", text(info, R.id.tv_nikeName));
        assertEquals("暂无", text(info, R.id.tv_time));

        result(info, UCrop.REQUEST_CROP, Activity.RESULT_OK, cropped());
        // Success is recognised by its toast, since the upload finishes after the result has been
        // delivered.
        waitUntil(() -> "头像修改成功".equals(lastToast()));
        assertTrue(user1().get("image").getAsString().startsWith("/upload/head/"));
    }

    @Test
    public void certificationWithBothPhotosIsAcceptedAndShowsDone() throws Exception {
        login();
        Activity_Certification cert = start(Activity_Certification.class, new Intent());
        click(cert.findViewById(R.id.tv_submit));
        assertEquals("请选择身份证正面照！", lastToast());

        result(cert, UCrop.REQUEST_CROP, Activity.RESULT_OK, cropped());          // front (the default side)
        waitUntil(() -> "上传成功".equals(lastToast()));
        click(cert.findViewById(R.id.tv_submit));
        assertEquals("请选择身份证反面照！", lastToast());
        // mRequestType is private, so reflection sets it to 1, which is the value the inline note
        // gives for tapping the back side.
        java.lang.reflect.Field side = Activity_Certification.class.getDeclaredField("mRequestType");
        side.setAccessible(true);
        side.setInt(cert, 1);                                                    // as tapping the back side sets it
        // Clearing toasts keeps the earlier success toast from satisfying the next wait.
        ShadowToast.reset();
        result(cert, UCrop.REQUEST_CROP, Activity.RESULT_OK, cropped());
        waitUntil(() -> "上传成功".equals(lastToast()));

        click(cert.findViewById(R.id.tv_submit));
        // The accepted submission finishes the screen, and user 1's real_info status then reads
        // "1".
        waitUntil(cert::isFinishing);
        assertEquals("实名认证成功", lastToast());
        JsonElement realInfo = user1().get("real_info");
        assertEquals("1", realInfo.getAsJsonObject().get("status").getAsString());

        // A RealInfoBean built from the stored real_info opens the screen in its result state,
        // with the operation area hidden.
        Intent again = new Intent().putExtra("realInfoBean", new Gson().fromJson(realInfo, MyInfo.RealInfoBean.class));
        Activity_Certification done = start(Activity_Certification.class, again);
        assertEquals(View.VISIBLE, done.findViewById(R.id.rl_certification_results).getVisibility());
        assertEquals(View.GONE, done.findViewById(R.id.ll_certification_operation).getVisibility());
    }

    @Test
    public void personalCertificationChecksInputAndShowsStatus() throws Exception {
        login();
        Activity_PersonalSmrz form = start(Activity_PersonalSmrz.class, new Intent());
        click(form.findViewById(R.id.tv_rightText));
        assertEquals("请输入真是姓名！", lastToast());
        type(form, R.id.edit_txt_real_name, "张三");
        type(form, R.id.edit_txt_id_code, "11010119900101");
        click(form.findViewById(R.id.tv_rightText));
        assertEquals("请输入正确的身份证号！", lastToast());

        JsonObject approved = ShopServer.obj("status", "1", "real_name", "张三", "id_code", "110101199001011234");
        Intent intent = new Intent().putExtra("realInfoBean", new Gson().fromJson(approved, MyInfo.RealInfoBean.class));
        Activity_PersonalSmrz shown = start(Activity_PersonalSmrz.class, intent);
        assertEquals("恭喜您，您提交的实名认证申请已审核通过啦!", text(shown, R.id.tv_status));
        // The name keeps its first character and masks the rest, so "张三" becomes "张*".
        assertEquals("张*", text(shown, R.id.tv_real_name));
        // The id keeps its first and last four characters and masks the ten between them, so
        // "110101199001011234" becomes "1101**********1234".
        assertEquals("1101**********1234", text(shown, R.id.tv_id_code));
    }

    /**
     * Item count of the address list's adapter, which rises or falls only after a reload.
     */
    private int rows(Activity_AddressList list) {
        return ((RecyclerView) list.findViewById(R.id.recyclerView_address)).getAdapter().getItemCount();
    }

    /**
     * Binds a fresh holder of view type 0 at the position, so rows can be clicked without layout,
     * and re-binding after a reload shows current data.
     */
    private View row(Activity_AddressList list, int position) {
        RecyclerView rv = list.findViewById(R.id.recyclerView_address);
        RecyclerView.Adapter adapter = rv.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void addedAddressIsListedAndSetAsDefault() throws Exception {
        login();
        Activity_AddressList list = start(Activity_AddressList.class, null);
        // The seeded list has one row before anything is added.
        waitUntil(() -> rows(list) == 1);
        click(list.findViewById(R.id.add_address));
        Intent addIntent = nextStarted(list);
        // skipType "0" opens the form for adding; editing passes "1".
        assertEquals("0", addIntent.getStringExtra("skipType"));
        AddAddRessActivity add = start(AddAddRessActivity.class, addIntent);

        type(add, R.id.edit_txt_tel_phone, "13900000000");
        click(add.findViewById(R.id.tv_save));
        assertEquals("请输入收货人姓名！", lastToast());                          // a missing consignee is refused

        type(add, R.id.edit_txt_harvest_name, "李四");
        click(add.findViewById(R.id.rl_select_address));
        // pickRegion receives province, city, district and street in order.
        pickRegion("北京市", "北京市", "西城区", "西长安街街道");
        waitUntil(() -> "北京市 北京市 西城区 西长安街街道".equals(text(add, R.id.tv_address)));
        click(add.findViewById(R.id.rl_select_address));                          // the reopened picker takes another street
        pickRegion("金融街街道");
        waitUntil(() -> "北京市 北京市 西城区 金融街街道".equals(text(add, R.id.tv_address)));
        click(add.findViewById(R.id.tv_house));
        Intent mapIntent = nextStarted(add);
        assertEquals(Activity_Map.class.getName(), mapIntent.getComponent().getClassName());
        // The map asks for the location permission (a check round, then the system's request); refused, it offers the settings.
        Activity_Map refused = start(Activity_Map.class, mapIntent);
        // The first intent from the map carries the asked permissions under KEY_INPUT_PERMISSIONS.
        // Starting it leads to a second permission screen, and that second screen receives the
        // system's answer.
        Intent ask = nextStarted(refused);
        String[] location = ask.getStringArrayExtra("KEY_INPUT_PERMISSIONS");
        start(PermissionActivity.class, ask);
        start(PermissionActivity.class, nextStarted(refused)).onRequestPermissionsResult(1, location, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        // Two denials leave a showing alert whose title and positive button point to the settings.
        android.app.AlertDialog settings = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(settings.isShowing());
        assertEquals("权限申请失败", org.robolectric.Shadows.shadowOf(settings).getTitle().toString());
        assertEquals("去设置", settings.getButton(Dialog.BUTTON_POSITIVE).getText().toString());
        // Asked again, the user grants it.
        Activity_Map map = start(Activity_Map.class, mapIntent);
        start(PermissionActivity.class, nextStarted(map));
        // Granting the permissions in the shadow application before the answer arrives makes any
        // later permission check pass as well.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        start(PermissionActivity.class, nextStarted(map)).onRequestPermissionsResult(1, location, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        AMapLocation located = new AMapLocation("gps");
        // Error code 0 makes the fix usable, and its AOI name is what later fills the house field.
        located.setErrorCode(0);
        located.setAoiName("西单小区");
        located.setCity("北京市");
        located.setLatitude(39.91);
        located.setLongitude(116.37);
        map.onLocationChanged(located);
        ListView places = map.findViewById(R.id.lv_mapList);
        // Choosing the first place finishes the map with a result, which is then delivered to the
        // form by hand.
        places.performItemClick(null, 0, 0);
        assertTrue(map.isFinishing());
        result(add, 10, Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(map).getResultIntent());
        assertEquals("西单小区", text(add, R.id.tv_house));

        type(add, R.id.edit_txt_details_adress, "西单北大街 2 号");
        // This number is refused by the server, whose toast is awaited after the save.
        type(add, R.id.edit_txt_tel_phone, "12345");
        click(add.findViewById(R.id.tv_save));
        waitUntil(() -> "请输入正确的手机号码".equals(lastToast()));               // the server's refusal
        type(add, R.id.edit_txt_tel_phone, "13900000000");
        click(add.findViewById(R.id.tv_save));
        waitUntil(add::isFinishing);

        // Delivering the ADDRESS result makes the list reload, which then shows 2 rows.
        result(list, Activity_AddressList.ADDRESS, Activity.RESULT_OK, null);
        waitUntil(() -> rows(list) == 2);
        View added = row(list, 1);
        assertEquals("李四", ((TextView) added.findViewById(R.id.collectperson_tv)).getText().toString());
        // The address line joins the picked region and the detail field with spaces.
        assertEquals("北京市 北京市 西城区 金融街街道 西单北大街 2 号", ((TextView) added.findViewById(R.id.collectadd_tv)).getText().toString());
        click(added.findViewById(R.id.default_ll));
        waitUntil(() -> "设置默认地址成功".equals(lastToast()));
        // After the switch only the new consignee's address is default, and every other address
        // has is_default "0".
        for (JsonElement e : server.list("addresses")) {
            JsonObject a = e.getAsJsonObject();
            assertEquals("李四".equals(a.get("consignee").getAsString()) ? "1" : "0", a.get("is_default").getAsString());
        }

        // Row 1 is bound again because the list reloaded after the default change.
        click(row(list, 1).findViewById(R.id.tv_edit));
        Intent editIntent = nextStarted(list);
        assertEquals("1", editIntent.getStringExtra("skipType"));
        AddAddRessActivity edit = start(AddAddRessActivity.class, editIntent);
        assertEquals("李四", text(edit, R.id.edit_txt_harvest_name));
        type(edit, R.id.edit_txt_details_adress, "南京东路 8 号");
        click(edit.findViewById(R.id.rl_select_address));
        pickRegion("上海市", "上海市", "黄浦区", "外滩街道");
        waitUntil(() -> "上海市 上海市 黄浦区 外滩街道".equals(text(edit, R.id.tv_address)));
        click(edit.findViewById(R.id.tv_save));
        waitUntil(edit::isFinishing);
        result(list, Activity_AddressList.ADDRESS, Activity.RESULT_OK, null);
        waitUntil(() -> "上海市 上海市 黄浦区 外滩街道 南京东路 8 号".equals(
                ((TextView) row(list, 1).findViewById(R.id.collectadd_tv)).getText().toString()));

        // Deleting row 0 removes the seeded address from both the list and the server.
        click(row(list, 0).findViewById(R.id.tv_delete));
        waitUntil(() -> rows(list) == 1);
        assertEquals(1, server.list("addresses").size());
    }

    @Test
    public void defaultSetOnTheSecondPageReloadsTheFirst() throws Exception {
        login();
        for (int i = 2; i <= 12; i++) {
            // deepCopy keeps each added row separate, so setting its id and is_default leaves the
            // original row untouched.
            JsonObject a = server.list("addresses").get(0).getAsJsonObject().deepCopy();
            a.addProperty("address_id", "" + i);
            a.addProperty("is_default", "0");
            server.list("addresses").add(a);
        }
        Activity_AddressList list = start(Activity_AddressList.class, null);
        waitUntil(() -> rows(list) == 10);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        waitUntil(() -> rows(list) == 12);
        click(row(list, 11).findViewById(R.id.default_ll));
        // Setting the default on row 11 reloads the first page. The wait also requires the count
        // to leave 12, which proves the reload happened.
        waitUntil(() -> "设置默认地址成功".equals(lastToast()) && rows(list) != 12);
        assertEquals(10, rows(list)); // the first page again, with no row twice
    }

    @Test
    public void storeInfoShowsStoreAndCopiesLink() throws Exception {
        login();
        Activity_StoreInfo store = start(Activity_StoreInfo.class, null);
        waitUntil(() -> "示例门店".equals(text(store, R.id.tv_titleText)));
        // Tapping the link copies it to the system clipboard, read back here as plain text.
        click(store.findViewById(R.id.tv_store_link));
        ClipboardManager clipboard = (ClipboardManager) store.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://m.shop.example/store/1", clipboard.getText().toString());
    }

    @Test
    public void logoutReturnsToLoginAndDropsTheSession() throws Exception {
        login();
        // store01 opens a customer-service chat: its push switch ties the device to store01.
        start(Activity_WebWindow.class, new Intent().putExtra("url", com.belvenia.mendian.contast.ServerAddress.getKf() + "/mobile/chat?kf_id=8001"));
        finishRequests();
        Activity_Setting setting = start(Activity_Setting.class, null);
        assertEquals("当前版本号：1.0", text(setting, R.id.tv_version));
        click(setting.findViewById(R.id.tv_logout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The logout dialog is an RxDialogSureCancel, and clicking its sure view confirms.
        click(((com.vondear.rxtools.view.dialog.RxDialogSureCancel) dialog).getSureView());
        waitUntil(setting::isFinishing);
        assertEquals(Activity_Login.class.getName(), started(setting));
        assertFalse(SharedPreferencesUtil.getBooleanInfo(RuntimeEnvironment.getApplication(), "isLogin"));
        // The CookiePersistence preferences must hold no entries after logout.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("CookiePersistence", 0).getAll().isEmpty());

        okhttp3.Request request = new okhttp3.Request.Builder().url(InterfaceConstant.MY_INFO).build();
        // The request goes through the shared OkHttpUtils client, and the code field of the JSON
        // body must be 401.
        try (okhttp3.Response response = OkHttpUtils.getInstance().getOkHttpClient().newCall(request).execute()) {
            assertEquals(401, new Gson().fromJson(response.body().string(), JsonObject.class).get("code").getAsInt());
        }

        // buyer02 logs in on the same device: the messages tab's history page still carries the device id,
        // and lists none of store01's conversations.
        Activity_Login again = start(Activity_Login.class, null);
        type(again, R.id.edit_txt_username, "buyer02");
        type(again, R.id.edit_txt_password, "654321");
        click(again.findViewById(R.id.ckUserPrivacyAgreement));
        click(again.findViewById(R.id.tv_login));
        waitUntil(again::isFinishing);
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.rb_message));
        waitUntil(() -> main.findViewById(R.id.webView) != null);
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) main.findViewById(R.id.webView)).getLastLoadedUrl();
        // The service_id in the URL is the push service's device id, the same for both users on
        // this device.
        assertEquals(InterfaceConstant.HISTORY_WEB_LIST + "&service_id=" + PushServiceFactory.getCloudPushService().getDeviceId(), url);
        // The page is fetched anew, without app cookies, on each wait round until it shows the
        // expected text, instead of being checked once.
        waitUntil(() -> {
            try (okhttp3.Response page = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url).build()).execute()) {
                return page.body().string().contains("暂无历史对话");
            }
        });
    }

    @Test
    public void newerVersionOnServerShowsUpdateDialog() {
        SharedPreferencesUtil.setBooleanInfo(RuntimeEnvironment.getApplication(), "isReader", true);
        JsonObject appInfo = server.state.getAsJsonObject("app_info");
        appInfo.addProperty("version_code", "2");
        appInfo.addProperty("version_name", "1.1");
        loginAs("1");
        start(MainActivity.class, null);
        // The home tab's daily ad may show too; the update dialog is among the shown ones.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CustomUserNoticeDialogView && d.isShowing()));
    }
}
