/*
 * Shows a full-screen bottom popup where the buyer picks one value per spec group, sets a quantity
 * and confirms either add-to-cart or buy-now. The caller passes the spec groups, the SKU list, the
 * preselected spec ids and the starting sku_id through setData, then opens the popup with
 * showPopupWindow. Opening fetches that SKU's price, stock, purchase limits and images. Each tap
 * in the spec list comes back through setOnItemFlowClick, which rebuilds the spec-id key, looks up
 * the matching SKU and fetches it again. The chosen quantity and sku_id leave through the
 * OnAddShopCar listener, which must be registered before either confirm button is pressed.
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

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.PopNormsAdapter;
import com.belvenia.mendian.bean.AddShopCar;
import com.belvenia.mendian.bean.ChooseSku;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.view.MyLoadingDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class Pop_Live_Norms extends PopupWindow implements PopNormsAdapter.OnItemFlowClick {
    public String TAG = getClass().getSimpleName();
    private Activity mContext;
    private View mView;
    @BindView(R.id.btn_buy)
    Button btn_buy;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.rl_pop)
    RelativeLayout rl_pop;
    @BindView(R.id.img_view_close)
    ImageView img_view_close;
    @BindView(R.id.img_view_logo)
    ImageView img_view_logo;
    @BindView(R.id.recyclerView_norms)
    RecyclerView recyclerView_norms;
    @BindView(R.id.img_view_minus)
    ImageView img_view_minus;
    @BindView(R.id.img_view_add)
    ImageView img_view_add;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.edit_goods_num)
    TextView edit_goods_num;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_goods_sales)
    TextView tv_goods_sales;


    private Unbinder unbinder;

    private OnAddShopCar mOnAddShopCar;

    /**
     * Quantity shown in edit_goods_num; it starts at 1 and the minus button never takes it below
     * 1, but the text watcher sets it to 0 when the field is emptied.
     */
    private int num = 1;

    private List<String> mListShare;   //分享用到图片
    private List<AddShopCar.Spec_list> mSpecLists = new ArrayList<>();
    private List<AddShopCar.Sku_list> mSkuLists = new ArrayList<>();
    /**
     * Chosen spec id per spec group; the entry at index i is overwritten when a value in group i
     * is tapped, and a sorted copy becomes the SKU lookup key.
     */
    private List<Integer> mIntegerList = new ArrayList<>();
    /**
     * Attribute value text per spec group, joined with tabs into tv_norms after each tap.
     */
    private List<String> mNormNameList = new ArrayList<>();
    private PopNormsAdapter mNormsAdapter;
    /**
     * Index of the highlighted value in each spec group, handed to the adapter.
     */
    private List<Integer> selectPositionList = new ArrayList<>();   //记录规格选择item
    /**
     * SKU sent to the server by chooseSku and passed to the listener; it is replaced only when a
     * tapped combination matches an entry in mSkuLists.
     */
    private String sku_id = "";
    /**
     * A value of zero or less means no limit; both are overwritten by every chooseSku response.
     */
    private int minNum, maxNum;//最少起购，最多限购
    private TextView tv_norms;  //规格
    private Banner banner;
    private MyLoadingDialog loadingDialog;//加载中

    /**
     * Types 1 and 2 show only the add-to-cart button, and 3 shows only the buy button; the value
     * is passed back unchanged through setOnBuy.
     */
    private int type; //1、2->加入购物车;3->立即购买

    @SuppressLint("WrongConstant")
    public Pop_Live_Norms(Activity context, TextView tv_norms, Banner banner) {
        mContext = context;
        this.banner = banner;
        this.tv_norms = tv_norms;
        mView = LayoutInflater.from(context).inflate(R.layout.pop_goods_norms, null);
        //设置触摸其他区域不关闭
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        this.setHeight(WindowManager.LayoutParams.FILL_PARENT);
        this.setAnimationStyle(R.style.pop_animation);
        //给PopupWindow回调添加恢复透明度
        this.setOnDismissListener(new OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                // Puts the activity window back to fully opaque whenever the popup closes.
                setBackgroundAlpha(1f);
            }
        });

        this.setContentView(mView);
        unbinder = ButterKnife.bind(this, mView);
        init();
        this.update();

    }

    public void setListShare(List<String> listShare) {
        this.mListShare = listShare;
    }


    public interface OnAddShopCar {
        void setOnAddShopCar(int num, String sku_id);

        void setOnBuy(int num, String sku_id, int type);
    }

    public void setOnAddShopCar(OnAddShopCar onAddShopCar) {
        this.mOnAddShopCar = onAddShopCar;
    }


    /**
     * The lists are cleared and refilled in place because the adapter holds the same mSpecLists
     * object. Every group first defaults to its first value with an empty name, and then each
     * group's values are scanned for ids in integerList; a match sets that group's index and name.
     * For example, a group with value ids [7, 9] and integerList [9] highlights index 1.
     */
    public void setData(List<AddShopCar.Spec_list> specLists,
                        List<AddShopCar.Sku_list> skuLists,
                        List<Integer> integerList,
                        String sku_id) {
        this.sku_id = sku_id;
        mSpecLists.clear();
        mSpecLists.addAll(specLists);
        mSkuLists.clear();
        mSkuLists.addAll(skuLists);
        mIntegerList.clear();
        mIntegerList.addAll(integerList);
        selectPositionList.clear();
        //记录规格名称
        mNormNameList.clear();
        //默认全每个选中第一个
        for (int i = 0; i < mSpecLists.size(); i++) {
            selectPositionList.add(0);
            //默认规格值为空
            mNormNameList.add("");
        }
        // Shows the current num rather than resetting it, so a quantity chosen earlier carries
        // over.
        edit_goods_num.setText(num + "");

        // The break leaves only the value loop; if several preselected ids fall in one group, the
        // last matching id in integerList wins.
        for (int i = 0; i < specLists.size(); i++) {
            for (int k = 0; k < mIntegerList.size(); k++) {
                for (int j = 0; j < specLists.get(i).getValuesList().size(); j++) {
                    if (specLists.get(i).getValuesList().get(j).getSpec_id() == mIntegerList.get(k)) {
                        selectPositionList.set(i, j);
                        mNormNameList.set(i, specLists.get(i).getValuesList().get(j).getAttr_value());
                        break;
                    }
                }
            }
        }
        mNormsAdapter.setSelectPosition(selectPositionList);
        mNormsAdapter.notifyDataSetChanged();

    }

    /**
     * 初始化UI
     * init view
     */

    private void init() {
        /*
         * 规格列表
         * */
        RecyclerView.LayoutManager layoutManager0 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView_norms.setLayoutManager(layoutManager0);
        // The adapter keeps a reference to mSpecLists, so later updates must change that list
        // rather than replace the field.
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
                // Writing "0" into an emptied field fires this watcher again, and that second pass
                // parses the text, so num ends at 0; any other text is parsed as an integer.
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
            case R.id.img_view_close://关闭
                dismiss();
                break;
            case R.id.img_view_minus://减
                // The minus button stops at 1.
                if (num > 1) num--;
                edit_goods_num.setText(num + "");
                break;
            case R.id.img_view_add://加
                // The cap applies only when maxNum is positive: with maxNum 3 and num 3 a toast
                // shows "限购3件" and num stays 3, while maxNum 0 allows unlimited increments.
                if (maxNum > 0) {
                    if (num < maxNum) {
                        num++;
                    } else {
                        Toast.makeText(mContext, "限购" + maxNum + "件", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    num++;
                }
                edit_goods_num.setText(num + "");
                break;
            case R.id.btn_buy:
                // With minNum 2 and num 1 a toast appears and the popup stays open; otherwise it
                // is dismissed before the listener receives the quantity.
                if (minNum > 0) {
                    if (num < minNum) {
                        Toast.makeText(mContext, "最小购买" + minNum + "件", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                dismiss();
                mOnAddShopCar.setOnBuy(num, sku_id, type);
                break;
            case R.id.btn_add://加入购物车
                if (minNum > 0) {
                    if (num < minNum) {
                        Toast.makeText(mContext, "最小购买" + minNum + "件", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                dismiss();
                mOnAddShopCar.setOnAddShopCar(num, sku_id);
                break;
            default:
                break;
        }
    }


    /**
     * Applies the alpha to the whole activity window, not to the popup.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }


    /**
     * 显示popupWindow
     */

    public void showPopupWindow(View parent, int type) {
        // Acts as a toggle: it shows the popup at the bottom when hidden and dismisses it when
        // showing, but in both cases it switches the buttons and refetches the SKU. Type values
        // other than 1, 2 or 3 leave button visibility unchanged, and the fetch uses the current
        // sku_id, so setData should run first.
        this.type = type;
        if (!this.isShowing()) {
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
        switch (type) {
            case 1://加入购物车
                btn_add.setVisibility(View.VISIBLE);
                btn_buy.setVisibility(View.GONE);
                break;
            case 2:
                btn_add.setVisibility(View.VISIBLE);
                btn_buy.setVisibility(View.GONE);
                break;
            case 3://立即购买
                btn_add.setVisibility(View.GONE);
                btn_buy.setVisibility(View.VISIBLE);
                break;
        }
        chooseSku();
    }

    /**
     * 获取商品规格
     */
    private void chooseSku() {
        // Issues a GET with is_app=1 and the current sku_id; both callbacks hide the loading
        // dialog, so a failed request only logs the error and leaves the previous values on
        // screen.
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

                        // Limits come fresh from each SKU, so switching specs can change or remove
                        // them.
                        maxNum = chooseSku.getData().getGoods_maximum();
                        minNum = chooseSku.getData().getGoods_moq();

                        String sale = chooseSku.getData().getPlus_price();
                        if (TextUtils.isEmpty(sale)) {
                        }
                        String store_price = chooseSku.getData().getGoods_price();//售价
                        // An empty sale price is displayed as ¥0.
                        if (TextUtils.isEmpty(store_price)) {
                            store_price = "0";
                        }
                        String price = chooseSku.getData().getOriginal_price();//市场价

                        if (TextUtils.isEmpty(price)) {
                        }
                        tv_goods_price.setText("¥" + store_price);

                        tv_goods_sales.setText("库存" + chooseSku.getData().getGoods_number() + "件");

                        // For example, minNum 2 and maxNum 5 give "起订量：2件，限购5件", maxNum 5 alone
                        // gives "限购5件", and neither positive hides the line.
                        if (maxNum < 1 && minNum < 1) {
                            tv_purchase.setVisibility(View.GONE);
                        } else {
                            tv_purchase.setVisibility(View.VISIBLE);
                            String str = "";
                            if (minNum > 0) {
                                str = "起订量：" + minNum + "件";
                            }
                            if (maxNum > 0) {
                                if (TextUtils.isEmpty(str)) {
                                    str = "限购" + maxNum + "件";
                                } else {
                                    str = str + "，限购" + maxNum + "件";
                                }
                            }
                            tv_purchase.setText(str);
                        }

                        //选择规格后，更新规格图片
                        List<String> listBanner = new ArrayList<>();
                        // Falls back to the default goods drawable if the SKU image fails to load.
                        Glide
                                .with(mContext)
                                .load((chooseSku.getData().getSku_image()))
                                .error(Glide.with(mContext)
                                        .load(R.drawable.ic_def_goods))
                                .into(img_view_logo);

                        // Each sku_images entry is a list whose element 0 goes to the caller's
                        // share list, refilled in place, and whose element 1 goes to the banner;
                        // with no share list set, the loop is skipped and the banner receives an
                        // empty list.
                        if (mListShare != null) {
                            mListShare.clear();
                            for (int i = 0; i < chooseSku.getData().getSku_images().size(); i++) {
                                mListShare.add(chooseSku.getData().getSku_images().get(i).get(0));
                                listBanner.add(chooseSku.getData().getSku_images().get(i).get(1));
                            }
                        }

                        if (banner != null) {
                            banner.update(listBanner);
                        }
                    }
                });
    }

    //获得屏幕高度
    public static int getHight(Activity context) {
        // Returns the default display's height in pixels.
        return context.getWindowManager().getDefaultDisplay().getHeight();
    }

    @Override
    public void setOnItemFlowClick(int position, int item_position) {
        mIntegerList.set(position, mSpecLists.get(position).getValuesList().get(item_position).getSpec_id());
        mNormNameList.set(position, mSpecLists.get(position).getValuesList().get(item_position).getAttr_value());
        String str = "";
        for (int i = 0; i < mNormNameList.size(); i++) {
            str = str + mNormNameList.get(i) + "\t";
        }
        if (tv_norms != null) {
            tv_norms.setText(str);
        }

        // Sorting makes the key independent of group order: ids [12, 5] become "[5,12]", then
        // "[5|12]", then "5|12".
        List<Integer> sortedIds = new ArrayList<>(mIntegerList);
        Collections.sort(sortedIds);
        if (sortedIds.size() > 0) {
            String spec_id = sortedIds.toString().replace(" ", "").replace(",", "|");
            spec_id = spec_id.substring(1, spec_id.length() - 1);
            if (!TextUtils.isEmpty(spec_id)) {
                // The first SKU whose spec ids equal the key is chosen; with no match sku_id keeps
                // its old value and the same SKU is fetched again.
                for (AddShopCar.Sku_list sku_list : mSkuLists) {
                    if (sku_list.getSpec_ids().equals(spec_id)) {
                        sku_id = sku_list.getSku_id();//选择好SKU
                        break;
                    }
                }
            }
        }
        showLoading();
        chooseSku();
    }


    public void showLoading() {
        // Creates a dialog only when none exists, so repeated calls show a single dialog.
        if (loadingDialog == null) {
            loadingDialog = new MyLoadingDialog(mContext);
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            // Clearing the reference lets the next showLoading build and show a fresh dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
