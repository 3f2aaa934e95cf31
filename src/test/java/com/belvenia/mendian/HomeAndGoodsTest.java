/*
 * Drives the real home, goods-detail, norms-popup, region-picker and search screens against the
 * shared server state and checks what a user would see. texts, joined and withText read the view
 * tree depth-first into strings that the assertions match. click idles the main looper after each
 * tap. Results are checked three ways: by the texts shown, by the latest toast, and by the intents
 * started. The cart is checked through the server's "cart" list. The very tall screen qualifier
 * gives the home list room to lay out many rows, so loops over its children can find floors and ad
 * rows.
 */
package com.belvenia.mendian;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belvenia.mendian.activity.Activity_GoodsDetail;
import com.belvenia.mendian.activity.SearchProductListActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** home, goods details, norms, region picker, search (through the real screens). */
@Config(qualifiers = "w400dp-h3000dp")
public class HomeAndGoodsTest extends ShopTestBase {

    /** All visible texts under a view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // An invisible view ends the walk for its whole subtree, so texts under a GONE parent are
        // left out even if the children are VISIBLE.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // TextView subclasses such as Button and EditText count too. A parent's text comes before
        // its children's texts.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Clicks and lets the main looper run (ButterKnife ignores a second click in the same frame). */
    static void click(View view) {
        view.performClick();
        // Runs every task already posted to the main looper, so work a click schedules is done
        // before the next step.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String joined(View view) {
        // The texts are joined with "|", so an assertion such as "¥39.90|1件起" holds only when
        // those two texts come next to each other in depth-first order.
        return String.join("|", texts(view));
    }

