/*
 * Shows a full-screen bottom popup where the user picks one value in each spec group of a product,
 * sets a quantity, and then adds it to the cart or buys it. setData loads the spec groups, the SKU
 * list and the preselected spec ids, and turns them into selected positions for the adapter. A tap
 * on a value comes back through setOnItemFlowClick, which builds a spec-id key, looks up the
 * matching SKU and calls chooseSku to fetch that SKU's price, stock, purchase limits and images.
 * showPopupWindow picks the action button from the type and fetches details on the first show for
 * that type. The add and buy buttons dismiss the popup and pass num and sku_id to the OnAddShopCar
 * listener, so setOnAddShopCar has to be called before those buttons are used.
 */
package com.belvenia.mendian.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.PopNormsAdapter;
import com.belvenia.mendian.bean.AddShopCar;
import com.belvenia.mendian.bean.BannerDataBean;
import com.belvenia.mendian.bean.ChooseSku;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.view.BannerHolderView;
import com.belvenia.mendian.view.MyLoadingDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * Implements the adapter's click callback so that taps on spec values reach setOnItemFlowClick.
 */
public class Pop_Goods_Norms extends PopupWindow implements PopNormsAdapter.OnItemFlowClick {

    public String TAG = this.getClass().getSimpleName();
    private Activity mContext;

    private ConvenientBanner banner;
    private View mView;
    private Unbinder unbinder;
    /**
     * A list supplied by the caller and refilled in place by chooseSku; it is filled only if
     * setListShare was called.
     */
    private List<String> mListShare;
    /**
     * The last type passed to showPopupWindow: 1 and 2 show the add button, 3 shows the buy
     * button. It is also forwarded to setOnBuy.
     */
    private int type;

    private TextView tv_norms;
    /**
     * Counts shows since the type last changed; chooseSku runs only while it is 0.
     */
    private int showType;

