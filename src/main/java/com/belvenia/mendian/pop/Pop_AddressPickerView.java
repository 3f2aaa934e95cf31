/*
 * A bottom popup that walks the user down a region hierarchy of province, city, district and
 * street, fetching each level's children from the CITYLIST endpoint by the parent's code. Tapping
 * a row stores it as the selection for the current level, nulls deeper selections, advances
 * mCurrentTitleTag and requests that row's children. A non-empty reply redraws the tab row and
 * refills mRvData, while an empty reply marks a leaf and sends the joined names and deepest code
 * to OnAddressPickerSureListener. The tab row jumps back to an earlier level and reloads that
 * level's list. The click handlers and the asynchronous HTTP callbacks share mCurrentTitleTag and
 * mShownTitleTag, so the tag must be set before getCityList is called.
 */
package com.belvenia.mendian.pop;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.AddressModel;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.utils.DensityUtil;
import com.google.gson.Gson;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Popup window whose content is the address picker layout; it also dims the host activity while
 * shown and restores it on dismiss.
 */
public class Pop_AddressPickerView extends PopupWindow {
    @BindView(R.id.img_view_province)
    ImageView mImgViewProvince;
    @BindView(R.id.tv_province)
    TextView mTvProvince;
    @BindView(R.id.img_view_city)
    ImageView mImgViewCity;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.img_view_district)
    ImageView mImgViewDistrict;
    @BindView(R.id.tv_district)
    TextView mTvDistrict;
    @BindView(R.id.img_view_street)
    ImageView mImgViewStreet;
    @BindView(R.id.tv_street)
    TextView mTvStreet;
    @BindView(R.id.ll_province)
    LinearLayout mLlProvince;
    @BindView(R.id.ll_city)
    LinearLayout mLlCity;
    @BindView(R.id.ll_district)
    LinearLayout mLlDistrict;
    @BindView(R.id.ll_street)
    LinearLayout mLlStreet;
    /**
     * Level whose list the user is choosing from: 0 province, 1 city, 2 district, 3 street. Row
     * clicks advance it before the request, and the callbacks step it back or restore it, so while
     * a request is pending it can run one level ahead of the list on screen.
     */
    private int mCurrentTitleTag = 0;
    /**
     * Level of the list actually displayed; restored into mCurrentTitleTag when a load fails.
     */
    private int mShownTitleTag = 0;
    private Unbinder unbinder;
    /**
     * Host activity: its window is dimmed, and it supplies the colours and inflater used by the
     * adapter.
     */
    private Activity mContext;
    private View mView;
    private String TAG = "Pop_AddressPickerView";
    private AddressAdapter mAdapter;
    /**
     * Rows backing AddressAdapter. Only a successful non-empty reply clears and refills it, so
     * after an error or a leaf reply the previous list stays on screen.
     */
    private List<AddressModel.AddressItemBean> mRvData = new ArrayList<>();
    @BindView(R.id.rvList)
    RecyclerView mRvList;
    private ProgressDialog loadingDialog;
    /**
     * Last parsed reply; getData().get(0) is the child list for the requested parent.
     */
    private AddressModel mAddressTotalModel;

    /**
     * address holds the picked names, space separated; code holds the deepest picked level's
     * cumulative code.
     */
    public interface OnAddressPickerSureListener {
        void onSureClick(String address, String code);
    }

    private OnAddressPickerSureListener mOnAddressPickerSureListener;
    /**
     * Selected item per level. null means the level is not picked, and picking a level nulls every
     * deeper one. They start as empty beans, and tagClickListener and setTagShowStyle read codes
     * and names from them.
     */
    private AddressModel.AddressItemBean mSelectProviceModel = new AddressModel.AddressItemBean();
    private AddressModel.AddressItemBean mSelectCityModel = new AddressModel.AddressItemBean();
    private AddressModel.AddressItemBean mSelectDistrictModel = new AddressModel.AddressItemBean();
    private AddressModel.AddressItemBean mSelectStreetModel = new AddressModel.AddressItemBean();

    //是否检测已划分的地区 true为检测 false为不检测
    private boolean mIsCheckUsed = false;


    /**
     * @param context
     * @param regionCode  地区编号
     * @param regionName  地区名字
     * @param isCheckUsed 是否检查使用地区
     */
    public Pop_AddressPickerView(Activity context, String regionCode, String regionName, boolean isCheckUsed) {
        mContext = context;
        //是否检测已划分的地区 true为检测 false为不检测
        mIsCheckUsed = isCheckUsed;
        // Inflated without a parent; the popup's own width and height set below decide its size.
        mView = LayoutInflater.from(context).inflate(R.layout.address_picker_view, null);
        // The dim flag goes on the activity window; showPopupWindow lowers that window's alpha and
        // the dismiss listener sets it back to 1.
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setOutsideTouchable(false);
        // Focusable so the popup takes key input while shown; outside touches are not passed on.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed height of 250 dp, converted to pixels for the current screen density.
        int height = DensityUtil.dip2px(context, 250);
        setHeight(height);
        ColorDrawable dw = new ColorDrawable(50000000);
        setBackgroundDrawable(dw);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        setContentView(mView);
        // Binding must come before the RecyclerView setup below, because mRvList is a bound field
        // and is null until then.
        unbinder = ButterKnife.bind(this, mView);
        mRvList.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new AddressAdapter();
        mRvList.setAdapter(mAdapter);

        // Shared loading dialog shown by each getCityList call. It cannot be cancelled, so the
        // user waits until the request ends.
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置样式为圆形转圈
        loadingDialog.setCancelable(false);// 设置不可取消
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setMessage("正在加载");
        // A preselection is used only when both code and name are non-empty. refreshView fills the
        // selection models and sets the tag to 3, so the first list to load is the street list.
        if (!TextUtils.isEmpty(regionCode) && !TextUtils.isEmpty(regionName)) {
            //如果有就展示
            refreshView(regionCode, regionName);
            String[] regionCodeArry = TextUtils.split(regionCode, ",");
            // With four codes such as "11,1101,110101,x", the parent is the text before the last
            // comma, "11,1101,110101", which is the district, so the street list loads. With three
            // codes the whole string is already the district code. Any other count leaves the tag
            // at 0 but still requests the children of regionCode.
            if (regionCodeArry.length == 4) {
                getCityList(regionCode.substring(0, regionCode.lastIndexOf(",")));
            } else {//不是4级的暂时不管
                getCityList(regionCode);
            }
        } else {
            // No preselection: an empty parent_code asks for the top-level province list.
            getCityList("");
        }
        // update() applies the size and flag changes to the popup if it is already showing.
        update();
    }

    /**
     * Prefills the selection from comma-separated cumulative codes and space-separated names. Name
     * i must match code i, so regionName needs at least as many parts as regionCode. Each model
     * gets the joined prefix: for "11,1101,110101" the province gets "11", the city "11,1101" and
     * the district the full string.
     */
    private void refreshView(String regionCode, String regionName) {
        String[] regionCodeArry = TextUtils.split(regionCode, ",");
        String[] regionNameArry = TextUtils.split(regionName, " ");
        switch (regionCodeArry.length) {
            case 3://省市区
                mSelectProviceModel.setRegionCode(regionCodeArry[0]);
                mSelectProviceModel.setRegionName(regionNameArry[0]);
                mSelectCityModel.setRegionCode(regionCodeArry[0] + "," + regionCodeArry[1]);
                mSelectCityModel.setRegionName(regionNameArry[1]);
                mSelectDistrictModel.setRegionCode(regionCodeArry[0] + "," + regionCodeArry[1] + "," + regionCodeArry[2]);
                mSelectDistrictModel.setRegionName(regionNameArry[2]);
                // Three codes means no street was picked, so the street model is cleared. The
                // four-code case below leaves it as it was and never stores the fourth code.
                mSelectStreetModel = null;
                //刷新选中地区位置
                mCurrentTitleTag = regionCodeArry.length;
                // The tabs are made visible here, but their text is written later by
                // setTagShowStyle(3) when the street list arrives.
                mLlProvince.setVisibility(View.VISIBLE);
                mLlCity.setVisibility(View.VISIBLE);
                mLlDistrict.setVisibility(View.VISIBLE);
                break;
            case 4://省市区街道
                mSelectProviceModel.setRegionCode(regionCodeArry[0]);
                mSelectProviceModel.setRegionName(regionNameArry[0]);
                mSelectCityModel.setRegionCode(regionCodeArry[0] + "," + regionCodeArry[1]);
                mSelectCityModel.setRegionName(regionNameArry[1]);
                mSelectDistrictModel.setRegionCode(regionCodeArry[0] + "," + regionCodeArry[1] + "," + regionCodeArry[2]);
                mSelectDistrictModel.setRegionName(regionNameArry[2]);
                //刷新选中地区位置
                mCurrentTitleTag = regionCodeArry.length - 1;
                mLlProvince.setVisibility(View.VISIBLE);
                mLlCity.setVisibility(View.VISIBLE);
                mLlDistrict.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void showLoading() {
        loadingDialog.setMessage("正在加载");
        loadingDialog.show();
    }

    /**
     * Called at the start of every callback, on success and failure alike, so the non-cancellable
     * dialog is always closed.
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Requests the children of parent_code, using an empty code for provinces, and sends is_app=1.
     * The reply arrives asynchronously, and the callbacks read mCurrentTitleTag at that time to
     * decide which level the list belongs to.
     */
    private void getCityList(String parent_code) {
        showLoading();
        OkHttpUtils.get()
                .url(InterfaceConstant.CITYLIST)
                .addParams("parent_code", parent_code)
                .addParams("is_app", "1")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        // Reverts the tag to the level still on screen so the next tap acts on the
                        // visible list; the list and the tab row are left untouched.
                        mCurrentTitleTag = mShownTitleTag;
                        Log.d(TAG, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, response);
                        hideLoading();
                        // An empty body does nothing beyond closing the loader.
                        if (!TextUtils.isEmpty(response)) {
                            mAddressTotalModel = new Gson().fromJson(response, AddressModel.class);
                            if (mAddressTotalModel.getCode() == 0) {
                                // A non-empty first list means the tapped item has children: show
                                // them at the level the click already advanced to. An empty one
                                // means a leaf was reached: the tag goes back to the list still
                                // shown and the selection is reported instead. The popup is not
                                // dismissed here.
                                if (mAddressTotalModel.getData().get(0) != null && mAddressTotalModel.getData().get(0).size() > 0) {
                                    // setTagShowStyle sets the tag to the same value. Recording
                                    // mShownTitleTag here gives the error paths the level to fall
                                    // back to.
                                    setTagShowStyle(mCurrentTitleTag);
                                    mShownTitleTag = mCurrentTitleTag;
                                    mRvData.clear();
                                    mRvData.addAll(mAddressTotalModel.getData().get(0));
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    // For example, with the district list shown (tag 2), tapping a
                                    // district sets tag 3 and asks for its streets; an empty reply
                                    // brings the tag back to 2 and reports the three picked
                                    // levels.
                                    mCurrentTitleTag--;
                                    //没有下级地区时回调已选地址，编号取最后一级的完整编号
                                    if (mOnAddressPickerSureListener != null) {
                                        // Names are joined with spaces, as refreshView splits
                                        // them. The code is the last non-null level's cumulative
                                        // code. Picking a level nulls every deeper model, so the
                                        // deepest pick wins.
                                        String address = "";
                                        String region_code = "";
                                        if (mSelectProviceModel != null) {
                                            address += mSelectProviceModel.getRegionName();
                                            region_code = "" + mSelectProviceModel.getRegionCode();
                                        }
                                        if (mSelectCityModel != null) {
                                            address += " " + mSelectCityModel.getRegionName();
                                            region_code = "" + mSelectCityModel.getRegionCode();
                                        }
                                        if (mSelectDistrictModel != null) {
                                            address += " " + mSelectDistrictModel.getRegionName();
                                            region_code = "" + mSelectDistrictModel.getRegionCode();
                                        }
                                        if (mSelectStreetModel != null) {
                                            address += " " + mSelectStreetModel.getRegionName();
                                            region_code = "" + mSelectStreetModel.getRegionCode();
                                        }
                                        // With names A, B and C and no street, the listener gets
                                        // "A B C" and the district's cumulative code.
                                        mOnAddressPickerSureListener.onSureClick(address, region_code);
                                    }
                                }
                            } else {
                                // A non-zero code toasts the server message and reverts the tag,
                                // and the shown list stays.
                                RxToast.normal(mAddressTotalModel.getMessage());
                                mCurrentTitleTag = mShownTitleTag;
                            }
                        }
                    }
                });
    }

    /**
     * Changes the opacity of the whole activity window, not of the popup; 1f is fully opaque.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Acts as a toggle. When hidden, it dims the activity to 125/255, about 0.49, and shows the
     * popup at the bottom of parent's window. When shown, it dismisses, and the dismiss listener
     * restores full opacity.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            setBackgroundAlpha(125.0F / 255.0F);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }

    /**
     * Each tab maps to its level index, 0 to 3, and tagClickListener handles the rest.
     */
    @OnClick({R.id.ll_province, R.id.ll_city, R.id.ll_district, R.id.ll_street})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_province://省
                tagClickListener(0);
                break;
            case R.id.ll_city://市
                tagClickListener(1);
                break;
            case R.id.ll_district://区
                tagClickListener(2);
                break;
            case R.id.ll_street://镇
                tagClickListener(3);
                break;
        }
    }

    /**
     * Jumps back to a level: it sets the tag and reloads that level's list using the parent code
     * stored in the selection models. The tabs of deeper levels are hidden at once, before the
     * reply arrives. Deeper selections stay as they are until a new row is picked, which nulls
     * them.
     */
    private void tagClickListener(int tagPosition) {
        mCurrentTitleTag = tagPosition;
        switch (mCurrentTitleTag) {
            case 0:// 省
                // Level 0 has no parent, so the empty code reloads the provinces.
                getCityList("");
                mLlCity.setVisibility(View.INVISIBLE);
                mLlDistrict.setVisibility(View.INVISIBLE);
                mLlStreet.setVisibility(View.INVISIBLE);
                break;
            case 1://市
                getCityList(mSelectProviceModel.getRegionCode());
                mLlDistrict.setVisibility(View.INVISIBLE);
                mLlStreet.setVisibility(View.INVISIBLE);
                break;
            case 2://区
                getCityList(mSelectCityModel.getRegionCode());
                mLlStreet.setVisibility(View.INVISIBLE);
                break;
            case 3://镇
                getCityList(mSelectDistrictModel.getRegionCode());
                break;
        }
    }


    /**
     * 选中地区样式
     *
     * @param tagPosition
     */
    private void setTagShowStyle(int tagPosition) {
        // Redraws the tab row for the level now listed. The current tab shows its prompt in red
        // with its arrow, and parent tabs show the picked names in black without arrows. Values
        // other than 0 to 3 only set the tag.
        mCurrentTitleTag = tagPosition;
        switch (tagPosition) {
            // Level 0 leaves the deeper tabs as they are; tagClickListener hides them before
            // calling.
            case 0:
                mTvProvince.setVisibility(View.VISIBLE);
                mImgViewProvince.setVisibility(View.VISIBLE);
                mTvProvince.setText("请选择省");
                mTvProvince.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_red));
                mTvCity.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
                mTvDistrict.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
                mTvStreet.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
                break;
            case 1:
                // Each step writes only the parent tab's name; names in earlier tabs remain from
                // the steps before.
                mTvProvince.setText(mSelectProviceModel.getRegionName());
                mLlCity.setVisibility(View.VISIBLE);
                mImgViewCity.setVisibility(View.VISIBLE);
                mTvCity.setText("请选择市");
                mTvProvince.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
                mTvCity.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_red));
                mTvDistrict.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
                mTvStreet.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
                mImgViewProvince.setVisibility(View.INVISIBLE);
                break;
            case 2:
                mTvCity.setText(mSelectCityModel.getRegionName());
                mLlDistrict.setVisibility(View.VISIBLE);
                mImgViewDistrict.setVisibility(View.VISIBLE);
                mTvDistrict.setText("请选择区");
                mTvProvince.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
                mTvCity.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
                mTvDistrict.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_red));
                mTvStreet.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
                mImgViewProvince.setVisibility(View.INVISIBLE);
                mImgViewCity.setVisibility(View.INVISIBLE);
                break;
            case 3:
                // Level 3 rewrites all three parent names because a preselected region jumps
                // straight here without passing through levels 1 and 2.
                mTvProvince.setText(mSelectProviceModel.getRegionName());
                mTvCity.setText(mSelectCityModel.getRegionName());
                mTvDistrict.setText(mSelectDistrictModel.getRegionName());
                mLlStreet.setVisibility(View.VISIBLE);
                mImgViewStreet.setVisibility(View.VISIBLE);
                mTvStreet.setText("请选择镇");
                mTvProvince.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
                mTvCity.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
                mTvDistrict.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
                mTvStreet.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_red));
                mImgViewProvince.setVisibility(View.INVISIBLE);
                mImgViewCity.setVisibility(View.INVISIBLE);
                mImgViewDistrict.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Renders mRvData rows. A row click stores the pick for the current level and requests that
     * row's children.
     */
    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_text, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Default text and colour. When mIsCheckUsed is on, a negative isUsed matches neither
            // branch below and keeps this plain look.
            holder.mTitle.setText(mRvData.get(position).getRegionName());
            holder.mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
            holder.mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (mCurrentTitleTag) {
                        case 0:// 省
                            mSelectProviceModel = mRvData.get(position);
                            mSelectCityModel = null;
                            mSelectDistrictModel = null;
                            mSelectStreetModel = null;
                            break;
                        case 1://市
                            mSelectCityModel = mRvData.get(position);
                            mSelectDistrictModel = null;
                            mSelectStreetModel = null;
                            break;
                        case 2://区
                            mSelectDistrictModel = mRvData.get(position);
                            mSelectStreetModel = null;
                            break;
                        case 3:
                            mSelectStreetModel = mRvData.get(position);
                            break;
                    }
                    // The tag is advanced before the request so onResponse styles the next level;
                    // an empty reply (a leaf) steps it back.
                    mCurrentTitleTag = mCurrentTitleTag + 1;
                    getCityList(mRvData.get(position).getRegionCode());
                }
            });
            // getIsUsed must hold an integer string, since Integer.parseInt throws
            // NumberFormatException otherwise. The value is final so the click handler below can
            // read it.
            final int isUsed = Integer.parseInt(mRvData.get(position).getIsUsed());
            //检查是否使用
            if (mIsCheckUsed) {
                if (isUsed == 0) {
                    holder.mTitle.setText(mRvData.get(position).getRegionName());
                    holder.mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
                } else if (isUsed > 0) {
                    holder.mTitle.setText(mRvData.get(position).getRegionName() + "(已划分)");
                    holder.mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_grey));
                }
            } else {
                holder.mTitle.setText(mRvData.get(position).getRegionName());
                holder.mTitle.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_black));
            }
            // When mIsCheckUsed is on, only rows with isUsed 0 respond and other taps do nothing.
            // Otherwise every row responds. A response stores the row at the current level, nulls
            // deeper picks, advances the tag and requests the row's children.
            holder.mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIsCheckUsed) {
                        if (isUsed == 0) {
                            switch (mCurrentTitleTag) {
                                case 0:// 省
                                    mSelectProviceModel = mRvData.get(position);
                                    mSelectCityModel = null;
                                    mSelectDistrictModel = null;
                                    mSelectStreetModel = null;
                                    break;
                                case 1://市
                                    mSelectCityModel = mRvData.get(position);
                                    mSelectDistrictModel = null;
                                    mSelectStreetModel = null;
                                    break;
                                case 2://区
                                    mSelectDistrictModel = mRvData.get(position);
                                    mSelectStreetModel = null;
                                    break;
                                // Picking a street moves the tag to 4. An empty child list brings
                                // it back to 3, and the street is then included in the report.
                                case 3:
                                    mSelectStreetModel = mRvData.get(position);
                                    break;
                            }
                            mCurrentTitleTag = mCurrentTitleTag + 1;
                            getCityList(mRvData.get(position).getRegionCode());
                        }
                    } else {
                        switch (mCurrentTitleTag) {
                            case 0:// 省
                                mSelectProviceModel = mRvData.get(position);
                                mSelectCityModel = null;
                                mSelectDistrictModel = null;
                                mSelectStreetModel = null;
                                break;
                            case 1://市
                                mSelectCityModel = mRvData.get(position);
                                mSelectDistrictModel = null;
                                mSelectStreetModel = null;
                                break;
                            case 2://区
                                mSelectDistrictModel = mRvData.get(position);
                                mSelectStreetModel = null;
                                break;
                            case 3://街道
                                mSelectStreetModel = mRvData.get(position);
                                break;
                        }
                        mCurrentTitleTag = mCurrentTitleTag + 1;
                        getCityList(mRvData.get(position).getRegionCode());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mRvData.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTitle;

            /**
             * Holds the row's title view so binding sets text and colour without a lookup each
             * time.
             */
            ViewHolder(View itemView) {
                super(itemView);

                mTitle = itemView.findViewById(R.id.itemTvTitle);
            }
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it. Without one, reaching a leaf only
     * steps the tag back and nothing is reported.
     */
    public void setOnAddressPickerSure(OnAddressPickerSureListener onAddressPickerSure) {
        mOnAddressPickerSureListener = onAddressPickerSure;
    }
}
