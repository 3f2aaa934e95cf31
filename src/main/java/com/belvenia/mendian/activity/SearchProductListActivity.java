/*
 * Searches products using filters taken from the launching Intent and shows the paged results in a
 * RecyclerView that can switch between a two-column grid and a vertical list. When the first page
 * comes back empty, it shows a recommended-goods grid instead. initData and the search button call
 * productSearch, which builds its query from the filter fields and mCurrentPage, and ShowList then
 * replaces or extends the shared mProductList. Adding to the cart is a two-step flow: addShopcart
 * posts the goods id, and if the server reports specs, the Pop_Norms popup opens and later calls
 * setOnAddShopCar with the chosen sku and quantity.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.ProductListAdapter;
import com.belvenia.mendian.adapter.RecommendGoodsListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.AddShopCar;
import com.belvenia.mendian.bean.ProductListBean;
import com.belvenia.mendian.bean.RecommendGoodsListModel;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.pop.Pop_Norms;
import com.belvenia.mendian.view.NoScrollGridview;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索商品列表
 */

public class SearchProductListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, BaseInterfaceOnItemClick, Pop_Norms.OnAddShopCar, AdapterView.OnItemClickListener {
    @BindView(R.id.edit_search)
    EditText mEditSearch;
    @BindView(R.id.image_view_search)
    ImageView mImageViewSearch;
    @BindView(R.id.image_view_switch_list_style)
    ImageView mImageViewSwitchListStyle;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;
    @BindView(R.id.rv_product_list)
    RecyclerView mRvProductList;
    @BindView(R.id.gv_recommed)
    NoScrollGridview mGvRecommed;
    @BindView(R.id.ll_recommed)
    LinearLayout mLlRecommed;
    /**
     * Page number sent as "go". Refresh and search reset it to 1, load-more increments it before
     * the request, and a failed load-more decrements it so the next attempt asks for the same page
     * again.
     */
    private int mCurrentPage = 1;
    /**
     * Total page count from the last successful response. It stays 0 until then, so a load-more
     * attempted before any data arrives hits the "no more" branch in onLoadMore.
     */
    private int mPageCount;
    private ProductListAdapter mProductListAdapter;
    private int mPagesize = 20;
    /**
     * Backing list handed to mProductListAdapter by reference; ShowList clears and refills it in
     * place so the adapter keeps seeing the same object.
     */
    private List<ProductListBean.ProductList> mProductList = new ArrayList<>();
    /**
     * Filled from the add-to-cart response in addShopcart and passed with mSpec_lists to the spec
     * popup; both are cleared at the start of each response.
     */
    private List<AddShopCar.Sku_list> mSkuLists = new ArrayList<>();  //加入购物车
    private List<AddShopCar.Spec_list> mSpec_lists = new ArrayList<>();
    private RecommendGoodsListAdapter mRecommendGoodsListAdapter;
    private List<RecommendGoodsListModel.RecommendGoodsList> mRecommendGoodsList = new ArrayList<>();
    private String mKeyword;
    /**
     * Barcode filter read from the Intent. Both callbacks in productSearch set it to "", so it is
     * sent only until the first search response or error.
     */
    private String barcode;
    private String mBrandId;
    private String mCatId;
    private String mCatIds;
    private String mGoodsIds;
    private String mIsSelf;
    private Pop_Norms mPop_norms;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_product_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The adapter shares mProductList, so item positions reported back to
        // OnRecyclerviewItemClickListener index into this same list.
        mProductListAdapter = new ProductListAdapter(SearchProductListActivity.this, mProductList);
        // 默认为网格布局
        mRvProductList.setLayoutManager(new GridLayoutManager(SearchProductListActivity.this, 2));
        mRvProductList.setAdapter(mProductListAdapter);
        // Style 0 means grid and 1 means list; onClick reads this value to decide which layout to
        // switch to.
        mProductListAdapter.setListStyle(0);
        mProductListAdapter.setOnItemClick(this);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);


        // One popup instance is created here and reused for every add-to-cart that needs a spec
        // choice; this activity receives its confirm callback.
        mPop_norms = new Pop_Norms(SearchProductListActivity.this);
        mPop_norms.setOnAddShopCar(this);


        //推荐商品
        mRecommendGoodsListAdapter = new RecommendGoodsListAdapter(this, mRecommendGoodsList);
        mGvRecommed.setAdapter(mRecommendGoodsListAdapter);
        mGvRecommed.setFastScrollEnabled(false);
        mGvRecommed.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        mKeyword = intent.getStringExtra("keyword");
        barcode = intent.getStringExtra("barcode");
        mBrandId = intent.getStringExtra("brand_id");
        mCatId = intent.getStringExtra("cat_id");
        mCatIds = intent.getStringExtra("cat_ids");
        mGoodsIds = intent.getStringExtra("goods_ids");
        mIsSelf = intent.getStringExtra("is_self");

        // The keyword is copied into the search box only when one was passed, so a later tap on
        // the search button resends it unless the user edits it.
        if (!TextUtils.isEmpty(mKeyword)) {
            //显示搜索关键字
            mEditSearch.setText(mKeyword);
            mEditSearch.setSelection(mKeyword.length());//设置光标到文字后面

        }
        loadingShow();
        // showType 0 means the results replace the list, and an empty result triggers the
        // recommendation fallback.
        productSearch(0);

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.image_view_search, R.id.image_view_switch_list_style, R.id.img_view_titleLeftImg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_view_search:   //点击搜索
                // The search button changes only the keyword; brand, category, goods and is_self
                // filters from the Intent stay in the request.
                mKeyword = mEditSearch.getText().toString().trim();
                // Resetting to page 1 together with showType 0 makes a new search replace the old
                // results instead of appending to them.
                mCurrentPage = 1;
                loadingShow();
                productSearch(0);
                break;
            case R.id.image_view_switch_list_style:  //切换网格或列表
                // For example, in grid style (0) a tap installs a LinearLayoutManager, sets style
                // 1 and the ico_menu2 icon; a second tap restores the two-column grid with style 0
                // and ico_menu.
                int mListStyle = mProductListAdapter.getListStyle();
                switch (mListStyle) {
                    case 0:    //当前是网格 变成竖向列表
                        mRvProductList.setLayoutManager(new LinearLayoutManager(SearchProductListActivity.this));
                        mRvProductList.setAdapter(mProductListAdapter);
                        mProductListAdapter.setListStyle(1);
                        mProductListAdapter.notifyDataSetChanged();
                        mImageViewSwitchListStyle.setBackground(ContextCompat.getDrawable(this, R.drawable.ico_menu2));
                        break;
                    case 1:   //当前竖向列表 变成网格
                        mRvProductList.setLayoutManager(new GridLayoutManager(SearchProductListActivity.this, 2));
                        mRvProductList.setAdapter(mProductListAdapter);
                        mProductListAdapter.setListStyle(0);
                        mProductListAdapter.notifyDataSetChanged();
                        mImageViewSwitchListStyle.setBackground(ContextCompat.getDrawable(this, R.drawable.ico_menu));
                        break;
                }
                break;

            case R.id.img_view_titleLeftImg:
                onBackPressed();
                break;
        }
    }

    /**
     * 搜索商品
     */
    public void productSearch(final int showType) {
        // showType 0 replaces the list (first load, search, refresh) and showType 1 appends to it
        // (load-more); the callbacks use it to pick page rollback and empty-result handling.
        GetBuilder getBuilder = OkHttpUtils.get().url(InterfaceConstant.PRODUCT_SEARCH);
        getBuilder.params(setRequestParams()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                // Both indicators are finished because this callback does not know whether a
                // refresh or a load-more started the request.
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                Log.e(TAG, "onError: " + e.toString());
                showToast("连接超时");
                // Undoes the increment made in onLoadMore: if page 2 was loaded and page 3 fails,
                // mCurrentPage goes back to 2.
                if (showType == 1) {
                    mCurrentPage -= 1;
                }
                barcode = "";
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                barcode = "";
                // Only a non-empty body is parsed; the refresh indicators are finished inside this
                // branch.
                if (!TextUtils.isEmpty(response)) {
                    loadingDisMiss();
                    mSmartRefreshLayout.finishRefresh();
                    mSmartRefreshLayout.finishLoadMore();
                    Gson gson = new Gson();
                    ProductListBean mProductListBean = gson.fromJson(response, ProductListBean.class);
                    // This local variable shadows the field of the same name; it holds only the
                    // new page's items, which ShowList merges into the field.
                    List<ProductListBean.ProductList> mProductList = null;
                    if (mProductListBean.getCode() == 0) {
                        // The page count and items are read only when the page object is present;
                        // otherwise nothing is shown and mPageCount keeps its old value.
                        if (mProductListBean.getData().getPage() != null) {
                            mPageCount = mProductListBean.getData().getPage().getPageCount(); //总共页数
                            mProductList = mProductListBean.getData().getList();
                            ShowList(mProductList, showType);
                        }
                    } else {
                        // A non-zero code on a load-more also rolls the page back, just as onError
                        // does.
                        if (showType == 1) {
                            mCurrentPage -= 1;
                        }
                        RxToast.error(mProductListBean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Optional filters are added only when non-empty, so absent extras are not sent at all. For
     * example, keyword "tea" on page 2 gives keyword=tea, go=2, page[page_size]=20, plus the fixed
     * order, sort, is_app, is_store_app and shop_id entries.
     */
    private Map<String, String> setRequestParams() {
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(mBrandId)) {
            map.put("brand_id", mBrandId);
        }
        if (!TextUtils.isEmpty(mCatId)) {
            map.put("cat_id", mCatId);
        }
        if (!TextUtils.isEmpty(mCatIds)) {
            map.put("cat_ids", mCatIds);
        }
        if (!TextUtils.isEmpty(mGoodsIds)) {
            map.put("goods_ids", mGoodsIds);
        }
        if (!TextUtils.isEmpty(mIsSelf)) {
            map.put("is_self", mIsSelf);
        }
        if (!TextUtils.isEmpty(mKeyword)) {
            map.put("keyword", mKeyword);
        }
        if (!TextUtils.isEmpty(barcode)) {
            map.put("barcode", barcode);
        }
        map.put("order", "DESC");
        map.put("sort", "1");
        map.put("go", String.valueOf(mCurrentPage));
        map.put("page[page_size]", mPagesize + "");
        map.put("is_app", "1");
        map.put("is_store_app", "1");
        map.put("shop_id", "3999");
        return map;
    }

    /**
     * 显示商品列表
     *
     * @param modelList
     * @param showType
     */
    private void ShowList(List<ProductListBean.ProductList> modelList, int showType) {
        // Non-empty results are shown and the recommendation panel is hidden. For showType 0 the
        // list is cleared first, so a refresh with 20 new items leaves exactly those 20, while a
        // load-more adds 20 to the existing ones.
        if (modelList != null && modelList.size() > 0) {
            if (showType == 0) {
                if (mProductList != null) {
                    mProductList.clear();
                }
            }
            mProductList.addAll(modelList);
            mProductListAdapter.notifyDataSetChanged();
            mLlRecommed.setVisibility(View.GONE);
            mRvProductList.setVisibility(View.VISIBLE);
        } else {    // 没有商品数据
            // An empty first page swaps the list for the recommendation grid and fetches it, while
            // an empty load-more page only shows a toast and leaves the current items visible.
            switch (showType) {
                case 0:
                    mRvProductList.setVisibility(View.GONE);
                    mLlRecommed.setVisibility(View.VISIBLE);
                    getGoodsRecommend();
                    break;
                case 1:     //上拉加载
                    RxToast.normal("没有更多了！");
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // For example, with mPageCount 3 and page 3 already loaded, no request is made; the
        // load-more indicator is finished here because no callback will do it.
        if (mCurrentPage < mPageCount) { //不是最后页数
            mCurrentPage += 1;
            productSearch(1);
        } else {
            RxToast.normal("没有更多了！");
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh keeps every filter and only restarts from page 1 with replace
        // semantics.
        mCurrentPage = 1;
        productSearch(0);
    }

    @Override
    public void OnRecyclerviewItemClickListener(int position, Object data) {
        if (data != null) {
            // The adapter passes a string tag as data to say which part of the row was tapped: the
            // row opens the goods detail screen and the cart control starts addShopcart.
            switch (data.toString()) {
                case "onItemClick":
                    if (mProductList != null) {
                        String goodsId = mProductList.get(position).getGoodsId();
                        Intent mIntent = new Intent(this, Activity_GoodsDetail.class);
                        mIntent.putExtra("type", "2").putExtra("goods_id", goodsId);
                        startActivity(mIntent);
                    }
                    break;
                case "onAddShopcart":
                    if (mProductList != null) {
                        String goodsId = mProductList.get(position).getGoodsId();
                        addShopcart(goodsId);
                    }
                    break;
            }
        }
    }

    /**
     * 加入购物车
     *
     * @param goods_id
     */
    private void addShopcart(String goods_id) {
        // A quantity of 1 is always posted for the goods id. The response decides the next step:
        // sku_open "0" means no spec choice is needed and the server message is shown, otherwise
        // the spec popup opens.
        loadingShow();
        OkHttpUtils.post().url(InterfaceConstant.ADD_SHOP_CAR)
                .addParams("is_app", "1")
                .addParams("goods_id", goods_id)
                .addParams("number", "1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                logShowError(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                // Clearing both lists keeps repeated add-to-cart taps from piling up entries from
                // earlier goods in the popup.
                mSkuLists.clear();
                mSpec_lists.clear();

                logShowSuess(response);
                AddShopCar addShopCar = new Gson().fromJson(response, AddShopCar.class);
                if (addShopCar.getCode().equals("0")) {
                    if (addShopCar.getData().getSku_open().equals("0")) {
                        showToast(addShopCar.getMessage());
                        loadingDisMiss();
                    } else {
                        try {
                            // sku_list is re-serialized and walked as a JSON object because its
                            // entries are keyed; each value becomes one Sku_list, in key iteration
                            // order.
                            JSONObject sku = new JSONObject(new Gson().toJson(addShopCar.getData().getSku_list()));
                            for (Iterator iteratorSku = sku.keys(); iteratorSku.hasNext(); ) {
                                String skuKey = iteratorSku.next().toString();
                                AddShopCar.Sku_list sku_list = new Gson().fromJson(sku.getString(skuKey), AddShopCar.Sku_list.class);
                                mSkuLists.add(sku_list);
                            }
                            mSpec_lists.addAll(addShopCar.getData().getSpec_list());
                            for (int i = 0; i < mSpec_lists.size(); i++) {
                                // Each spec's attr_values map is turned into an ordered list in
                                // the same way and stored on the spec through setValuesList for
                                // the popup.
                                JSONObject attr_values = new JSONObject(new Gson().toJson(mSpec_lists.get(i).getAttr_values()));
                                List<AddShopCar.Attr_values> valuesList = new ArrayList<>();
                                for (Iterator iterator = attr_values.keys(); iterator.hasNext(); ) {
                                    String key = iterator.next().toString();
                                    AddShopCar.Attr_values attrValues = new Gson().fromJson(attr_values.getString(key), AddShopCar.Attr_values.class);
                                    valuesList.add(attrValues);
                                }
                                mSpec_lists.get(i).setValuesList(valuesList);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The popup is shown even if a JSONException stops parsing partway, and it
                        // then gets whatever entries were parsed before the failure.
                        mPop_norms.showPopupWindow(mLlData);
                        mPop_norms.setData(mSpec_lists, mSkuLists);
                        loadingDisMiss();
                    }
                } else {
                    showToast(addShopCar.getMessage());
                    loadingDisMiss();
                }
            }
        });
    }

    //实现加入购物车接口
    @Override
    public void setOnAddShopCar(int num, String sku_id) {
        // The popup calls this with the chosen quantity and sku id. Unlike addShopcart, it posts
        // sku_id instead of goods_id and shows the server message whatever code comes back.
        loadingShow();
        OkHttpUtils.post().url(InterfaceConstant.ADD_SHOP_CAR)
                .addParams("is_app", "1")
                .addParams("number", num + "")
                .addParams("sku_id", sku_id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                logShowError(e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                logShowSuess(response);
                loadingDisMiss();
                AddShopCar addShopCar = new Gson().fromJson(response, AddShopCar.class);
                showToast(addShopCar.getMessage());
            }
        });
    }

    /**
     * 没有商品 显示推荐商品
     */
    public void getGoodsRecommend() {
        // The recommendation list is replaced, not appended, only when the response has data. An
        // empty or dataless response leaves the previous recommendations in place.
        loadingShow();
        OkHttpUtils.get().url(InterfaceConstant.GOODS_RECOMMEND)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                Log.e(TAG, "onError: " + e.toString());
                showToast(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                if (!TextUtils.isEmpty(response)) {
                    RecommendGoodsListModel mRecommendGoodsListModel = new Gson().fromJson(response, RecommendGoodsListModel.class);
                    if (mRecommendGoodsListModel.getData() != null) {
                        if (mRecommendGoodsList != null) {
                            mRecommendGoodsList.clear();
                        }
                        mRecommendGoodsList.addAll(mRecommendGoodsListModel.getData());
                        mRecommendGoodsListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * 商品推荐列表的点击
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes mRecommendGoodsList, the same list the grid adapter renders, and opens
        // the same detail screen with type "2" as a product row does.
        if (mRecommendGoodsList != null) {
            String goodsId = mRecommendGoodsList.get(position).getGoodsId();
            Intent mIntent = new Intent(this, Activity_GoodsDetail.class);
            mIntent.putExtra("type", "2").putExtra("goods_id", goodsId);
            startActivity(mIntent);
        }
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is returned on every exit, including the title back button, so the caller
        // cannot tell from the result code whether anything was searched or added.
        setResult(RESULT_OK);
        finish();
    }
}