    static PopupWindow latestPopup() {
        // The popup shown most recently in the application, such as the norms popup that the
        // add-to-cart tap opens.
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private int cartCount() {
        // The cart count of user "1", read from the server state rather than from the screen.
        return shopserver.GoodsRoutesAccess.cartCount(server, "1");
    }

    private Activity_GoodsDetail openDetail(String goodsId) {
        Activity_GoodsDetail detail = start(Activity_GoodsDetail.class, new Intent().putExtra("goods_id", goodsId));
        TextView name = detail.findViewById(R.id.tv_goods_name);
        // A non-empty goods name is taken as the sign that the detail data has arrived.
        waitUntil(() -> name.getText().length() > 0);
        return detail;
    }

    @Test
    public void detailShowsPriceTiersAndAddsTwoOfASku() throws Exception {
        login();
        Activity_GoodsDetail detail = openDetail("101");
        View root = detail.findViewById(R.id.container);
        // The second price tier is waited for before anything is read, because the tiers fill in
        // after the name.
        waitUntil(() -> joined(root).contains("10件起"));
        String shown = joined(root);
        assertTrue(shown, shown.contains("东北大米 5kg") && shown.contains("¥39.90|1件起") && shown.contains("¥36.90|10件起"));
        assertTrue(shown, shown.contains("总销量:120") && shown.contains("5kg 袋装"));

        click(detail.findViewById(R.id.tv_add_shop_car));
        PopupWindow pop = latestPopup();
        View popView = pop.getContentView();
        // The stock of the default sku must show before a different sku is chosen.
        waitUntil(() -> joined(popView).contains("库存500件"));
        // Choose the other sku, then 2 of it.
        click(withText(popView, "10kg 袋装"));
        // Choosing the other sku updates the popup's stock and price together.
        waitUntil(() -> joined(popView).contains("库存200件") && joined(popView).contains("¥75.00"));
        // The detail screen's norms line follows the choice and keeps a trailing tab.
        assertEquals("10kg 袋装\t", ((TextView) detail.findViewById(R.id.tv_norms)).getText().toString());
        // One plus tap raises the amount, and cartCount then reports 2.
        click(popView.findViewById(R.id.img_view_add));
        click(popView.findViewById(R.id.btn_add));
        waitUntil(() -> "加入购物车成功".equals(lastToast()));
        assertEquals(2, cartCount());
        // The first cart row holds the chosen sku 1012, not the default one.
        assertEquals("1012", server.list("cart").get(0).getAsJsonObject().get("sku_id").getAsString());
    }

    /** Finds the visible view under root whose text is exactly text. */
    static View withText(View root, String text) {
        // Matches the whole text exactly, does not check visibility, takes the first hit in
        // depth-first order, and returns null if nothing matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void outOfStockSkuIsRefusedAndCartStaysEmpty() throws Exception {
        login();
        Activity_GoodsDetail detail = openDetail("301");
        click(detail.findViewById(R.id.tv_add_shop_car));
        View popView = latestPopup().getContentView();
        // Goods 301 shows a stock of 0 before adding is tried.
        waitUntil(() -> joined(popView).contains("库存0件"));
        click(popView.findViewById(R.id.btn_add));
        waitUntil(() -> "库存不足".equals(lastToast()));
        // The refusal toast comes with no server cart row added.
        assertEquals(0, cartCount());
    }

    @Test
    public void locationGivesRegionAndItsFreight() throws Exception {
        login();
        Activity_GoodsDetail detail = openDetail("101");
        // The location device (AMap) answers a position in Shanghai.
        com.amap.api.location.AMapLocation location = new com.amap.api.location.AMapLocation("gps");
        location.setLatitude(31.23);
        location.setLongitude(121.48);
        detail.mLocationListener.onLocationChanged(location);
        TextView freight = detail.findViewById(R.id.tv_freight);
        waitUntil(() -> freight.getText().length() > 0);
        assertEquals("上海市 上海市 黄浦区", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
        // The freight is shown for the region that the position resolved to.
        assertEquals("运费：¥14.00", freight.getText().toString());
    }

    @Test
    public void regionPickerEndsWhereTheRegionListIsEmpty() throws Exception {
        login();
        Activity_GoodsDetail detail = openDetail("101");
        // Opens the region picker, and pickRegion then chooses one level at a time.
        click(detail.findViewById(R.id.rl_address));
        // Province, city, district, then street, below which the region list is empty.
        pickRegion("北京市", "北京市", "西城区", "金融街街道");
        TextView address = detail.findViewById(R.id.tv_address);
        waitUntil(() -> address.getText().length() > 0);
        // The four chosen levels are shown, joined by spaces.
        assertEquals("北京市 北京市 西城区 金融街街道", address.getText().toString());
    }

    @Test
    public void searchWordNarrowsTheListAndNoMatchShowsRecommendations() throws Exception {
        login();
        // The keyword extra starts the search with "米" already filled in.
        SearchProductListActivity search = start(SearchProductListActivity.class, new Intent().putExtra("keyword", "米"));
        View list = search.findViewById(R.id.rv_product_list);
        waitUntil(() -> joined(list).contains("东北大米 5kg"));
        // Goods without the word stay out of the list.
        assertTrue(joined(list), !joined(list).contains("矿泉水"));

        ((TextView) search.findViewById(R.id.edit_search)).setText("矿泉水");
        // The search button queries again with the edited text.
        click(search.findViewById(R.id.image_view_search));
        waitUntil(() -> joined(list).contains("矿泉水 550ml×24"));
        assertTrue(joined(list), !joined(list).contains("东北大米"));
        // findViewById returns the first row's view, which is the only match here.
        click(list.findViewById(R.id.gv_ll_data));
        assertEquals("201", nextStarted(search).getStringExtra("goods_id"));
        // A goods added to the state after the start is found and opens its details.
        com.google.gson.JsonObject tea = server.findById("goods", "goods_id", "201").deepCopy();
        tea.addProperty("goods_id", "401");
        tea.addProperty("goods_name", "绿茶 500g");
        // The new goods is added after the search screen started, so finding it shows that each
        // query reads the current state.
        server.list("goods").add(tea);
        ((TextView) search.findViewById(R.id.edit_search)).setText("绿茶");
        click(search.findViewById(R.id.image_view_search));
        waitUntil(() -> joined(list).contains("绿茶 500g"));
        click(list.findViewById(R.id.gv_ll_data));
        // The detail is opened from the very intent the search row started.
        Activity_GoodsDetail detail = start(Activity_GoodsDetail.class, nextStarted(search));
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString().equals("绿茶 500g"));

        ((TextView) search.findViewById(R.id.edit_search)).setText("咖啡");
        click(search.findViewById(R.id.image_view_search));
        // A word with no match shows the recommendation block and hides the result list.
        View recommend = search.findViewById(R.id.ll_recommed);
        waitUntil(() -> joined(recommend).contains("矿泉水 550ml×24"));
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void searchAddsAGoodsWithSpecsThroughTheNormsPopup() throws Exception {
        login();
        SearchProductListActivity search = start(SearchProductListActivity.class, new Intent().putExtra("keyword", "大米"));
        View list = search.findViewById(R.id.rv_product_list);
        waitUntil(() -> joined(list).contains("东北大米 5kg"));
        // The first row's cart button is tapped, and goods with specs open the norms popup instead
        // of adding at once.
        click(list.findViewById(R.id.gv_img_view_add_shopcart));
        waitUntil(() -> latestPopup() != null && joined(latestPopup().getContentView()).contains("10kg 袋装"));
        View popView = latestPopup().getContentView();
        click(popView.findViewById(R.id.btn_add));
        waitUntil(() -> "加入购物车成功".equals(lastToast()));
        // One unit of the default sku is added.
        assertEquals(1, cartCount());
    }

    // ---- home tab and second-level home (Fragment_Home, Activity_SonHome) ----

    /** The home fragment MainActivity shows. */
    private android.support.v4.app.Fragment homeOf(com.belvenia.mendian.activity.MainActivity main) {
        // Returns the first Fragment_Home among MainActivity's fragments, or null if there is
        // none.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.belvenia.mendian.fragment.Fragment_Home) {
                return f;
            }
        }
        return null;
    }

