/*
 * Shows wholesale orders in a three-page ViewPager with a row of tabs above it, and keeps the
 * highlighted tab and the visible page in step. Tab clicks, swipes and an optional "ordertype"
 * intent extra all go through change, which recolors the tabs and moves the pager. Between the
 * EventBus register in setView and the unregister in onDestroy, sendNum fills the three count
 * badges from WholesaleOrderNumEven events on the main thread. Page i holds
 * Fragment_Wholesale_Order_List(i), so tab, page and badge indices 0, 1 and 2 line up.
 */
package com.belvenia.mendian.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.ViewPagerAdapter;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.even.WholesaleOrderNumEven;
import com.belvenia.mendian.fragment.Fragment_Wholesale_Order_List;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 批发市场订单
 */

public class Activity_Wholesale_Order extends BaseActivity {
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.rl_three)
    RelativeLayout rl_three;
    @BindView(R.id.vp_show)
    ViewPager vp_show;
    @BindView(R.id.tv_one_num)
    TextView tv_one_num;
    @BindView(R.id.tv_two_num)
    TextView tv_two_num;
    @BindView(R.id.tv_three_num)
    TextView tv_three_num;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    /**
     * Built once in initData from getFragment, and its page order sets the indices that change and
     * the badges use.
     */
    private ViewPagerAdapter mAdapter;

    @Override
    protected void setView(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView, because it looks up the bound views in
        // the inflated layout.
        setContentView(R.layout.activity_wholesale_order);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Without that call, EventBus would keep holding
        // the destroyed activity and keep posting to it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        tv_titleText.setText("批发市场订单");
    }

    @Override
    protected void initData() {
        mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), getFragment());
        vp_show.setAdapter(mAdapter);
        // A limit of 3 is at least the page count, so all three fragments stay alive while
        // switching tabs and are not recreated.
        vp_show.setOffscreenPageLimit(3);
        // Activity_PayResult sends ordertype "1" (unpaid) or "2" (paid): 待付款 or 待发货.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("ordertype"))) {
            // The extra counts from 1 while pages count from 0, so "1" selects page 0 and "2"
            // selects page 1. A non-numeric value makes parseInt throw NumberFormatException.
            change(Integer.parseInt(getIntent().getStringExtra("ordertype")) - 1);
        }
    }

    @Override
    protected void initListener() {
        vp_show.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab colors in step with swipes. When change itself set this page, the
                // repeated call lands on the current item, ViewPager fires no further selection,
                // and the loop stops.
                change(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.img_view_titleLeftImg, R.id.rl_one, R.id.rl_three, R.id.rl_two, R.id.tv_all})
    public void onViewClicked(View view) {
        Intent intent;
        // The three tab containers map to pages 0, 1 and 2 in their on-screen order, not in the
        // order of these case labels.
        switch (view.getId()) {
            case R.id.rl_one:
                change(0);
                break;
            case R.id.rl_three:
                change(2);
                break;
            case R.id.rl_two:
                change(1);
                break;
            case R.id.img_view_titleLeftImg:
                finish();
                break;
            case R.id.tv_all:
                intent = new Intent(Activity_Wholesale_Order.this, Activity_AllWholesaleOrder.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Each fragment gets its page index as the constructor argument, so list i in this order
     * matches tab i.
     */
    private List<Fragment> getFragment() {
        List<Fragment> list = new ArrayList<>();
        list.add(new Fragment_Wholesale_Order_List(0));
        list.add(new Fragment_Wholesale_Order_List(1));
        list.add(new Fragment_Wholesale_Order_List(2));
        return list;
    }

    /**
     * Selects page index, colors its tab font_green and sets the other two to gray_black. Each
     * pair of icons loads the same resource, so only the text color marks the selection. Drawables
     * are fetched fresh and given bounds from their minimum size, because setCompoundDrawables
     * draws with the bounds already set and empty bounds draw nothing. For example, change(1)
     * turns tv_two green, turns tv_one and tv_three grey, then shows page 1.
     */
    private void change(int index) {
        Drawable drawable1 = ContextCompat.getDrawable(Activity_Wholesale_Order.this, R.drawable.ic_stay_pay);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());

        Drawable drawable11 = ContextCompat.getDrawable(Activity_Wholesale_Order.this, R.drawable.ic_stay_pay);
        drawable11.setBounds(0, 0, drawable11.getMinimumWidth(), drawable11.getMinimumHeight());

        Drawable drawable2 = ContextCompat.getDrawable(Activity_Wholesale_Order.this, R.drawable.ic_stay_send);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());

        Drawable drawable22 = ContextCompat.getDrawable(Activity_Wholesale_Order.this, R.drawable.ic_stay_send);
        drawable22.setBounds(0, 0, drawable22.getMinimumWidth(), drawable22.getMinimumHeight());

        Drawable drawable3 = ContextCompat.getDrawable(Activity_Wholesale_Order.this, R.drawable.ic_stay_harvest);
        drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());

        Drawable drawable33 = ContextCompat.getDrawable(Activity_Wholesale_Order.this, R.drawable.ic_stay_harvest);
        drawable33.setBounds(0, 0, drawable33.getMinimumWidth(), drawable33.getMinimumHeight());

        if (index == 0) {
            tv_one.setCompoundDrawables(null, drawable1, null, null);
            tv_one.setTextColor(ContextCompat.getColor(Activity_Wholesale_Order.this, R.color.font_green));
        } else {
            tv_one.setCompoundDrawables(null, drawable11, null, null);
            tv_one.setTextColor(ContextCompat.getColor(Activity_Wholesale_Order.this, R.color.gray_black));
        }
        if (index == 1) {
            tv_two.setCompoundDrawables(null, drawable2, null, null);
            tv_two.setTextColor(ContextCompat.getColor(Activity_Wholesale_Order.this, R.color.font_green));
        } else {
            tv_two.setCompoundDrawables(null, drawable22, null, null);
            tv_two.setTextColor(ContextCompat.getColor(Activity_Wholesale_Order.this, R.color.gray_black));
        }
        if (index == 2) {
            tv_three.setCompoundDrawables(null, drawable3, null, null);
            tv_three.setTextColor(ContextCompat.getColor(Activity_Wholesale_Order.this, R.color.font_green));
        } else {
            tv_three.setCompoundDrawables(null, drawable33, null, null);
            tv_three.setTextColor(ContextCompat.getColor(Activity_Wholesale_Order.this, R.color.gray_black));
        }
        // Runs last, so the tabs are already recolored when onPageSelected calls change again.
        this.vp_show.setCurrentItem(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendNum(WholesaleOrderNumEven wholesaleOrderNumEven) {
        if (TextUtils.isEmpty(wholesaleOrderNumEven.order_counts.getUnpayed()) || wholesaleOrderNumEven.order_counts.getUnpayed().equals("-")) {
            tv_one_num.setVisibility(View.GONE);
        } else {
            tv_one_num.setText(wholesaleOrderNumEven.order_counts.getUnpayed());
            tv_one_num.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(wholesaleOrderNumEven.order_counts.getUnshipped()) || wholesaleOrderNumEven.order_counts.getUnshipped().equals("-")) {
            tv_two_num.setVisibility(View.GONE);
        } else {
            tv_two_num.setText(wholesaleOrderNumEven.order_counts.getUnshipped());
            tv_two_num.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(wholesaleOrderNumEven.order_counts.getShipped()) || wholesaleOrderNumEven.order_counts.getShipped().equals("-")) {
            tv_three_num.setVisibility(View.GONE);
        } else {
            tv_three_num.setText(wholesaleOrderNumEven.order_counts.getShipped());
            tv_three_num.setVisibility(View.VISIBLE);
        }
    }
}
