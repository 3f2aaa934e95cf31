/*
 * Shows the shopping cart, lets the user change item selection and quantities, delete items and go
 * to checkout. Every change is sent to the server, and the reply (the full cart) rebuilds the
 * screen. setShopCarData and the response handler in select turn the reply into a list of shops,
 * each with its goods, plus a flat list of invalid goods. They also recompute the selected cart
 * ids and the total shown. Adapter callbacks and popup callbacks feed the same request methods,
 * and onResume reloads the whole cart each time the screen returns.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.ShopCarAdapter;
import com.belvenia.mendian.adapter.ShopCarFailureAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.ShopCarBean;
import com.belvenia.mendian.bean.ShopCarSelect;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.pop.Pop_Red_Bag;
import com.belvenia.mendian.pop.Pop_goods_Number;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车
 */
public class Activity_Shop_Car extends BaseActivity implements ShopCarAdapter.OnShopGoodsViewClick, ShopCarFailureAdapter.OnItemClick, Pop_goods_Number.OnClickListener {
    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.tv_rightText)
    TextView tv_rightText;
    @BindView(R.id.ll_failure)
    LinearLayout ll_failure;
    @BindView(R.id.recyclerView_failure)
    RecyclerView recyclerView_failure;
    @BindView(R.id.cbox_all)
    CheckBox cbox_all;
    @BindView(R.id.recyclerView_shop_car)
    RecyclerView recyclerView_shop_car;
    @BindView(R.id.tv_allMoney)
    TextView tv_allMoney;
    @BindView(R.id.tv_settlement)
    TextView tv_settlement;
    @BindView(R.id.ll_shop_car_empty)
    LinearLayout ll_shop_car_empty;

    @BindView(R.id.rl_shop_car)
    RelativeLayout rl_shop_car;
    @BindView(R.id.tv_clear_failure)
    TextView tv_clear_failure;
    @BindView(R.id.tv_to_buy)
    TextView tv_to_buy;

    Unbinder unbinder;
    /**
     * 正常的
     */
    private List<ShopCarBean.ShopList> mList = new ArrayList<ShopCarBean.ShopList>();
    /**
     * Renders mList, a list of shops that each hold their goods, and reports taps through the
     * OnShopGoodsViewClick callbacks below with two indexes: the shop's position in mList and the
     * goods position inside that shop's goods list.
     */
    private ShopCarAdapter mShopCarAdapter;
    /**
     * 失效的
     */
    private List<ShopCarBean.GoodsList> mListFailure = new ArrayList<ShopCarBean.GoodsList>();
    /**
     * Renders mListFailure, a flat list of invalid goods with no shop grouping; its taps arrive in
     * setOnItemClick.
     */
    private ShopCarFailureAdapter mFailureAdapter;
    /**
     * 被选择的
     */
    private List<String> mSelectList = new ArrayList<String>();

    /**
     * Mirrors the state of cbox_all. onViewClicked flips it when the box is tapped, and
     * setAllCheckSelect recomputes it from the goods select flags after each server rebuild.
     */
    private boolean isAllCheck = false;
    /**
     * 红包
     */
    private Pop_Red_Bag mPop_red_bag;
    /**
     * Quantity popup created once in initView; the value the user confirms comes back through
     * setOnClickNum, which forwards it to changeNum.
     */
    private Pop_goods_Number mPop_goods_number;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_shop_car);
        // Binding has to happen here, before initView, because initView writes to the bound title
        // views and lists.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("购物车");
        tv_rightText.setText("清空");
        tv_rightText.setVisibility(View.VISIBLE);

        // Both lists have nested scrolling turned off on the RecyclerView itself, so neither list
        // handles nested scroll gestures of its own.
        recyclerView_failure.setNestedScrollingEnabled(false);
        recyclerView_shop_car.setNestedScrollingEnabled(false);


        // Both popups are built once and reused; later code only feeds them new data and shows
        // them anchored on rl_shop_car.
        mPop_red_bag = new Pop_Red_Bag(this, 1);
        mPop_goods_number = new Pop_goods_Number(this);
        mPop_goods_number.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager instance
        // may be attached to only one RecyclerView at a time.
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_shop_car.setLayoutManager(layoutManager1);

        RecyclerView.LayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView_failure.setLayoutManager(layoutManager2);

        // The adapters are built over the activity's list fields. Later code clears and refills
        // those same list objects in place and then calls notifyDataSetChanged, so the fields are
        // never reassigned.
        mShopCarAdapter = new ShopCarAdapter(this, mList);
        recyclerView_shop_car.setAdapter(mShopCarAdapter);
        mShopCarAdapter.setOnShopGoodsViewClick(this);

        mFailureAdapter = new ShopCarFailureAdapter(this, mListFailure);
        recyclerView_failure.setAdapter(mFailureAdapter);
        mFailureAdapter.setOnItemClick(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        // The cart is fetched on every resume, not only on first creation, so returning from goods
        // detail or order confirmation shows the server's current cart.
        super.onResume();
        loadingShow();
        shopCar();
    }

    @OnClick({R.id.cbox_all, R.id.img_view_titleLeftImg, R.id.tv_clear_failure, R.id.tv_rightText, R.id.tv_settlement, R.id.tv_to_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cbox_all:// 全选
                // When the box was checked, this branch deselects everything. The flags are only
                // changed locally before the request; what the screen finally shows comes from the
                // server's reply to select.
                if (isAllCheck) {
                    isAllCheck = false;
                    mSelectList.clear();
                    cbox_all.setChecked(isAllCheck);
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).getShop().setSelect("0");
                        for (int j = 0; j < mList.get(i).getShop().getGoodsLists().size(); j++) {
                            mList.get(i).getShop().getGoodsLists().get(j).getGoods().setSelect("0");
                        }
                    }
                    loadingShow();

                    // An empty cart_ids string is sent to mean that nothing is selected.
                    select("");
                } else {
                    isAllCheck = true;
                    cbox_all.setChecked(isAllCheck);
                    mSelectList.clear();
                    // Marks every shop and every goods entry as selected and collects each goods
                    // entry's cart id into the freshly cleared mSelectList.
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).getShop().setSelect("1");
                        for (int j = 0; j < mList.get(i).getShop().getGoodsLists().size(); j++) {
                            mList.get(i).getShop().getGoodsLists().get(j).getGoods().setSelect("1");
                            mSelectList.add(mList.get(i).getShop().getGoodsLists().get(j).getGoods().getCart_id());
                        }
                    }
                    // Turns the list into a comma-joined string. For example, ["12","34"] prints
                    // as "[12, 34]", the spaces are removed to give "[12,34]", and the brackets
                    // are cut off to give "12,34". An empty list is left as "".
                    String str = "";
                    if (mSelectList.size() > 0) {
                        str = mSelectList.toString().replace(" ", "");
                        str = str.substring(1, str.length() - 1);
                    }
                    loadingShow();
                    select(str);
                }
                break;
            case R.id.img_view_titleLeftImg:
                finish();
                break;

            case R.id.tv_clear_failure:
                // Joins the cart ids of the invalid goods with commas and no trailing comma. For
                // example, ids 7 and 9 give "7,9", and an empty invalid list gives "".
                String failure = "";
                for (int i = 0; i < mListFailure.size(); i++) {
                    if (i == mListFailure.size() - 1) {
                        failure += mListFailure.get(i).getGoods().getCart_id();
                    } else {
                        failure += mListFailure.get(i).getGoods().getCart_id() + ",";
                    }
                }
                deleteGoods(failure);
                break;
            case R.id.tv_rightText:
                // Collects the cart id of every normal and every invalid item, each followed by a
                // comma. For example, normal ids 12 and 34 plus invalid id 7 give "12,34,7,".
                String allGoods = "";
                for (int i = 0; i < mList.size(); i++) {
                    for (int j = 0; j < mList.get(i).getShop().getGoodsLists().size(); j++) {
                        allGoods += mList.get(i).getShop().getGoodsLists().get(j).getGoods().getCart_id() + ",";
                    }
                }
                for (int i = 0; i < mListFailure.size(); i++) {
                    allGoods += mListFailure.get(i).getGoods().getCart_id() + ",";
                }
                deleteGoods(allGoods);
                break;
            case R.id.tv_settlement:// 结算
                // Checkout is refused locally when no cart id is selected; otherwise settlement is
                // requested.
                if (mSelectList.size() == 0) {
                    showToast("请选择您要结算的商品");
                    return;
                }
                settlement();
                break;
            case R.id.tv_to_buy:
                finish();
                break;
        }
    }

    /**
     * 请求购物车数据
     */

    private void shopCar() {
        // A GET with no parameters. On success the body goes through setShopCarData with isDel
        // false, which replaces all three lists and hides the loading indicator.
        OkHttpUtils
                .get()
                .url(InterfaceConstant.SHOP_CAR_LIST)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showToast("连接超时");
                        loadingDisMiss();
                        logShowError(e.toString());
                        // On failure the lists keep what they last held, and only the visibility
                        // is decided from them. On the first load both lists are still empty, so
                        // the empty-cart view is shown.
                        if (mList.size() == 0 && mListFailure.size() == 0) {
                            rl_shop_car.setVisibility(View.GONE);
                            ll_shop_car_empty.setVisibility(View.VISIBLE);
                        } else {
                            rl_shop_car.setVisibility(View.VISIBLE);
                            ll_shop_car_empty.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        setShopCarData(response, false);
                    }
                });
    }

    @Override
    public void setGoodsOnItemClickListener(int position, int item_position) {// 商品
        // position indexes mList, and item_position indexes that shop's goods list; the goods id
        // is passed on to the detail screen as "goods_id".
        startActivity(new Intent(Activity_Shop_Car.this, Activity_GoodsDetail.class).putExtra("goods_id", mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().getGoods_id()));
    }

    @Override
    public void setGoodsOnDeleteClickListener(int position, int item_position) {// 删除
        // Deletes just this one item; its cart id is sent as a single-value cart_ids string.
        deleteGoods(mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().getCart_id());
    }

    @Override
    public void setGoodsOnAddClickListener(int position, int item_position) {// 加
        // goods_number is held as a string and parsed here, so a value that isn't numeric throws
        // NumberFormatException. For example, "3" becomes 4 and is sent to changeNum together with
        // the item's sku id.
        int num = Integer.parseInt(mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().getGoods_number());
        String sku_id = mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().getSku_id();
        num += 1;
        changeNum(num, sku_id);
    }

    @Override
    public void setGoodsOnMinusClickListener(int position, int item_position) {// 减
        int num = Integer.parseInt(mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().getGoods_number());
        String sku_id = mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().getSku_id();
        // At quantity 1 nothing is sent, so the minus button can never request a quantity below 1.
        // For example, "2" sends 1, while "1" sends nothing.
        if (num > 1) {
            num -= 1;
            changeNum(num, sku_id);
        }
    }

    @Override
    public void setGoodsOnCheckClickListener(int position, int item_position) {// 商品选择
        // Toggles one item's flag and keeps mSelectList in step with it. The contains checks stop
        // the same cart id from being added twice or removed when it is absent. The whole
        // selection is then sent, not just this change.
        if (mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().getSelect().equals("1")) {
            mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().setSelect("0");
            if (mSelectList.contains(mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().getCart_id())) {
                mSelectList.remove(mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().getCart_id());
            }
        } else {
            mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().setSelect("1");
            if (!mSelectList.contains(mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().getCart_id())) {
                mSelectList.add(mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().getCart_id());
            }
        }
        // Joined the same way as for select-all. For example, ["5","8"] becomes "5,8".
        String str = "";
        if (mSelectList.size() > 0) {
            str = mSelectList.toString().replace(" ", "");
            str = str.substring(1, str.length() - 1);
        }
        loadingShow();
        select(str);
    }

    @Override
    public void setGoodsOnNumClickListener(int position, int item_position) {
        // Seeds the popup with the item's current quantity and sku id before showing it; the
        // confirmed value returns through setOnClickNum.
        int num = Integer.parseInt(mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().getGoods_number());
        String sku_id = mList.get(position).getShop().getGoodsLists().get(item_position).getGoods().getSku_id();
        mPop_goods_number.setNum(num, sku_id);
        mPop_goods_number.showPopupWindow(rl_shop_car);
    }

    @Override
    public void setOnCheckClickListener(int position) {// 店铺选择
        // Toggling a shop applies to all of its goods: each goods flag is set to match the shop's
        // new flag, and each cart id is added to or removed from mSelectList.
        if (mList.get(position).getShop().getSelect().equals("1")) {
            mList.get(position).getShop().setSelect("0");
            for (int i = 0; i < mList.get(position).getShop().getGoodsLists().size(); i++) {
                mList.get(position).getShop().getGoodsLists().get(i).getGoods().setSelect("0");
                if (mSelectList.contains(mList.get(position).getShop().getGoodsLists().get(i).getGoods().getCart_id())) {
                    mSelectList.remove(mList.get(position).getShop().getGoodsLists().get(i).getGoods().getCart_id());
                }
            }
        } else {
            mList.get(position).getShop().setSelect("1");
            for (int i = 0; i < mList.get(position).getShop().getGoodsLists().size(); i++) {
                mList.get(position).getShop().getGoodsLists().get(i).getGoods().setSelect("1");
                if (!mSelectList.contains(mList.get(position).getShop().getGoodsLists().get(i).getGoods().getCart_id())) {
                    mSelectList.add(mList.get(position).getShop().getGoodsLists().get(i).getGoods().getCart_id());
                }
            }
        }
        String str = "";
        if (mSelectList.size() > 0) {
            str = mSelectList.toString().replace(" ", "");
            str = str.substring(1, str.length() - 1);
        }
        loadingShow();
        select(str);
    }

    @Override
    public void setOnRedBagClickListener(int position) {// 选红包
        // Hands this shop's bonus list to the red packet popup and shows it over the cart.
        mPop_red_bag.setBonus_lists(mList.get(position).getShop().getBonus_list());
        mPop_red_bag.showPopupWindow(rl_shop_car);
    }

    /**
     * 失效商品的点击
     *
     * @param position
     */
    @Override
    public void setOnItemClick(int position) {
        // Here position indexes mListFailure, the flat invalid list, not mList.
        startActivity(new Intent(Activity_Shop_Car.this, Activity_GoodsDetail.class).putExtra("goods_id", mListFailure.get(position).getGoods().getGoods_id()));
    }

    /**
     * 修改数量
     *
     * @param number
     * @param sku_id
     */
    private void changeNum(int number, String sku_id) {
        // Sends the absolute new quantity, not a change relative to the old one. The reply is
        // parsed by setShopCarData as a full cart, and the whole screen is rebuilt from it.
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.CHANGE_NUMBER)
                .addParams("is_app", "1")
                .addParams("number", number + "")
                .addParams("sku_id", sku_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        showToast("连接超时");
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        loadingDisMiss();
                        setShopCarData(response, false);
                    }
                });
    }

    /**
     * 主要是对商品数据处理
     *
     * @param response 请求的数据
     * @param isDel    是否是删除请求过来的
     */
    public void setShopCarData(String response, boolean isDel) {
        // Shared by the initial load, quantity changes and deletes, all of which answer with the
        // same cart shape nested under data. Only code "0" replaces the local state; any other
        // code leaves the lists as they were and only shows a message.
        ShopCarBean shopCarBean = new Gson().fromJson(response, ShopCarBean.class);
        if (shopCarBean.getCode().equals("0")) {
            mList.clear();
            mListFailure.clear();
            // All three lists are emptied first, so nothing stale survives from before this reply.
            mSelectList.clear();
            try {
                // The total comes straight from the server's select_goods_amount field; it is not
                // summed on the device.
                tv_allMoney.setText("¥" + shopCarBean.getData().getCart().getSelect_goods_amount());//合计金额

                //正常购物车
                Object shop_list = shopCarBean.getData().getCart().getShop_list();
                // shop_list is received as an untyped object keyed by shop id. Serializing it back
                // to JSON and reading it with org.json makes those keys iterable, and each key
                // becomes a ShopList's shopId. A null shop_list leaves mList empty.
                if (shop_list != null) {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(shop_list));
                    Iterator itShop = jsonObject.keys();
                    while (itShop.hasNext()) {
                        ShopCarBean.ShopList shopList = new ShopCarBean.ShopList();
                        String shopId = itShop.next().toString();
                        shopList.setShopId(shopId);
                        String values = jsonObject.getString(shopId);
                        ShopCarBean.Shop shop = new Gson().fromJson(values, ShopCarBean.Shop.class);

                        List<ShopCarBean.GoodsList> goodsLists = new ArrayList<ShopCarBean.GoodsList>();
                        // The shop's goods_list is also an object keyed by goods id, and it is
                        // walked the same way, one Goods entry per key.
                        JSONObject object = new JSONObject(new Gson().toJson(shop.getGoods_list()));
                        Iterator itGoods = object.keys();
                        while (itGoods.hasNext()) {
                            ShopCarBean.GoodsList goods = new ShopCarBean.GoodsList();
                            String goodsId = itGoods.next().toString();
                            goods.setGoodsId(goodsId);
                            String goodsValues = object.getString(goodsId);
                            ShopCarBean.Goods cartGoods = new Gson().fromJson(goodsValues, ShopCarBean.Goods.class);

                            // mSelectList is rebuilt from the ids the server reports as selected.
                            if (cartGoods.getSelect().equals("1")) {
                                if (!mSelectList.contains(cartGoods.getCart_id())) {
                                    mSelectList.add(cartGoods.getCart_id());
                                }
                            }
                            goods.setGoods(cartGoods);

                            goodsLists.add(goods);
                        }
                        shop.setGoodsLists(goodsLists);
                        shopList.setShop(shop);

                        mList.add(shopList);
                    }
                }

                // The normal list is refreshed here, as soon as mList has been rebuilt and before
                // the invalid list is parsed.
                mShopCarAdapter.notifyDataSetChanged();


                //失效的购物车
                Object invalid_list = shopCarBean.getData().getCart().getInvalid_list();
                // invalid_list is keyed by goods id with no shop level, so each entry goes
                // straight into mListFailure.
                if (invalid_list != null) {
                    JSONObject json = new JSONObject(new Gson().toJson(invalid_list));
                    Iterator iterator = json.keys();
                    while (iterator.hasNext()) {
                        ShopCarBean.GoodsList goodsList = new ShopCarBean.GoodsList();
                        String goodsId = iterator.next().toString();
                        goodsList.setGoodsId(goodsId);
                        ShopCarBean.Goods goods = new Gson().fromJson(json.getString(goodsId), ShopCarBean.Goods.class);
                        goodsList.setGoods(goods);
                        mListFailure.add(goodsList);
                    }
                } else {
                    mListFailure.clear();
                }

                mFailureAdapter.notifyDataSetChanged();
                // The invalid section, including its clear button, is shown only while there are
                // invalid goods.
                if (mListFailure.size() > 0) {
                    ll_failure.setVisibility(View.VISIBLE);
                } else {
                    ll_failure.setVisibility(View.GONE);
                }

                // With no normal and no invalid goods, the empty view replaces the cart, and the
                // top-right clear-all text is hidden as well.
                if (mList.size() == 0 && mListFailure.size() == 0) {
                    rl_shop_car.setVisibility(View.GONE);
                    ll_shop_car_empty.setVisibility(View.VISIBLE);
                    tv_rightText.setVisibility(View.GONE);
                } else {
                    tv_rightText.setVisibility(View.VISIBLE);
                    rl_shop_car.setVisibility(View.VISIBLE);
                    ll_shop_car_empty.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                // A JSONException skips the rest of the try block, including any adapter refresh
                // and visibility changes that had not yet run.
                e.printStackTrace();
            }
        } else {
            // Failed deletes show a fixed message, while other failures show the server's message.
            if (isDel) {
                showToast("删除失败");
            } else {
                showToast(shopCarBean.getMessage());
            }
        }

        // Runs whether or not the reply succeeded, so the select-all box always ends up matching
        // the current flags in mList.
        setAllCheckSelect();
        loadingDisMiss();
    }

    /**
     * Sends the whole current selection as comma-joined cart ids. The response rebuilds both lists
     * and the total, and cbox_all is recomputed from them.
     */
    private void select(String str) {
        // The request carries is_app and cart_ids. An empty string is sent when nothing is
        // selected, as when select-all is turned off.
        OkHttpUtils
                .post()
                .url(InterfaceConstant.SELECT)
                .addParams("is_app", "1")
                .addParams("cart_ids", str)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        showToast("连接超时");
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        // Both lists are cleared only on code "0". With a non-zero code they keep
                        // their previous contents and the server message is shown.
                        ShopCarSelect shopCarBean = new Gson().fromJson(response, ShopCarSelect.class);
                        if (shopCarBean.getCode().equals("0")) {
                            mList.clear();
                            mListFailure.clear();
                            try {
                                // As in setShopCarData, the total comes from the server's
                                // select_goods_amount.
                                tv_allMoney.setText("¥" + shopCarBean.getCart().getSelect_goods_amount());

                                //正常购物车
                                Object shop_list = shopCarBean.getCart().getShop_list();
                                // Same keyed-object walk as in setShopCarData: the shop id keys
                                // give ShopList entries, and the goods id keys give the goods
                                // inside each shop.
                                if (shop_list != null) {
                                    JSONObject jsonObject = new JSONObject(new Gson().toJson(shop_list));
                                    Iterator itShop = jsonObject.keys();
                                    while (itShop.hasNext()) {
                                        ShopCarBean.ShopList shopList = new ShopCarBean.ShopList();
                                        String shopId = itShop.next().toString();
                                        shopList.setShopId(shopId);
                                        String values = jsonObject.getString(shopId);
                                        ShopCarBean.Shop shop = new Gson().fromJson(values, ShopCarBean.Shop.class);

                                        List<ShopCarBean.GoodsList> goodsLists = new ArrayList<ShopCarBean.GoodsList>();
                                        JSONObject object = new JSONObject(new Gson().toJson(shop.getGoods_list()));
                                        Iterator itGoods = object.keys();
                                        while (itGoods.hasNext()) {
                                            ShopCarBean.GoodsList goods = new ShopCarBean.GoodsList();
                                            String goodsId = itGoods.next().toString();
                                            goods.setGoodsId(goodsId);
                                            String goodsValues = object.getString(goodsId);
                                            ShopCarBean.Goods cartGoods = new Gson().fromJson(goodsValues, ShopCarBean.Goods.class);

                                            // Server-selected ids are added to mSelectList and
                                            // nothing is removed from it.
                                            if (cartGoods.getSelect().equals("1")) {
                                                if (!mSelectList.contains(cartGoods.getCart_id())) {
                                                    mSelectList.add(cartGoods.getCart_id());
                                                }
                                            }
                                            goods.setGoods(cartGoods);

                                            goodsLists.add(goods);
                                        }
                                        shop.setGoodsLists(goodsLists);
                                        shopList.setShop(shop);

                                        mList.add(shopList);
                                    }
                                }


                                //失效的购物车
                                Object invalid_list = shopCarBean.getCart().getInvalid_list();
                                if (invalid_list != null) {
                                    JSONObject json = new JSONObject(new Gson().toJson(invalid_list));
                                    Iterator iterator = json.keys();
                                    while (iterator.hasNext()) {
                                        ShopCarBean.GoodsList goodsList = new ShopCarBean.GoodsList();
                                        String goodsId = iterator.next().toString();
                                        goodsList.setGoodsId(goodsId);
                                        ShopCarBean.Goods goods = new Gson().fromJson(json.getString(goodsId), ShopCarBean.Goods.class);
                                        goodsList.setGoods(goods);
                                        mListFailure.add(goodsList);
                                    }
                                } else {
                                    mListFailure.clear();
                                }

                                // Only the invalid section's visibility is updated here; the
                                // empty-cart view and the top-right text are left as they were.
                                mFailureAdapter.notifyDataSetChanged();
                                if (mListFailure.size() > 0) {
                                    ll_failure.setVisibility(View.VISIBLE);
                                } else {
                                    ll_failure.setVisibility(View.GONE);
                                }

                                if (mList.size() == 0) {
                                    mListFailure.size();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(shopCarBean.getMessage());
                        }
                        // The normal list is refreshed after the branch, so it also runs when the
                        // code is not "0" and mList still holds its earlier contents.
                        mShopCarAdapter.notifyDataSetChanged();
                        setAllCheckSelect();

                        loadingDisMiss();
                    }
                });
    }

    /**
     * 遍历商品数据，只要有一个商品没有选择就是部分选择
     */
    private void setAllCheckSelect() {

        // Scans every goods entry and stops at the first one whose flag isn't "1". For example,
        // flags "1","0" set false at the second entry and return, while flags "1","1" leave true.
        // If mList holds no goods, the loop never runs and the checkbox is set to whatever
        // isAllCheck already held.
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < mList.get(i).getShop().getGoodsLists().size(); j++) {
                if (!mList.get(i).getShop().getGoodsLists().get(j).getGoods().getSelect().equals("1")) {
                    isAllCheck = false;
                    cbox_all.setChecked(isAllCheck);
                    return;
                } else {
                    isAllCheck = true;
                }
            }
        }
        cbox_all.setChecked(isAllCheck);

    }

    /**
     * 删除购物车商品
     *
     * @param cart_id ：购物车ID
     */
    private void deleteGoods(String cart_id) {
        // cart_id may be one id or several comma-joined ids. The reply is a full cart that
        // setShopCarData applies with isDel true, so a failure shows the fixed delete message.
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.DELETE_SHOP_CAR_GOODS)
                .addParams("is_app", "1")
                .addParams("cart_ids", cart_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        logShowError(e.toString());
                        showToast("连接超时");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The reply is logged through logShowError even on success and then passed
                        // on unchanged.
                        logShowError(response);
                        setShopCarData(response, true);
                    }
                });
    }

    /**
     * 结算
     */
    private void settlement() {
        // The request carries only is_app and no cart ids, so the mSelectList check in
        // onViewClicked is the only place the selection is looked at before checkout.
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.GO_CHECK_OUT)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        showToast("连接超时");
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        loadingDisMiss();
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            // On success the order confirmation screen opens, and the isFirstStock
                            // flag this activity was started with is forwarded to it, false when
                            // absent.
                            startActivity(new Intent(Activity_Shop_Car.this, Activity_Confirm_Order.class).putExtra("isFirstStock", getIntent().getBooleanExtra("isFirstStock", false)));
                        } else {
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    @Override
    public void setOnClickNum(int num, String sku_id) {
        // The quantity confirmed in the popup goes through the same path as the plus and minus
        // buttons.
        changeNum(num, sku_id);
    }
}
