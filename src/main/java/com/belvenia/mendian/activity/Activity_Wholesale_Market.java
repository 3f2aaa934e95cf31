/*
 * Shows a wholesale goods screen with a category list on the left, a two-column paged goods grid,
 * a search box and a cart-count badge. Every goods query goes through loadData, which sends the
 * shared page, cat_id and keyWord fields. Refresh, search and category taps reset page to 1,
 * load-more raises it, and a failed later page steps it back. Adding to cart first posts the goods
 * id; if the response has sku_open other than "0", its spec and SKU maps are flattened into lists
 * for Pop_Norms, whose callback posts the chosen SKU and quantity. goodsNum updates the badge on
 * each resume and after each successful add.
 */
package com.belvenia.mendian.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.MarketGoodsAdapter;
import com.belvenia.mendian.adapter.MarketLeftAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.AddShopCar;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.RecommendOrder;
import com.belvenia.mendian.bean.WholesaleMarket;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.pop.Pop_Norms;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批发市场
 */
public class Activity_Wholesale_Market extends BaseActivity implements MarketLeftAdapter.OnItemClickCategory, MarketGoodsAdapter.OnClickListener, Pop_Norms.OnAddShopCar {

    @BindView(R.id.rl_activity)
    RelativeLayout rl_activity;
    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerView_left;
    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerView_goods;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_shop_car_num)
    TextView tv_shop_car_num;
    @BindView(R.id.rl_shop_car)
    RelativeLayout rl_shop_car;

    /**
     * Page number sent as page[cur_page]. It starts at 1, is reset to 1 by refresh, search and
     * category taps, and is rolled back after a failed later page, so it stays at the last page
     * that loaded.
     */
    private int page = 1;
    /**
     * Category sent with every goods query; "0" is used until a left-list item is tapped, then the
     * tapped category's id replaces it.
     */
    private String cat_id = "0";
    /**
     * The text watcher updates this on every edit, so a refresh, load-more or category tap after
     * typing also filters by the current text, even if search was never pressed.
     */
    private String keyWord = "";
    /**
     * The left adapter holds this same list instance, so filling it only shows after
     * notifyDataSetChanged.
     */
    private List<RecommendOrder.Category> mCategoryList = new ArrayList<>();
    private MarketLeftAdapter mLeftAdapter;
    private MarketGoodsAdapter mGoodsAdapter;
    /**
     * The goods adapter holds this same list. Page-1 responses replace its contents and later
     * pages append to it.
     */
    private List<WholesaleMarket.GoodsList> mGoodsLists = new ArrayList<>();

    private Pop_Norms mPop_norms;

    /**
     * The SKU and spec lists are rebuilt at the start of each addShopCar response and passed to
     * Pop_Norms together.
     */
    private List<AddShopCar.Sku_list> mSkuLists = new ArrayList<>();
    private List<AddShopCar.Spec_list> mSpec_lists = new ArrayList<>();

    /**
     * Read from the isFirstStock intent extra (default false) and passed on unchanged to the cart
     * and goods-detail screens.
     */
    private boolean mIsFirstStock ;//是否是首进

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wholesale_market);
        // bind must follow setContentView, because the generated binding looks up views in the
        // window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("批发市场");

        RecyclerView.LayoutManager leftLayoutManager = new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL, false);
        recyclerView_left.setLayoutManager(leftLayoutManager);
        mLeftAdapter = new MarketLeftAdapter(this, mCategoryList);
        recyclerView_left.setAdapter(mLeftAdapter);
        mLeftAdapter.setItemClickCategory(this);

        // Two columns per row, scrolling vertically.
        RecyclerView.LayoutManager goodsLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        recyclerView_goods.setLayoutManager(goodsLayoutManager);
        mGoodsAdapter = new MarketGoodsAdapter(this, mGoodsLists);
        recyclerView_goods.setAdapter(mGoodsAdapter);
        mGoodsAdapter.setOnItemClickListener(this);

        mPop_norms = new Pop_Norms(this);
        mPop_norms.setOnAddShopCar(this);

        mIsFirstStock = getIntent().getBooleanExtra("isFirstStock", false);
    }

    @Override
    protected void initData() {
        // The loading indicator shown here is dismissed by loadData's callbacks.
        loadingShow();
        loadData();
    }

    @Override
    protected void initListener() {
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request; onError, or a response code other than "0",
                // lowers it again.
                page++;
                loadData();
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text clears the keyword; otherwise the trimmed text is kept. The search
                // action below reads the text untrimmed.
                if (TextUtils.isEmpty(editable.toString())) {
                    keyWord = "";
                } else {
                    keyWord = editable.toString().trim();
                }
            }
        });

        edit_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed by returning true; other
                // actions return false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = edit_search.getText().toString();
                    // Empty search text only shows a toast, with no reload and no change to page.
                    if (TextUtils.isEmpty(keyWord)) {
                        keyWord = "";
                        showToast("请输入搜索的值");
                    } else {
                        page = 1;
                        loadingShow();
                        loadData();
                        // Hides the soft keyboard once the search request has started; the null
                        // check covers a missing input service.
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(edit_search.getWindowToken(), 0);
                        }
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.rl_shop_car})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.rl_shop_car:
                startActivity(new Intent(this, Activity_Shop_Car.class).putExtra("isFirstStock", mIsFirstStock));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the badge is re-fetched each time this screen
        // becomes visible.
        goodsNum();
    }

    //加载数据
    private void loadData() {
        // The page size is fixed at 20; together with page, cat_id and keyword this decides which
        // slice of goods the server returns.
        OkHttpUtils.get()
                .url(InterfaceConstant.WHOLESALE_MARKET)
                .addParams("page[cur_page]", page + "")
                .addParams("page[page_size]", "20")
                .addParams("is_app", "1")
                .addParams("cat_id", cat_id)
                .addParams("keyword", keyWord)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        showToastServiceError();
                        logShowError(e.toString());
                        // A failed page 3 leaves page at 2, so the next load-more asks for page 3
                        // again; page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        // Both finish calls run because the same callback serves pull-to-refresh
                        // and load-more, and whichever was active stops its animation.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        WholesaleMarket bean = new Gson().fromJson(response, WholesaleMarket.class);
                        // Only code "0" updates the lists; any other code leaves categories and
                        // goods as they were.
                        if (bean.getCode().equals("0")) {
                            //显示分类
                            if (mCategoryList.size() == 0) {
                                if (bean.getData().getCategory() != null) {
                                    mCategoryList.addAll(bean.getData().getCategory());
                                }
                                mLeftAdapter.notifyDataSetChanged();
                            }
                            //显示列表
                            if (page == 1) {
                                mGoodsLists.clear();
                            }
                            if (bean.getData().getList() != null) {
                                mGoodsLists.addAll(bean.getData().getList());
                            }
                            mGoodsAdapter.notifyDataSetChanged();
                            //隐藏没有分页
                            if (bean.getData().getPage().getPage_count() <= page) {
                                smartRefreshLayout.setEnableLoadMore(false);
                            } else {
                                smartRefreshLayout.setEnableLoadMore(true);
                            }
                        } else if (page > 1) {
                            page--;
                        }
                        loadingDisMiss();
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                });
    }

    //购物车数量
    private void goodsNum() {
        OkHttpUtils
                .get()
                .url(InterfaceConstant.GOODS_COUNT)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            // The badge is hidden when the count is empty or "0". A response code
                            // other than "0" leaves the badge as it was.
                            if (!TextUtils.isEmpty(bean.getGoods_count()) && !bean.getGoods_count().equals("0")) {
                                tv_shop_car_num.setText(bean.getGoods_count());
                                tv_shop_car_num.setVisibility(View.VISIBLE);
                            } else {
                                tv_shop_car_num.setVisibility(View.GONE);
                            }
                        }
                        // Dismisses the indicator shown before an add-to-cart request, because a
                        // successful add hands off to goodsNum.
                        loadingDisMiss();
                    }
                });
    }

    /*MarketLeftAdapter--OnItemClickCategory*/
    @Override
    public void setOnItemClickCategory(int position) {
        // setSelect records the tapped row, and the notifyDataSetChanged below redraws the
        // highlight.
        mLeftAdapter.setSelect(position);
        cat_id = mCategoryList.get(position).getCat_id();
        // Starting at page 1 makes the new category's response replace the grid instead of
        // appending to it.
        page = 1;
        mLeftAdapter.notifyDataSetChanged();
        loadingShow();
        loadData();
    }

    /*MarketGoodsAdapter--OnClickListener*/
    @Override
    public void setOnItemClickListener(int position) {
        // position indexes mGoodsLists directly, the same list the goods adapter displays.
        startActivity(new Intent(this, Activity_GoodsDetail.class)
                .putExtra("goods_id", mGoodsLists.get(position).getGoods_id())
                .putExtra("isFirstStock",mIsFirstStock)
        );
    }

    @Override
    public void setOnAddShopCar(int position) {
        loadingShow();
        // The indicator is dismissed by addShopCar's callbacks, or by goodsNum after a direct add.
        addShopCar(mGoodsLists.get(position).getGoods_id());
    }

    //加入购物车
    private void addShopCar(String goods_id) {
        OkHttpUtils
                .post()
                .url(InterfaceConstant.ADD_SHOP_CAR)
                .addParams("is_app", "1")//是否是app调用接口
                .addParams("goods_id", goods_id)//商品ID
                .addParams("number", "1")//加入购物车商品数量
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Cleared before parsing so specs and SKUs from an earlier goods item
                        // never reach the popup.
                        mSkuLists.clear();
                        mSpec_lists.clear();
                        logShowSuess(response);
                        AddShopCar bean = new Gson().fromJson(response, AddShopCar.class);
                        if (bean.getCode().equals("0")) {
                            // sku_open "0" means the item is added directly with number 1. The
                            // toast shows the server message, and goodsNum refreshes the badge and
                            // dismisses loading.
                            if (bean.getData().getSku_open().equals("0")) {
                                showToast(bean.getMessage());
                                goodsNum();
                            } else {
                                try {
                                    //大Json
                                    JSONObject sku_list = new JSONObject(new Gson().toJson(bean.getData().getSku_list()));
                                    Iterator<String> objJson = sku_list.keys();
                                    while (objJson.hasNext()) {
                                        String jsonName = objJson.next().toString();
                                        AddShopCar.Sku_list obj_sku_list = new Gson().fromJson(sku_list.getString(jsonName), AddShopCar.Sku_list.class);
                                        mSkuLists.add(obj_sku_list);
                                    }
                                    mSpec_lists.addAll(bean.getData().getSpec_list());
                                    for (int i = 0; i < mSpec_lists.size(); i++) {
                                        //小json
                                        JSONObject attr_values = new JSONObject(new Gson().toJson(mSpec_lists.get(i).getAttr_values()));
                                        List<AddShopCar.Attr_values> valuesList = new ArrayList<>();
                                        Iterator<String> obValues = attr_values.keys();
                                        while (obValues.hasNext()) {
                                            String jsonNameValues = obValues.next().toString();
                                            AddShopCar.Attr_values attr_value = new Gson().fromJson(attr_values.getString(jsonNameValues), AddShopCar.Attr_values.class);
                                            valuesList.add(attr_value);
                                        }
                                        mSpec_lists.get(i).setValuesList(valuesList);
                                    }
                                } catch (JSONException e) {
                                    // After a JSONException the popup is still shown, holding
                                    // whatever was parsed before the failure.
                                    e.printStackTrace();
                                }
                                // The popup is shown first and then given the flattened spec and
                                // SKU lists.
                                mPop_norms.showPopupWindow(rl_activity);
                                mPop_norms.setData(mSpec_lists, mSkuLists);
                                loadingDisMiss();
                            }
                        } else {
                            showToast(bean.getMessage());
                            loadingDisMiss();
                        }
                    }
                });
    }

    /*Pop_Norms--OnAddShopCar*/
    @Override
    public void setOnAddShopCar(int goodsNum, String goodsKey) {
        // Called back from Pop_Norms with the chosen quantity and SKU key. It posts sku_id in
        // place of goods_id.
        loadingShow();
        OkHttpUtils
                .post()
                .url(InterfaceConstant.ADD_SHOP_CAR)
                .addParams("is_app", "1")
                .addParams("number", goodsNum+"")
                .addParams("sku_id", goodsKey)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDisMiss();
                        logShowError(e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        AddShopCar bean = new Gson().fromJson(response, AddShopCar.class);
                        if (bean.getCode().equals("0")) {
                            showToast(bean.getMessage());
                            // goodsNum refreshes the badge and also dismisses the loading
                            // indicator shown above.
                            goodsNum();
                        } else {
                            showToast(bean.getMessage());
                            loadingDisMiss();
                        }
                    }
                });
    }
}