    /**
     * Kept so a test can pause and resume this same MainActivity later.
     */
    private org.robolectric.android.controller.ActivityController<com.belvenia.mendian.activity.MainActivity> mainController;

    private View openHome() throws Exception {
        login();
        // Three of sku 2011 are put in the cart before the screen starts, so the badge starts at
        // 3.
        server.list("cart").add(shopserver.ShopServer.obj("user_id", "1", "goods_id", "201", "sku_id", "2011", "num", "3", "selected", "1"));
        mainController = org.robolectric.Robolectric.buildActivity(com.belvenia.mendian.activity.MainActivity.class).setup();
        com.belvenia.mendian.activity.MainActivity main = mainController.get();
        android.support.v4.app.Fragment home = homeOf(main);
        View root = home.getView();
        // The daily-use goods text appears only once the whole home list is filled.
        waitUntil(() -> joined(root.findViewById(R.id.rv_list)).contains("抽纸 10 包"));
        return root;
    }

    @Test
    public void homeShowsGoodsTickerDailyAdOnceAndBadgeRisesAfterAdding() throws Exception {
        View root = openHome();
        String shown = joined(root.findViewById(R.id.rv_list));
        // Category names, goods names and a price all come from the single home list.
        for (String name : new String[]{"粮油", "饮料", "东北大米 5kg", "花生油 5L", "矿泉水 550ml×24", "¥39.90"}) {
            assertTrue(shown, shown.contains(name));
        }
        TextView badge = root.findViewById(R.id.tv_shop_car_num);
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("3", badge.getText().toString());
        waitUntil(() -> joined(root.findViewById(R.id.viewFlipper)).contains("王** 刚刚采购了 东北大米 5kg ×3"));
        // Only one daily ad dialog is shown for the first load of the day.
        assertEquals(1, adDialogsShown());
        // The day of that ad is stored under "date" in yyyy-MM-dd form.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                com.belvenia.mendian.utils.SharedPreferencesUtil.getInfo(root.getContext(), "date"));
        // A refresh the same day loads again without a second ad.
        com.scwang.smartrefresh.layout.SmartRefreshLayout srl = root.findViewById(R.id.smartRefreshLayout);
        srl.autoRefresh();
        // Idling lets autoRefresh start before the wait below checks that it ended.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        waitUntil(() -> !srl.isRefreshing() && joined(root.findViewById(R.id.rv_list)).contains("抽纸 10 包"));
        assertEquals(1, adDialogsShown());

        // A floor goods opens its details; adding 2 there raises the badge when home shows again.
        android.widget.GridView floor = null;
        android.support.v7.widget.RecyclerView rv = root.findViewById(R.id.rv_list);
        // The floor == null test stops the loop at the first floor whose grid starts with the rice
        // goods.
        for (int i = 0; i < rv.getChildCount() && floor == null; i++) {
            View grid = rv.getChildAt(i).findViewById(R.id.gv_list);
            if (grid != null && joined(grid).startsWith("东北大米 5kg")) {
                floor = (android.widget.GridView) grid;
            }
        }
        // Tapping the first grid item starts the detail of goods 101.
        floor.performItemClick(floor.getChildAt(0), 0, 0);
        Intent open = nextStarted(mainController.get());
        assertEquals("101", open.getStringExtra("goods_id"));
        Activity_GoodsDetail detail = start(Activity_GoodsDetail.class, open);
        waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().length() > 0);
        click(detail.findViewById(R.id.tv_add_shop_car));
        View popView = latestPopup().getContentView();
        waitUntil(() -> joined(popView).contains("库存500件"));
        click(popView.findViewById(R.id.img_view_add));
        click(popView.findViewById(R.id.btn_add));
        waitUntil(() -> "加入购物车成功".equals(lastToast()));
        // Pausing and resuming stands for coming back to home, which reloads the badge: 3 + 2 = 5.
        mainController.pause().resume();
        waitUntil(() -> "5".equals(badge.getText().toString()));
    }

    /**
     * Counts shown dialogs by the simple class name HomeAdDialogView.
     */
    private static int adDialogsShown() {
        int count = 0;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            count += d.getClass().getSimpleName().equals("HomeAdDialogView") ? 1 : 0;
        }
        return count;
    }

    @Test
    public void homeLinksScanAndQuickBuyOpenTheirScreens() throws Exception {
        // A fourth ad links the category 日用.
        server.list("home_ads").add(shopserver.ShopServer.obj("link", "/list-3.html", "link_type", "5", "path", "/ad/daily-use.jpg", "image_width", "375", "image_height", "200"));
        View root = openHome();
        android.app.Activity main = (android.app.Activity) root.getContext();
        // A scanned goods code opens its details.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.vondear.rxtools.eventbus.MessageEventObject("https://m.belvenia.example/goods-102.html?user_id=7"));
        // The scan's intent is read before the three clicks, so each later nextStarted call
        // belongs to its own click.
        Intent scanned = nextStarted(main);
        click(root.findViewById(R.id.img_view_scan));
        assertEquals(com.vondear.rxtools.activity.ActivityScanerCode.class.getName(), nextStarted(main).getComponent().getClassName());
        click(root.findViewById(R.id.img_view_search));
        assertEquals(SearchProductListActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(root.findViewById(R.id.img_view_message));
        assertEquals(com.belvenia.mendian.activity.Activity_MessageList.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals(Activity_GoodsDetail.class.getName(), scanned.getComponent().getClassName());
        assertEquals("102", scanned.getStringExtra("goods_id"));
        // The quick-buy ad (link type 11) buys its sku and opens the order confirmation.
        View quickBuy = null;
        android.support.v7.widget.RecyclerView rv = root.findViewById(R.id.rv_list);
        // The quick-buy slot is a visible img_view_3 in a row that also has an img_view_5.
        for (int i = 0; i < rv.getChildCount() && quickBuy == null; i++) {
            View slot = rv.getChildAt(i).findViewById(R.id.img_view_3);
            if (slot != null && slot.getVisibility() == View.VISIBLE && rv.getChildAt(i).findViewById(R.id.img_view_5) != null) {
                quickBuy = slot;
            }
        }
        quickBuy.performClick();
        // The confirmation starts only after the buy is done, so the test waits for it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals("com.belvenia.mendian.activity.Activity_Confirm_Order", nextStarted(main).getComponent().getClassName());
        // Only the bought sku is selected for the checkout.
        for (com.google.gson.JsonElement e : server.list("cart")) {
            String sku = e.getAsJsonObject().get("sku_id").getAsString();
            // Each cart row is checked: sku 2011 must be "1" and every other sku "0".
            assertEquals(sku, sku.equals("2011") ? "1" : "0", e.getAsJsonObject().get("selected").getAsString());
        }
        // The nav entry of a category opens its second-level home with that category's goods.
        android.widget.GridView nav = null;
        for (int i = 0; i < rv.getChildCount() && nav == null; i++) {
            View grid = rv.getChildAt(i).findViewById(R.id.gv_list);
            if (grid != null && joined(grid).contains("饮料")) {
                nav = (android.widget.GridView) grid;
            }
        }
        // Item 1 of the navigation grid is the entry that opens the second-level home.
        nav.performItemClick(nav.getChildAt(1), 1, 1);
        Intent son = nextStarted(main);
        assertEquals("com.belvenia.mendian.activity.Activity_SonHome", son.getComponent().getClassName());
        android.app.Activity sonHome = start(com.belvenia.mendian.activity.Activity_SonHome.class, son);
        View list = sonHome.findViewById(R.id.rv_list);
        waitUntil(() -> joined(list).contains("矿泉水 550ml×24"));
        assertTrue(joined(list), !joined(list).contains("东北大米"));
        // The second-level home takes its title from the intent.
        assertEquals("批发市场", ((TextView) sonHome.findViewById(R.id.tv_titleText)).getText().toString());
        // The category ad opens the market tab on 日用: its one goods, its left row selected.
        click(((View) quickBuy.getParent()).findViewById(R.id.img_view_4));
        waitUntil(() -> main.findViewById(R.id.recyclerView_goods) != null
                && ((android.support.v7.widget.RecyclerView) main.findViewById(R.id.recyclerView_goods)).getAdapter().getItemCount() == 1
                && joined(main.findViewById(R.id.recyclerView_goods)).startsWith("抽纸 10 包"));
        // Row 2 of the left category list is daily use, and it is selected in font_green.
        TextView daily = ((android.view.ViewGroup) main.findViewById(R.id.recyclerView_left)).getChildAt(2).findViewById(R.id.tv_classify);
        assertEquals("日用", daily.getText().toString());
        assertEquals(android.support.v4.content.ContextCompat.getColor(main, R.color.font_green), daily.getCurrentTextColor());
    }

    @Test
    public void sonHomeOfAnUnknownMarketShowsTheRefusal() throws Exception {
        Class<? extends android.app.Activity> sonHome = com.belvenia.mendian.activity.Activity_SonHome.class;
        login();
        // Market type 99 is unknown to the server.
        android.app.Activity son = start(sonHome, new Intent().putExtra("type", "99").putExtra("title", "批发市场"));
        waitUntil(() -> "页面不存在".equals(lastToast()));
        // After the refusal the list stays empty.
        assertEquals(0, ((android.support.v7.widget.RecyclerView) son.findViewById(R.id.rv_list)).getAdapter().getItemCount());
    }
}
