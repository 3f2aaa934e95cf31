/*
 * Builds the store user's personal page: a title bar, a profile summary with avatar, name, store
 * name and three money figures, and a grid of twelve menu entries that each open another screen.
 * setView inflates the layout and binds the annotated views. initView builds the menu list and
 * shares that one list between the grid adapter and the click handler. Both initData and onResume
 * show the loading indicator and request the profile. A successful response fills the views, keeps
 * the real-name info for the certification screen, and saves the nickname and avatar URL to shared
 * preferences. Grid clicks are dispatched by the "name" string stored in each menu map, so the
 * labels in initMenuList must match the cases in MenuItemClick.
 */
package com.belvenia.mendian.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_Account_Balance;
import com.belvenia.mendian.activity.Activity_AddressList;
import com.belvenia.mendian.activity.Activity_Certification;
import com.belvenia.mendian.activity.Activity_MessageList;
import com.belvenia.mendian.activity.Activity_MyInfo;
import com.belvenia.mendian.activity.Activity_MyRecommendChoose;
import com.belvenia.mendian.activity.Activity_MyRedBagNew;
import com.belvenia.mendian.activity.Activity_MyShopCouponList;
import com.belvenia.mendian.activity.Activity_NoticeList;
import com.belvenia.mendian.activity.Activity_QueryArea;
import com.belvenia.mendian.activity.Activity_RecommendChoose;
import com.belvenia.mendian.activity.Activity_Setting;
import com.belvenia.mendian.activity.Activity_StoreInfo;
import com.belvenia.mendian.activity.Activity_Wholesale_Market;
import com.belvenia.mendian.activity.Activity_Wholesale_Order;
import com.belvenia.mendian.activity.Activity_liveChannelList;
import com.belvenia.mendian.adapter.MyMenuListAdapter;
import com.belvenia.mendian.base.BaseFragment;
import com.belvenia.mendian.base.BaseMainFragmentActivity;
import com.belvenia.mendian.bean.MyInfo;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.SharedPreferencesUtil;
import com.belvenia.mendian.view.NoScrollGridview;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class Fragment_My extends BaseFragment {
    //TitleBar
    @BindView(R.id.img_view_titleLeftImg)
    ImageView mImgViewTitleLeftImg;
    @BindView(R.id.img_view_setting)
    ImageView mImgViewSetting;

    @BindView(R.id.img_view_user_heard)
    ImageView mImgViewUserHeard;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_filbert)
    TextView mTvFilbert;
    @BindView(R.id.tv_margin)
    TextView mTvMargin;
    @BindView(R.id.tv_user_address)
    TextView mTvUserAddress;
    @BindView(R.id.gv_menu)
    NoScrollGridview mGvMenu;

    /**
     * Adapter for mGvMenu, built over the same list that MenuItemClick reads.
     */
    private MyMenuListAdapter mMyMenuListAdapter;
    /**
     * Each entry holds a "name" label String and an "img" drawable resource id; list order is grid
     * order.
     */
    private List<Map<String, Object>> mMainMenuList;
    /**
     * Stays null until a successful response carries real_info; a later response without real_info
     * keeps the previous value.
     */
    private MyInfo.RealInfoBean mRealInfoBean;
    @BindView(R.id.tv_titleText)
    TextView mTvTitleText;
    /**
     * Handle returned by ButterKnife.bind, used to release the view bindings.
     */
    Unbinder unbinder;

    /**
     * 绑定ui
     */
    @Override
    protected View setView(LayoutInflater inflater, ViewGroup container) {
        // With a null parent the inflated root is not attached to container here.
        View mRootView = inflater.inflate(R.layout.fragment_my, null);
        // Must follow inflation, because bind looks up the @BindView ids inside mRootView; the
        // annotated fields are null until this runs.
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    protected void initView() {
        // The list is kept in a field because MenuItemClick maps a clicked position back to its
        // label through this same instance.
        mMainMenuList = initMenuList();
        mMyMenuListAdapter = new MyMenuListAdapter(getActivity(), mMainMenuList);
        mGvMenu.setAdapter(mMyMenuListAdapter);
        mGvMenu.setOnItemClickListener(new MenuItemClick());
    }

    @Override
    protected void initData() {
        // The indicator is shown before the request; both request callbacks dismiss it.
        loadingShow();
        loadData();
    }

    @Override
    protected void initListener() {

    }

    /**
     * Handles the title-bar icons and the three money tiles; any other id reaches no case and does
     * nothing.
     */
    @OnClick({R.id.img_view_titleLeftImg, R.id.img_view_setting, R.id.ll_filbert, R.id.ll_balance, R.id.ll_margin})
    public void onViewClicked(View view) {
        Intent mIntent = new Intent();
        switch (view.getId()) {
            case R.id.img_view_titleLeftImg:
                mIntent.setClass(getActivity(), Activity_MessageList.class);
                startActivity(mIntent);
                break;
            case R.id.img_view_setting:

                mIntent.setClass(getActivity(), Activity_Setting.class);
                startActivity(mIntent);
                break;
            //可用余额
            case R.id.ll_balance:
            // ll_balance, ll_filbert and ll_margin fall through to the same screen.
            case R.id.ll_filbert:
            case R.id.ll_margin:
                mIntent.setClass(getActivity(), Activity_Account_Balance.class);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the profile again on every resume, so the figures shown match the server each
        // time the fragment returns to the foreground.
        loadingShow();
        loadData();
    }

    //九宫格图标
    private List<Map<String, Object>> initMenuList() {
        // The order of the add calls below sets the position of each tile in the grid.
        List<Map<String, Object>> mapList = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("name", "排行榜");
        map1.put("img", R.drawable.ico_phb);
        Map<String, Object> map3 = new HashMap<String, Object>();
        map3.put("name", "实名认证");
        map3.put("img", R.drawable.ico_smrz);
        Map<String, Object> map4 = new HashMap<String, Object>();
        map4.put("name", "批发订单");
        map4.put("img", R.drawable.ico_pfdd);
        Map<String, Object> map5 = new HashMap<String, Object>();
        map5.put("name", "我要推荐");
        map5.put("img", R.drawable.ico_wytj);
        Map<String, Object> map6 = new HashMap<String, Object>();
        map6.put("name", "我的推荐");
        map6.put("img", R.drawable.ico_wdtj);
        Map<String, Object> map7 = new HashMap<String, Object>();
        map7.put("name", "未开通区域查询");
        map7.put("img", R.drawable.ico_area_query);
        Map<String, Object> map8 = new HashMap<String, Object>();
        map8.put("name", "我的资料");
        map8.put("img", R.drawable.ico_person_datd);
        Map<String, Object> map10 = new HashMap<>();
        map10.put("name", "地址管理");
        map10.put("img", R.drawable.ic_my_address);
        Map<String, Object> map11 = new HashMap<>();
        map11.put("name", "红包管理");
        map11.put("img", R.drawable.ic_my_red_bag);
        Map<String, Object> map12 = new HashMap<>();
        map12.put("name", "直播");
        map12.put("img", R.drawable.ico_zb);
        Map<String, Object> map13 = new HashMap<>();
        map13.put("name", "购物券");
        map13.put("img", R.drawable.ic_my_shop_coupon);
        Map<String, Object> map14 = new HashMap<>();
        map14.put("name", "门店信息");
        map14.put("img", R.drawable.ic_store_info);
        mapList.add(map1);
        mapList.add(map3);
        mapList.add(map4);
        mapList.add(map5);
        mapList.add(map6);
        mapList.add(map7);
        mapList.add(map8);
        mapList.add(map10);
        mapList.add(map11);
        mapList.add(map12);
        mapList.add(map13);
        mapList.add(map14);
        return mapList;
    }

    /**
     * 获取个人信息
     */
    private void loadData() {
        // Sends a GET to the profile endpoint with is_app=1; the result arrives in one of the two
        // callbacks below.
        OkHttpUtils
                .get()
                .url(InterfaceConstant.MY_INFO)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Dismissed before the detach check, so the indicator is not left showing
                        // when the fragment has gone.
                        loadingDisMiss();
                        logShowError(e.toString());
                        // A null activity means the fragment is detached, so the toast, which
                        // needs a Context, is skipped.
                        if (getActivity() == null) {
                            return;
                        }
                        showToastServiceError();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadingDisMiss();
                        if (getActivity() == null) {
                            return;
                        }
                        logShowSuess("个人信息接口返回" + response);
                        // Gson maps the whole body; only code "0" updates the views and
                        // preferences, and any other code leaves the screen as it was.
                        MyInfo myInfo = new Gson().fromJson(response, MyInfo.class);
                        if (myInfo.getCode().equals("0")) {
                            //-----------实体类嵌套赋值
                            if (myInfo.getData().getReal_info() != null) {
                                // Kept for the "实名认证" menu entry, which passes it on to the
                                // certification screen.
                                mRealInfoBean = myInfo.getData().getReal_info();
                            }
                            //Glide 加载头像
                            String new_heard_img = myInfo.getData().getUser_info().getHeadimg();
                            // Three cases: an empty or null path loads "" and falls back to the
                            // default photo; a path containing "http" is loaded as is; any other
                            // path is appended to the fixed image base with no separator added, so
                            // "abc.png" becomes that base directly followed by "abc.png".
                            if (!TextUtils.isEmpty(new_heard_img)) {
                                if (new_heard_img.contains("http")) {
                                    Glide.with(getActivity())
                                            .load(myInfo.getData().getUser_info().getHeadimg())
                                            .error(Glide.with(getActivity()).load(R.drawable.ic_defulat_photo))
                                            .into(mImgViewUserHeard);
                                } else {
                                    Glide.with(getActivity())
                                            .load("http://cdn.example/images" + myInfo.getData().getUser_info().getHeadimg())
                                            .error(Glide.with(getActivity()).load(R.drawable.ic_defulat_photo))
                                            .into(mImgViewUserHeard);
                                    // Rewritten so that the value saved under "heardImg" is the
                                    // full URL that was loaded, not the bare path.
                                    new_heard_img = "http://cdn.example/images" + new_heard_img;
                                }
                            } else {
                                // Loading an empty string fails, so the error request shows
                                // ic_defulat_photo; the saved value is set to "".
                                Glide.with(getActivity())
                                        .load("")
                                        .error(Glide.with(getActivity()).load(R.drawable.ic_defulat_photo))
                                        .into(mImgViewUserHeard);
                                new_heard_img = "";
                            }
                            mTvUserName.setText(myInfo.getData().getUser_info().getNickname());
                            mTvUserAddress.setText(myInfo.getData().getModel().getStore_name());
                            // The returned value is joined to "¥" as is, with no formatting; a
                            // value of 12.5 shows as "¥12.5".
                            mTvBalance.setText("¥" + myInfo.getData().getUser_info().getUser_money());//可用余额
                            mTvFilbert.setText("¥" + myInfo.getData().getUser_info().getUser_money_limit());
                            mTvMargin.setText("¥" + myInfo.getData().getUser_info().getUser_money_bond());//保证金
                            //-----------保存到本地
                            SharedPreferencesUtil.saveInfo(getActivity(), "nickName", myInfo.getData().getUser_info().getNickname());
                            // Saves either a full URL or "", never the bare relative path.
                            SharedPreferencesUtil.saveInfo(getActivity(),"heardImg",new_heard_img);
                        }
                    }
                });
    }

    /**
     * GridView点击事件
     */
    private class MenuItemClick implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (mMainMenuList == null || mMainMenuList == null) {
                return;
            }
            // The position indexes the same list the adapter displays, so it always reaches the
            // tapped entry's label.
            String menuName = mMainMenuList.get(position).get("name").toString();
            Intent mIntent = new Intent();
            Bundle mBundle = new Bundle();
            // Compares label strings; a label that matches no case does nothing.
            switch (menuName) {
                case "排行榜":
                    mIntent.setClass(getActivity(), BaseMainFragmentActivity.class);
                    startActivity(mIntent);
                    break;
                case "批发市场":
                    mIntent.setClass(getActivity(), Activity_Wholesale_Market.class);
                    startActivity(mIntent);
                    break;
                case "实名认证":
                    mIntent.setClass(getActivity(), Activity_Certification.class);
                    // Passes whatever real-name info was last stored, which is null if no response
                    // has supplied it yet.
                    mIntent.putExtra("realInfoBean", mRealInfoBean);
                    startActivity(mIntent);
                    break;
                case "批发订单":
                    mIntent.setClass(getActivity(), Activity_Wholesale_Order.class);
                    startActivity(mIntent);
                    break;
                case "我要推荐":
                    mIntent.setClass(getActivity(), Activity_RecommendChoose.class);
                    startActivity(mIntent);
                    break;
                case "我的推荐":
                    mIntent.setClass(getActivity(), Activity_MyRecommendChoose.class);
                    startActivity(mIntent);
                    break;
                case "未开通区域查询":
                    mIntent.setClass(getActivity(), Activity_QueryArea.class);
                    startActivity(mIntent);
                    break;
                case "我的资料":
                    mIntent.setClass(getActivity(), Activity_MyInfo.class);
                    startActivity(mIntent);
                    break;
                case "公告":
                    mIntent.setClass(getActivity(), Activity_NoticeList.class);
                    startActivity(mIntent);
                    break;
                case "地址管理":
                    mIntent.setClass(getActivity(), Activity_AddressList.class);
                    startActivity(mIntent);
                    break;
                case "红包管理":
                    mIntent.setClass(getActivity(), Activity_MyRedBagNew.class);
                    startActivity(mIntent);
                    break;
                case "直播":
                    mIntent.setClass(getActivity(), Activity_liveChannelList.class);
                    startActivity(mIntent);
                    break;
                case "购物券":
                    mIntent.setClass(getActivity(), Activity_MyShopCouponList.class);
                    startActivity(mIntent);
                    break;
                case "门店信息":
                    mIntent.setClass(getActivity(), Activity_StoreInfo.class);
                    startActivity(mIntent);
                    break;
            }
        }
    }

}
