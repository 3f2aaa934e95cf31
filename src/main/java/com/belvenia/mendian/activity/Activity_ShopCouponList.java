/*
 * Shows a pull-to-refresh, paged list of shopping coupons that can be bought, fetching five items
 * per request from the store endpoint. setView builds the screen, requests page 1 with showType 0
 * and registers for EventBus messages. A pull-down resets paging and requests again with showType
 * 0, which replaces the rows. A pull-up advances mCurrentPage and requests with showType 1, which
 * appends rows, and a failed or rejected append rolls the page back so the next pull-up retries
 * it. A "buy" tap opens the purchase screen with that coupon's type id, and an event carrying
 * isClosePage true closes this screen.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.ShopCouponListAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.ShopCouponListEntity;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.even.MessageEven;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购买购物券列表
 */

public class Activity_ShopCouponList extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, BaseInterfaceOnItemClick {
    //通过 @BindView 注解我们声明了一个将要绑定的控件和它绑定的控件 ID。紧跟注解的一般由三部分组成：访问权限、控件的类型、控件的变量名。将会根据绑定控件的类型，生成对应的 findViewById 对象。
    //titleLayout
    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    @BindView(R.id.tv_rightText)
    TextView mTvRightText;
    @BindView(R.id.img_view_right_img)
    ImageView mImgViewRightImg;
    @BindView(R.id.ll_right)
    LinearLayout mLlRight;
    @BindView(R.id.ll_titleLayout)
    LinearLayout mLlTitleLayout;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.img_view_notice)
    ImageView mImgViewNotice;
    @BindView(R.id.tv_user_notice)
    TextView mTvUserNotice;

    @BindView(R.id.metadata_view)
    RelativeLayout mMetadataView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_main_data)
    LinearLayout mLlMainData;


    //购物券适配器
    private ShopCouponListAdapter mShopCouponListAdapter;
    //购物券列表
    private List<ShopCouponListEntity.ShopCouponList> mShopCouponList = new ArrayList<>();

    /**
     * Holds the last parsed response body, replaced each time a non-empty response arrives.
     */
    private ShopCouponListEntity mShopCouponListEntity;
    /**
     * mCurrentPage is 1-based and is sent as page[cur_page]. mPageSize is sent as page[page_size].
     * pageCount is the total page count from the last successful response and stays 0 until one
     * arrives, so a pull-up before then requests nothing.
     */
    private int mCurrentPage = 1, mPageSize = 5, pageCount;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.include_comment_list);
        //绑定控件 每个Activity都需要绑定控件，初始化控件
        ButterKnife.bind(this);
        //初始化界面
        initView();
        // The loading dialog shown here is dismissed by both request callbacks.
        loadingShow();
        //获取购物券列表
        getShopCounponlList(0);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        mTvTitleText.setText("购买购物券");
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        //item布局管理器
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this same list instance, so ShowList changes mShopCouponList in
        // place and then notifies the adapter. Assigning a new list to the field would leave the
        // adapter showing the old one.
        mShopCouponListAdapter = new ShopCouponListAdapter(this, mShopCouponList);
        mRvList.setAdapter(mShopCouponListAdapter);
        mShopCouponListAdapter.setmOnItemClick(this);

        // The empty-state view starts hidden. ShowList shows it only when a replacing load returns
        // no rows.
        mMetadataView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    //接收事件 ThreadMode.MAIN:在主线程接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshView(MessageEven even) {
        // Only events that carry a map are checked. The map's isClosePage value is unboxed as a
        // boolean, and true closes this screen.
        if (even.mObjectMap != null) {
            boolean isClosePage = (boolean) even.mObjectMap.get("isClosePage");
            if (isClosePage) {
                finish();
            }
        }
    }

    /**
     * 界面销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //标题栏返回按钮点击事件
    @OnClick({R.id.img_view_titleLeftImg})
    public void onClick(View view) {
        Intent mIntent = new Intent();
        // The back arrow is the only view bound to this handler.
        if (view.getId() == R.id.img_view_titleLeftImg) {
            finish();
        }

    }


    //获取列表
    public void getShopCounponlList(final int showType) {
        // showType 0 means replace the list (first load or refresh) and 1 means append (load
        // more). The same value is passed on to ShowList and also decides whether a failure rolls
        // the page back.
        OkHttpUtils.get()
                .url(InterfaceConstant.STORE_RECHARGE_CARD_CAN_BUY_LIST)
                .addParams("is_app", "1")
                .addParams("shop_id", "3999")
                .addParams("page[cur_page]", "" + mCurrentPage)
                .addParams("page[page_size]", "" + mPageSize)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // onLoadMore has already advanced the page before this request. On an
                        // append, the page is stepped back so the next pull-up asks for the same
                        // page again. For example, at page 2 a pull-up sets 3, and a failure
                        // returns it to 2.
                        loadingDisMiss();
                        mSmartRefreshLayout.finishRefresh();
                        mSmartRefreshLayout.finishLoadMore();
                        if (showType == 1) {
                            mCurrentPage -= 1;
                        }
                        Log.e(TAG, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        logShowSuess("获取购物券列表成功" + response);
                        loadingDisMiss();
                        // An empty body is skipped apart from the dismissal above, so no rows
                        // change.
                        if (!TextUtils.isEmpty(response)) {
                            mShopCouponListEntity = new Gson().fromJson(response, ShopCouponListEntity.class);
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();
                            //判断状态码 =0 显示列表
                            if (mShopCouponListEntity.getCode() == 0) {
                                //总页数
                                pageCount = mShopCouponListEntity.getData().getPage().getPageCount();
                                //列表
                                ShowList(mShopCouponListEntity.getData().getList(), showType);
                            } else {
                                // A non-zero code rolls back an append the same way onError does,
                                // and shows the server message as an error toast.
                                if (showType == 1) {
                                    mCurrentPage -= 1;
                                }
                                RxToast.error(mShopCouponListEntity.getMessage());
                            }
                        }
                    }
                });

    }


    /**
     * A null list counts as empty. With rows, showType 0 clears the list before adding and
     * showType 1 only adds; both make the list visible and hide the empty view. With no rows,
     * showType 0 swaps the list for the empty view, and showType 1 shows a "no more" toast and
     * keeps the current rows.
     */
    private void ShowList(List<ShopCouponListEntity.ShopCouponList> modelList, int showType) {
        if (modelList != null && modelList.size() > 0) {
            if (showType == 0) {
                if (mShopCouponList != null) {
                    mShopCouponList.clear();
                }
            }
            mShopCouponList.addAll(modelList);
            mShopCouponListAdapter.notifyDataSetChanged();
            mRvList.setVisibility(View.VISIBLE);
            mMetadataView.setVisibility(View.GONE);
        } else {
            switch (showType) {
                case 0:
                    mRvList.setVisibility(View.GONE);
                    mMetadataView.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    RxToast.normal("没有更多了！");
                    break;
            }
        }
    }

    /**
     * 上拉加载
     *
     * @param refreshlayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // A request is made only while pages remain. For example, with pageCount 4 and the current
        // page 2, the page becomes 3 and is fetched. At the last page the footer is finished at
        // once so it does not keep spinning.
        if (mCurrentPage < pageCount) {
            mCurrentPage += 1;
            getShopCounponlList(1);
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 下拉刷新
     *
     * @param refreshlayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // pageCount is reset to 0 so a pull-up does nothing until this refresh's response sets it
        // again.
        pageCount = 0;
        mCurrentPage = 1;
        getShopCounponlList(0);
    }

    @Override
    public void OnRecyclerviewItemClickListener(int position, Object mItemName) {
        // position indexes into mShopCouponList, the same list the adapter draws, so the list must
        // not be empty.
        if (mShopCouponList != null && mShopCouponList.size() > 0) {
            Intent mIntent = new Intent();
            // "itemClick" only logs. "buy" opens the purchase screen with the coupon's type_id
            // extra. Any other value does nothing.
            switch (mItemName.toString()) {
                case "itemClick":
                    Log.d(TAG, "列表点击事件");
                    break;
                case "buy":
                    mIntent.setClass(Activity_ShopCouponList.this, Activity_BuyShopCoupon.class);
                    mIntent.putExtra("type_id", mShopCouponList.get(position).getTypeId());
                    startActivity(mIntent);
                    break;
            }
        }
    }
}
