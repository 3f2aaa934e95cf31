/*
 * Shows a two-pane ordering screen with categories on the left and a two-column goods grid on the
 * right, both filled from one GET request. initData wraps the shared lists mCategoryList and
 * mLists in the two adapters and then calls load. From then on the callbacks change those lists in
 * place and notify the adapters. Tapping a category stores its id in cat_id and reloads. Tapping a
 * good posts a one-unit quick buy and opens the confirm-order screen. Leaving through the title
 * image or the back key first asks the server to clear cookies, and the screen finishes only when
 * that call returns code "0".
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.RecommendOrderLeftAdapter;
import com.belvenia.mendian.adapter.RecommendOrderRightAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.RecommendOrder;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 推荐下单
 */
public class Activity_RecommendOrder extends BaseActivity implements
        RecommendOrderLeftAdapter.OnItemClickCategory,RecommendOrderRightAdapter.OnItemClickListener {

    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerView_left;
    @BindView(R.id.recyclerView_goods)
    RecyclerView recyclerView_goods;
    @BindView(R.id.rl_fragment)
    RelativeLayout rl_fragment;
    //分类
    private List<RecommendOrder.Category> mCategoryList = new ArrayList<>();
    //商品列表
    private List<RecommendOrder.GoodsList> mLists = new ArrayList<>();
    //选中的分类，"0" 为全部
    private String cat_id = "0";

    /**
     * Created in initData around mCategoryList and mLists. load and the click handlers change
     * those lists and then call notifyDataSetChanged on these adapters, so the lists must be
     * changed in place rather than replaced.
     */
    private RecommendOrderLeftAdapter mLeftAdapter;
    private RecommendOrderRightAdapter mRightAdapter;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recommend_order);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("推荐下单");
        // The goods list uses a vertical grid with two cells per row, and the category list is a
        // plain vertical list.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this,2,
                GridLayoutManager.VERTICAL,false);
        recyclerView_goods.setLayoutManager(layoutManager);
        RecyclerView.LayoutManager layoutManager1 = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,false);
        recyclerView_left.setLayoutManager(layoutManager1);
    }

    @Override
    protected void initData() {
        mLeftAdapter = new RecommendOrderLeftAdapter(this,mCategoryList);
        recyclerView_left.setAdapter(mLeftAdapter);
        mLeftAdapter.setItemClickCategory(this);
        mRightAdapter = new RecommendOrderRightAdapter(this,mLists);
        recyclerView_goods.setAdapter(mRightAdapter);
        mRightAdapter.setOnItemClickListener(this);
        // load must come after both adapters are set, because its response handler calls setSelect
        // and notifyDataSetChanged on them.
        load();
    }

    @Override
    protected void initListener() {

    }


    @OnClick(R.id.img_view_titleLeftImg)
    public void onViewClicked() {
        clearCookie();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, super is skipped and false is returned, so the default back handling
        // does not run here. The screen closes only from clearCookie's success callback.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            clearCookie();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    //加载分类列表以及商品列表
    private void load(){
        // Each call asks for the categories and the goods of the current cat_id. It starts with
        // "0" and changes when a category is tapped. The loading indicator shown here is hidden in
        // both callbacks.
        loadingShow();
        OkHttpUtils.get()
                .url(InterfaceConstant.COOKIES)
                .addParams("is_app","1")
                .addParams("cat_id",cat_id)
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
                        loadingDisMiss();
                        RecommendOrder bean = new Gson().fromJson(response,RecommendOrder.class);
                        // The code is compared as the string "0". Any other code leaves both lists
                        // untouched and shows the server message.
                        if (bean.getCode().equals("0")){
                            // Categories are taken only while the list is still empty, which is
                            // normally the first successful load. For example, after tapping the
                            // third category, the reply only refreshes the goods and the left list
                            // keeps its entries and selection.
                            if (mCategoryList.size() == 0){
                                if(bean.getData().getCategory() != null){
                                    mCategoryList.addAll(bean.getData().getCategory());
                                }
                                mLeftAdapter.setSelect(0);
                                mLeftAdapter.notifyDataSetChanged();
                            }
                            // Clearing first stops goods of the previous category from staying in
                            // the grid. If the reply has no goods list, the grid ends up empty.
                            mLists.clear();
                            if(bean.getData().getList() != null ){
                                mLists.addAll(bean.getData().getList());
                            }
                            mRightAdapter.notifyDataSetChanged();
                        }else{
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    //点击分类
    @Override
    public void setOnItemClickCategory(int position) {
        // The highlight moves at once, before the request runs. cat_id keeps the chosen category
        // for this and any later load.
        mLeftAdapter.setSelect(position);
        // The goods are loaded again for the tapped category.
        cat_id = mCategoryList.get(position).getCat_id();
        load();
    }

    //点击商品直接下单
    @Override
    public void setOnItemClickListener(int position) {
        // Posts the sku of the tapped item with a fixed quantity of 1. On code "0" the confirm
        // screen opens with isRecommend set to true, and this screen stays open under it.
        loadingShow();
        OkHttpUtils.post()
                .url(InterfaceConstant.QUICK_BUY)
                .addParams("sku_id",mLists.get(position).getSku_id())
                .addParams("number","1")
                .addParams("is_app","1")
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
                        loadingDisMiss();
                        Bean bean = new Gson().fromJson(response,Bean.class);
                        if(bean.getCode().equals("0")){
                            startActivity(new Intent(Activity_RecommendOrder.this,
                                    Activity_Confirm_Order.class).putExtra("isRecommend",true));
                        }else{
                            showToast(bean.getMessage());
                        }
                    }
                });
    }

    //清空cookies
    private void clearCookie(){
        // On a network error a toast asks the user to retry and the screen stays. A non-"0" code
        // shows the server message, and only code "0" closes the screen.
        loadingShow();
        OkHttpUtils.get()
                .url(InterfaceConstant.CLEAR_COOKIE)
                .addParams("is_app","1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        logShowError(e.toString());
                        loadingDisMiss();
                        showToast("网络请求失败，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess(response);
                        Bean bean = new Gson().fromJson(response,Bean.class);
                        loadingDisMiss();
                        if(bean.getCode().equals("0")){
                            finish();
                        }else{
                            showToast(bean.getMessage());
                        }
                    }
                });
    }
}