    @BindView(R.id.img_view_close)
    ImageView img_view_close;
    @BindView(R.id.img_view_logo)
    ImageView img_view_logo;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_goods_sales)
    TextView tv_goods_sales;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.img_view_minus)
    ImageView img_view_minus;
    @BindView(R.id.img_view_add)
    ImageView img_view_add;
    @BindView(R.id.edit_goods_num)
    TextView edit_goods_num;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.btn_buy)
    Button btn_buy;
    @BindView(R.id.rl_pop)
    RelativeLayout rl_pop;
    @BindView(R.id.recyclerView_norms)
    RecyclerView recyclerView_norms;
    private PopNormsAdapter mNormsAdapter;
    /**
     * Starts at 1, kept in step with edit_goods_num by the text watcher, and not reset by setData,
     * so a quantity carries over between uses.
     */
    private int num = 1;
    private List<AddShopCar.Spec_list> mSpecLists=new ArrayList<>();
    private List<AddShopCar.Sku_list> mSkuLists = new ArrayList<>();
    /**
     * Holds the selected spec id for each group, indexed by group position in setOnItemFlowClick,
     * so selectInt must have an entry for every group the user can tap.
     */
    private List<Integer> mIntegerList=new ArrayList<>();
    private List<String> mNormNameList = new ArrayList<>();
    /**
     * Holds the index of the chosen value inside each group; it is handed to the adapter to mark
     * the selection.
     */
    private List<Integer> selectPositionList=new ArrayList<>();
    /**
     * The current SKU; it is sent to the server in chooseSku and handed to the listener.
     */
    private String sku_id="";
    /**
     * Comes from the server response; a value below 1 means there is no limit, as the checks in
     * onViewClicked show.
     */
    private int maxNum;
    private int minNum;

    @SuppressLint("WrongConstant")
    public Pop_Goods_Norms(Activity context, TextView tv_norms, ConvenientBanner banner) {
        mContext = context;
        this.banner = banner;
        this.tv_norms = tv_norms;
        mView = LayoutInflater.from(context).inflate(R.layout.pop_goods_norms, null);
        setOutsideTouchable(false);
        setFocusable(true);
        // -1 is the MATCH_PARENT value, so the popup covers the whole screen.
        setWidth(-1);
        setHeight(-1);
        // 设置动画效果
        setAnimationStyle(R.style.pop_animation);
        //窗口消失时让背景变亮
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        //设置弹窗的View
        this.setContentView(mView);
        // Binding has to happen before init(), which uses recyclerView_norms and edit_goods_num.
        unbinder = ButterKnife.bind(this, mView);
        init();
        update();
    }

    public void setListShare(List<String> listShare) {
        this.mListShare = listShare;
    }

    /**
     * 加入购物车
     * 立即购买
     */
    public interface OnAddShopCar {
        void setOnAddShopCar(int goods_number, String sku_id);

        void setOnBuy(int num,String sku_id, int type);
    }

    public void setOnAddShopCar(OnAddShopCar mOnAddShopCar) {
        this.mOnAddShopCar = mOnAddShopCar;
    }

    private OnAddShopCar mOnAddShopCar;

    /**
     * Copies the inputs into the member lists. For each group it looks for a value whose spec id
     * appears in selectInt. Example: groups Color[red 11, blue 12] and Size[S 21, M 22] with
     * selectInt [12, 21] give positions [1, 0] and names ["blue", "S"].
     */
    public void setData(List<AddShopCar.Spec_list> specLists,List<AddShopCar.Sku_list> skuLists, List<Integer> selectInt, String sku_id) {
        this.sku_id = sku_id;
        mSpecLists .clear();
        mSpecLists.addAll(specLists);
        mSkuLists.clear();
        mSkuLists.addAll(skuLists);
        mIntegerList.clear();
        mIntegerList.addAll(selectInt);

        selectPositionList.clear();
        mNormNameList.clear();
        // Pre-fills one slot per group so the set(i, …) calls below have an index. A group with no
        // preselected id keeps position 0 and an empty name.
        for (int i=0;i<mSpecLists.size();i++){
            selectPositionList.add(0);
            mNormNameList.add("");
        }
        edit_goods_num.setText(num+"");
        for (int i=0;i<specLists.size();i++){
            for (int k = 0;k<mIntegerList.size();k++) {
                for (int j=0;j <specLists.get(i).getValuesList().size();j++) {
                    // The break leaves only the value loop, so if a later id in selectInt also
                    // matches this group, it overwrites the earlier match.
                    if (specLists.get(i).getValuesList().get(j).getSpec_id()==mIntegerList.get(k)){
                        selectPositionList.set(i,j);
                        mNormNameList.set(i,specLists.get(i).getValuesList().get(j).getAttr_value());
                        break;
                    }
                }
            }
        }

        // The adapter holds mSpecLists by reference, so the clear/addAll above plus this notify
        // refreshes the list shown.
        mNormsAdapter.setSelectPosition(selectPositionList);
        mNormsAdapter.notifyDataSetChanged();
    }

    private void init() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView_norms.setLayoutManager(layoutManager);

        mNormsAdapter = new PopNormsAdapter(mContext,mSpecLists);
        recyclerView_norms.setAdapter(mNormsAdapter);
        mNormsAdapter.setOnItemFlowClick(this);

        edit_goods_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text becomes "0". That setText fires afterTextChanged again, which then
                // takes the parse branch with "0".
                if (TextUtils.isEmpty(s.toString())) {
                    num = 0;
                    edit_goods_num.setText("0");
                } else {
                    num = Integer.parseInt(s.toString());
                }
            }
        });
    }

    @OnClick({R.id.img_view_close, R.id.img_view_minus, R.id.img_view_add, R.id.btn_buy, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_close:
                dismiss();
                break;
            case R.id.img_view_minus:
                // Minus stops at 1, but num can still be 0 if the text watcher saw empty text.
                if (num > 1) {
                    num--;
                }
                edit_goods_num.setText(num+"");
                break;
            case R.id.img_view_add:
                // A positive maxNum caps the quantity. Example: with maxNum 5 and num 5, a tap
                // shows the 限购5件 toast and num stays 5.
                if (maxNum > 0 ){
                    if (num<maxNum){
                        num++;
                    }else {
                        Toast.makeText(mContext, "限购" + maxNum + "件", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    num++;
                }

                edit_goods_num.setText(num+"");
                break;
            case R.id.btn_buy:
                // Buy is refused only below a positive minimum. Example: with minNum 3, num 2
                // shows the toast and num 3 goes through. The popup is dismissed before the
                // listener is called.
                if (minNum > 0 &&num<minNum){
                    Toast.makeText(mContext, "最小购买" + minNum + "件", Toast.LENGTH_SHORT).show();
                }else {
                    dismiss();
                    mOnAddShopCar.setOnBuy(num,sku_id,type);
                }
                break;
            case R.id.btn_add:
                // Add checks only that the quantity is not zero; minNum and maxNum are not checked
                // here.
                if (num == 0) {
                    Toast.makeText(mContext, "商品数量必须大于0", Toast.LENGTH_SHORT).show();
                } else {
                    dismiss();
                    mOnAddShopCar.setOnAddShopCar(num,sku_id);
                }
                break;

        }

    }

    /**
     * 设置添加屏幕的背景透明度
     * param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host activity's window; the dismiss listener calls this with 1f
        // to make it fully opaque again.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }


    /**
     * 显示popupWindow
     * param parent
     */
    public void showPopupWindow(View parent, int type) {
        // A different type resets the counter, so the next block fetches SKU details again.
        if (this.type!=type){
            showType=0;
        }
        this.type=type;
        // Works as a toggle: if the popup is already showing, this call dismisses it, and the
        // button setup and fetch below still run.
        if (!isShowing()) {
            // 从底部显示popupwindow
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
        switch (type){
            case 1:
                btn_add.setVisibility(View.VISIBLE);
                btn_buy.setVisibility(View.GONE);
                break;
            case 2:
                btn_add.setVisibility(View.VISIBLE);
                btn_buy.setVisibility(View.GONE);
                break;
            case 3:
                btn_add.setVisibility(View.GONE);
                btn_buy.setVisibility(View.VISIBLE);
                break;
        }

        // Fetches only on the first show for the current type; later shows reuse what was last
        // loaded unless a spec tap triggered a fetch.
        if (showType == 0) {
            chooseSku();
        }

        showType++;
    }

    /**
     * 商品规格
     */
    private void chooseSku() {
        // Requests details for the current sku_id. Both callbacks call hideLoading, so a dialog
        // opened by showLoading is closed on success and on error.
        OkHttpUtils
                .get()
                .url(InterfaceConstant.SKU_FORMAT)
                .addParams("is_app", "1")
                .addParams("sku_id", sku_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideLoading();
                        Log.e(TAG, e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i(TAG, response);
                        hideLoading();

                        ChooseSku chooseSku = new Gson().fromJson(response, ChooseSku.class);
                        // Stored here for the plus and buy checks in onViewClicked.
                        maxNum = chooseSku.getData().getGoods_maximum();
                        minNum = chooseSku.getData().getGoods_moq();

                        String plus_price = chooseSku.getData().getPlus_price();
                        if (TextUtils.isEmpty(plus_price)) {
                        }

                        String goods_price = chooseSku.getData().getGoods_price();
                        if (TextUtils.isEmpty(goods_price)) {
                            goods_price = "0";
                        }
                        String original_price = chooseSku.getData().getOriginal_price();
                        if (TextUtils.isEmpty(original_price)) {
                        }

                        tv_goods_price.setText("¥" + goods_price);
                        tv_goods_sales.setText("库存" + chooseSku.getData().getGoods_number() + "件");
                        // Builds the limit text. Example: minNum 2 and maxNum 10 give
                        // 起订量：2件，限购10件; minNum 0 and maxNum 5 give 限购5件.
                        if (maxNum < 1 && minNum < 1) {
                            tv_purchase.setVisibility(View.GONE);
                        } else {
                            tv_purchase.setVisibility(View.VISIBLE);
                            String text = "";
                            if (minNum > 0) {
                                text = "起订量：" + minNum + "件";
                            }
                            if (maxNum > 0) {
                                if (TextUtils.isEmpty(text)) {
                                    text = "限购" + maxNum + "件";
                                } else {
                                    text += "，限购" + maxNum + "件";
                                }
                            }
                            tv_purchase.setText(text);

                            List<BannerDataBean> bannerList = new ArrayList<>();
                            // Loads the SKU image into the logo and shows the default goods image
                            // if loading fails.
                            Glide.with(mContext)
                                    .load(chooseSku.getData().getSku_image())
                                    .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                                    .into(img_view_logo);

                            if (mListShare != null) {
                                mListShare.clear();
                                // Each sku_images entry is a list: index 1 becomes a banner page
                                // and index 0 is added to mListShare. The banner therefore gets
                                // pages only when mListShare is set.
                                for (int i = 0; i < chooseSku.getData().getSku_images().size(); i++) {

                                    BannerDataBean mBannerData = new BannerDataBean();
                                    mBannerData.setActivity(mContext);
                                    mBannerData.setData(chooseSku.getData().getSku_images().get(i).get(1));
                                    mBannerData.setDataType(1);
                                    bannerList.add(mBannerData);
                                    mListShare.add(chooseSku.getData().getSku_images().get(i).get(0));
                                }
                            }

                            if (banner!=null){
                                banner.setPages(
                                        new CBViewHolderCreator() {
                                            @Override
                                            public BannerHolderView createHolder(View itemView) {
                                                return new BannerHolderView(itemView);
                                            }

                                            @Override
                                            public int getLayoutId() {
                                                return R.layout.item_banner;
                                            }
                                        }, bannerList)
                                        //设置指示器图片和位置
                                        .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                                // Stops auto-scrolling and turns off looping, so the banner stays
                                // on one page until the user swipes.
                                banner.stopTurning();
                                banner.setCanLoop(false);
                            }
                        }

                    }
                });
    }

    //获取屏幕的高度
    public static int getHight(Activity context) {
        // Returns the pixel height of the activity's default display.
        return context.getWindowManager().getDefaultDisplay().getHeight();
    }

    /**
     * Adapter callback: position is the spec group index and itemPosition is the value index
     * inside that group.
     */
    @Override
    public void setOnItemFlowClick(int position, int itemPosition) {
        mIntegerList.set(position,mSpecLists.get(position).getValuesList().get(itemPosition).getSpec_id());
        mNormNameList.set(position,mSpecLists.get(position).getValuesList().get(itemPosition).getAttr_value());

        // Joins the chosen names, each followed by a tab, including a trailing tab; for example
        // "blue\tS\t".
        String norms = "";
        for (int i =0;i<mNormNameList.size();i++){
            norms+= mNormNameList.get(i)+"\t";
        }
        if (tv_norms!= null){
            tv_norms.setText(norms);
        }

        // Sorts a copy, so the key does not depend on the order in which the groups were picked and
        // mIntegerList stays aligned with the spec groups.
        List<Integer> sortedIds = new ArrayList<>(mIntegerList);
        Collections.sort(sortedIds);
        String spec_ids = "";
        if (sortedIds.size()>0){
            // Turns the list into the key format. Example: [12, 21] → "[12,21]" → "[12|21]" →
            // "12|21". It must equal a Sku_list's spec_ids exactly to match.
            spec_ids=sortedIds.toString().replace(" ","").replace(",", "|");
            spec_ids = spec_ids.substring(1, spec_ids.length() - 1);
        }

        // If no SKU matches, sku_id keeps its previous value, and the fetch below reloads that
        // SKU.
        if (!TextUtils.isEmpty(spec_ids)){
            for (AddShopCar.Sku_list skuList :mSkuLists){
                if (skuList.getSpec_ids().equals(spec_ids)){
                    sku_id = skuList.getSku_id();
                    break;
                }
            }
        }

        // Opens the loading dialog before the request; chooseSku's callbacks close it.
        showLoading();
        chooseSku();
    }

    /**
     * A null value means no loading dialog is showing.
     */
    private MyLoadingDialog loadingDialog;

    public void showLoading() {
        // The guard means a second call while a dialog is open does nothing, so at most one dialog
        // is shown.
        if (loadingDialog == null) {
            loadingDialog = new MyLoadingDialog(mContext);
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // Clearing the reference lets the next showLoading create a fresh dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

}
