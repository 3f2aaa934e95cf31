/*
 * Drives a store shipping screen built from four order pages in a ViewPager, with tappable tab
 * headers above them, order-count badges, and a QR scanner for pickup codes. change() is the
 * single place that restyles the headers and moves the pager, and both header clicks and page
 * swipes go through it. mBooleanList is indexed by page position and makes sure a HomeOderEvent is
 * posted at most once per page. SendNumEven events update the badges, and a scanned pickup URL is
 * fetched and opened as order details.
 */
package com.belvenia.mendian.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_OrderDetails;
import com.belvenia.mendian.adapter.ViewPagerAdapter;
import com.belvenia.mendian.base.BaseFragment;
import com.belvenia.mendian.bean.PickCode;
import com.belvenia.mendian.contast.ServerAddress;
import com.belvenia.mendian.even.HomeOderEvent;
import com.belvenia.mendian.even.SendNumEven;
import com.google.gson.Gson;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Fragment_Send extends BaseFragment {

    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.tv_one)
    TextView tv_one;
    @BindView(R.id.tv_one_num)
    TextView tv_one_num;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.tv_two)
    TextView tv_two;
    @BindView(R.id.tv_two_num)
    TextView tv_two_num;
    @BindView(R.id.rl_three)
    RelativeLayout rl_three;
    @BindView(R.id.tv_three)
    TextView tv_three;
    @BindView(R.id.tv_three_num)
    TextView tv_three_num;
    @BindView(R.id.rl_four)
    RelativeLayout rl_four;
    @BindView(R.id.tv_four)
    TextView tv_four;
    @BindView(R.id.tv_four_num)
    TextView tv_four_num;
    @BindView(R.id.vp_show)
    ViewPager vp_show;
    @BindView(R.id.img_view_right_img)
    ImageView img_view_right_img;

    private ViewPagerAdapter mAdapter;
    /**
     * One flag per page position, in the order of getFragment(). True means the page has not yet
     * been sent a HomeOderEvent on selection.
     */
    private List<Boolean> mBooleanList = new ArrayList<>();
    @BindView(R.id.img_view_titleLeftImg)
    ImageView img_view_titleLeftImg;
    @BindView(R.id.tv_titleText)
    TextView tv_titleText;
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, so sendNum receives count events for that
        // whole span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_send, null);
        // ButterKnife fills every @BindView field and wires onViewClicked here, so the views are
        // usable only after this call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Initial flags are [true, true, false, true]. Page 2 starts false because it is the page
        // shown first, so it never posts an event; page 0 is excluded in onPageSelected.
        mBooleanList.add(true);
        mBooleanList.add(true);
        mBooleanList.add(false);
        mBooleanList.add(true);

        img_view_titleLeftImg.setVisibility(View.GONE);
        tv_titleText.setText("门店发货");
        img_view_right_img.setImageResource(R.drawable.ind_ico_sm);
        img_view_right_img.setVisibility(View.VISIBLE);

    }

    @Override
    protected void initData() {
        // The child fragment manager is used because the pages are nested inside this fragment.
        mAdapter = new ViewPagerAdapter(getChildFragmentManager(), getFragment());
        vp_show.setAdapter(mAdapter);
        // Opens on page 2 and gives its header the selected style.
        change(2);
        // With four pages, a limit of 4 keeps every page alive once it is created, so switching
        // tabs does not recreate them.
        vp_show.setOffscreenPageLimit(4);
    }


    @Override
    protected void initListener() {
        vp_show.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                change(position);
                // Trace for page 1: on the first selection the flag is true, so HomeOderEvent(1,
                // true) is posted and the flag becomes false. Later selections skip the block.
                // Page 0 keeps its flag true and never posts.
                if (mBooleanList.get(position)) {
                    if (position == 0) {
                        mBooleanList.set(position, true);
                    } else {
                        EventBus.getDefault().post(new HomeOderEvent(position, mBooleanList.get(position)));
                        mBooleanList.set(position, false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * A header click calls change(), whose setCurrentItem fires onPageSelected when the page
     * actually changes. That is how header taps also trigger the one-time page event.
     */
    @OnClick({R.id.rl_one, R.id.rl_two, R.id.rl_three, R.id.rl_four, R.id.img_view_right_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_one:
                change(0);
                break;
            case R.id.rl_two:
                change(1);
                break;
            case R.id.rl_three:
                change(2);
                break;
            case R.id.rl_four:
                change(3);
                break;
            case R.id.img_view_right_img:
                // The scanner opens in non-fullscreen mode, and its result comes back to
                // onActivityResult under REQUEST_CODE_SCAN.
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);//是否全屏扫描
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                break;
        }
    }

    /**
     * List order fixes the page positions 0 to 3, which must match rl_one to rl_four, the tv_*
     * headers and mBooleanList.
     */
    private List<Fragment> getFragment() {
        List<Fragment> list = new ArrayList<>();
        list.add(new Fragment_Robbery_Order());
        list.add(new Fragment_Send_Order_List(1));
        list.add(new Fragment_Send_Order_List(2));
        list.add(new Fragment_Send_Order_List(3));
        return list;
    }

    /**
     * Each icon is loaded twice from the same resource, once for the selected state and once for
     * the unselected one, so only the text colour differs between the states. setBounds is
     * required because setCompoundDrawables draws using the drawable's current bounds.
     */
    private void change(int position) {
        Drawable top1 = ContextCompat.getDrawable(getActivity(), R.drawable.ic_robbery_order_select);
        top1.setBounds(0, 0, top1.getMinimumWidth(), top1.getMinimumHeight());
        Drawable top11 = ContextCompat.getDrawable(getActivity(), R.drawable.ic_robbery_order_select);
        top11.setBounds(0, 0, top11.getMinimumWidth(), top11.getMinimumHeight());

        Drawable top2 = ContextCompat.getDrawable(getActivity(), R.drawable.ic_all_order);
        top2.setBounds(0, 0, top2.getMinimumWidth(), top2.getMinimumHeight());
        Drawable top22 = ContextCompat.getDrawable(getActivity(), R.drawable.ic_all_order);
        top22.setBounds(0, 0, top22.getMinimumWidth(), top22.getMinimumHeight());

        Drawable top3 = ContextCompat.getDrawable(getActivity(), R.drawable.ic_stay_send);
        top3.setBounds(0, 0, top3.getMinimumWidth(), top3.getMinimumHeight());
        Drawable top33 = ContextCompat.getDrawable(getActivity(), R.drawable.ic_stay_send);
        top33.setBounds(0, 0, top33.getMinimumWidth(), top33.getMinimumHeight());

        Drawable top4 = ContextCompat.getDrawable(getActivity(), R.drawable.ic_shipped);
        top4.setBounds(0, 0, top4.getMinimumWidth(), top4.getMinimumHeight());
        Drawable top44 = ContextCompat.getDrawable(getActivity(), R.drawable.ic_shipped);
        top44.setBounds(0, 0, top44.getMinimumWidth(), top44.getMinimumHeight());

        // Exactly one header among positions 0 to 3 gets font_green and the rest get gray_black.
        // For example, change(1) makes only tv_two green.
        if (position == 0) {
            tv_one.setCompoundDrawables(null, top1, null, null);
            tv_one.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_green));
        } else {
            tv_one.setCompoundDrawables(null, top11, null, null);
            tv_one.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_black));
        }
        if (position == 1) {
            tv_two.setCompoundDrawables(null, top2, null, null);
            tv_two.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_green));
        } else {
            tv_two.setCompoundDrawables(null, top22, null, null);
            tv_two.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_black));
        }
        if (position == 2) {
            tv_three.setCompoundDrawables(null, top3, null, null);
            tv_three.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_green));
        } else {
            tv_three.setCompoundDrawables(null, top33, null, null);
            tv_three.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_black));
        }
        if (position == 3) {
            tv_four.setCompoundDrawables(null, top4, null, null);
            tv_four.setTextColor(ContextCompat.getColor(getActivity(), R.color.font_green));
        } else {
            tv_four.setCompoundDrawables(null, top44, null, null);
            tv_four.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray_black));
        }
        // Moving the pager after styling keeps the headers in step when the caller is a click
        // rather than a swipe.
        vp_show.setCurrentItem(position);

    }

    /**
     * Runs on the main thread, as it touches views. Each badge is shown with the count text only
     * when the value is non-empty and not "-". For example, getAll() of "5" shows 5 on tab two,
     * while "" or "-" hides it. Tab one has no badge here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendNum(SendNumEven even) {
        if (!TextUtils.isEmpty(even.order_counts.getAll()) && !even.order_counts.getAll().equals("-")) {
            tv_two_num.setText(even.order_counts.getAll());
            tv_two_num.setVisibility(View.VISIBLE);
        } else {
            tv_two_num.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(even.order_counts.getUnshipped()) && !even.order_counts.getUnshipped().equals("-")) {
            tv_three_num.setText(even.order_counts.getUnshipped());
            tv_three_num.setVisibility(View.VISIBLE);
        } else {
            tv_three_num.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(even.order_counts.getShipped()) && !even.order_counts.getShipped().equals("-")) {
            tv_four_num.setText(even.order_counts.getShipped());
            tv_four_num.setVisibility(View.VISIBLE);
        } else {
            tv_four_num.setVisibility(View.GONE);
        }
    }


    //二维码
    private int REQUEST_CODE_SCAN = 111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN) {
            // A cancelled scan or a missing result intent is ignored without any message.
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // "codedContent" carries the decoded QR text.
                    String url = data.getStringExtra("codedContent");
                    // Only text starting with the special API path plus the delivery-qrcode
                    // endpoint counts as a pickup code. Anything else, including empty text, shows
                    // the "scan the correct pickup QR code" toast.
                    if (!TextUtils.isEmpty(url) && url.startsWith(ServerAddress.GetSpecialApiPath() + "/order/order/delivery-qrcode")){
                        pick(url);
                    }else {
                        showToast("请扫描正确的提货二维码");
                    }

                }

            }
        }

    }

    /**
     * Requests the scanned URL itself with a GET, showing the loading dialog until either callback
     * dismisses it.
     */
    private void pick(String url) {
        loadingShow();
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadingDisMiss();
                showToastServiceError();
            }

            @Override
            public void onResponse(String response, int id) {
                loadingDisMiss();
                // The body is parsed as PickCode, and code "0" means success.
                PickCode pickCode = new Gson().fromJson(response, PickCode.class);
                if (pickCode.getCode().equals("0")) {
                    // The order id and delivery code from the response are passed to
                    // Activity_OrderDetails as "orderId" and "delivery_code".
                    startActivity(new Intent(getActivity(), Activity_OrderDetails.class).putExtra("orderId", pickCode.getData().getOrder_id()).putExtra("delivery_code", pickCode.getData().getDelivery_code()));
                } else {
                    // Any non-zero code shows the server's message to the user instead.
                    showToast(pickCode.getMessage());
                }
            }
        });
    }
}
