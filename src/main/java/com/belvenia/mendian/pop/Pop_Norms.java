/*
 * Bottom-anchored popup where the user picks one value in each spec group and a quantity, then
 * hands the quantity and the matching SKU id to a callback. setData copies the spec and SKU lists,
 * shows the first SKU, and fills mIntegerList with the first value id of each group. Each adapter
 * click replaces one slot of mIntegerList, and the ids, sorted and joined with "|", are compared
 * with each SKU's spec_ids to switch image, price, stock and sku_id. The host window is dimmed
 * while the popup shows and set back to full opacity on any dismissal.
 */
package com.belvenia.mendian.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.PopNormsAdapter;
import com.belvenia.mendian.bean.AddShopCar;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 提货页面-商品详情-参数
 */
public class Pop_Norms extends PopupWindow implements PopNormsAdapter.OnItemFlowClick {
    //规格
    @BindView(R.id.recyclerView_norms)
    RecyclerView recyclerView_norms;
    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @BindView(R.id.tv_goods_sales)
    TextView tv_goods_sales;
    @BindView(R.id.img_view_minus)
    ImageView img_view_minus;
    @BindView(R.id.tv_goods_num)
    TextView tv_goods_num;
    @BindView(R.id.img_view_add)
    ImageView img_view_add;
    @BindView(R.id.btn_add)
    Button btn_add;
    @BindView(R.id.img_view_close)
    ImageView img_view_close;
    @BindView(R.id.img_view_logo)
    ImageView img_view_logo;
    @BindView(R.id.rl_pop)
    RelativeLayout rl_pop;
    private Activity mContext;
    private Unbinder unbinder;
    private View mView;

    private PopNormsAdapter mNormsAdapter;

    private OnAddShopCar mOnAddShopCar;

    public void setOnAddShopCar(OnAddShopCar onAddShopCar) {
        mOnAddShopCar = onAddShopCar;
    }

    //加入购物车接口
    public interface OnAddShopCar {
        void setOnAddShopCar(int num, String sku_id);
    }

    // -------------  规格   -----------

    public Pop_Norms(Activity context) {
        //设置上下文
        this.mContext = context;
        this.mView = LayoutInflater.from(mContext).inflate(R.layout.pop_norms, null);
        //设置可以获取焦点
        setOutsideTouchable(false);
        setFocusable(true);
        //设置弹窗的宽度和高度
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is 70% of the display height in pixels; for example, a 1920 px display gives a
        // 1344 px popup.
        setHeight((int) (0.7 * getHight(context)));
        //设置消失动画
        setAnimationStyle(R.style.pop_animation);
        // 点击popupwindow外让其消失
        ColorDrawable dw = new ColorDrawable(50000000);
        setBackgroundDrawable(dw);
        //监听，调用setBackgroundAlpha(1f)的功能
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal path (close, add, toggling in showPopupWindow), so the
                // host window never stays dimmed.
                setBackgroundAlpha(1f);
            }
        });
        setContentView(this.mView);
        // Views must be bound before init(), which configures recyclerView_norms.
        unbinder = ButterKnife.bind(this, mView);
        init();
        update();
    }

    /**
     * Starts at 1, and the minus button never takes it below 1. setData shows this value but does
     * not reset it, so a later setData keeps the last chosen quantity.
     */
    private int num = 1;
    private List<AddShopCar.Spec_list> mSpecLists = new ArrayList<>();
    private List<AddShopCar.Sku_list> mSkuLists = new ArrayList<>();

    /**
     * skuLists must be non-empty and every spec group must have at least one value, because both
     * are read at index 0. The first SKU is shown as the default; it is not looked up from the
     * default spec ids.
     */
    public void setData(List<AddShopCar.Spec_list> specLists, List<AddShopCar.Sku_list> skuLists) {
        mSpecLists.clear();
        mSpecLists.addAll(specLists);
        mSkuLists.clear();
        mSkuLists.addAll(skuLists);
        tv_goods_num.setText("" + num);
        Glide.with(mContext).load(mSkuLists.get(0).getSku_image()).into(img_view_logo);
        tv_goods_price.setText("¥" + mSkuLists.get(0).getGoods_price());
        tv_goods_sales.setText("库存" + mSkuLists.get(0).getGoods_number() + "件");
        sku_id = mSkuLists.get(0).getSku_id();
        // The adapter was built on mSpecLists, which is refilled in place above, so clearing its
        // selection and notifying is enough to redraw it.
        mNormsAdapter.setSelectPosition(null);
        mNormsAdapter.notifyDataSetChanged();
        mIntegerList.clear();
        //设置默认（第一个）
        for (int i = 0; i < specLists.size(); i++) {
            // Index i holds the chosen id for spec group i; setOnItemFlowClick relies on this when
            // it replaces a slot by position.
            mIntegerList.add(specLists.get(i).getValuesList().get(0).getSpec_id());
        }
    }

    private void init() {
        // 规格
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView_norms.setLayoutManager(layoutManager);
        mNormsAdapter = new PopNormsAdapter(mContext, mSpecLists);
        recyclerView_norms.setAdapter(mNormsAdapter);
        mNormsAdapter.setOnItemFlowClick(this);
    }

    /**
     * Holds the first SKU's id after setData and is replaced only when a spec combination matches
     * a SKU.
     */
    private String sku_id = "";

    @OnClick({R.id.img_view_minus, R.id.img_view_add, R.id.btn_add, R.id.img_view_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_view_minus:
                if (num > 1) {
                    num -= 1;
                }
                tv_goods_num.setText(num + "");
                break;
            case R.id.img_view_add:
                num += 1;
                tv_goods_num.setText(num + "");
                break;
            case R.id.btn_add:
                // Dismiss runs first so the dim is removed, then the callback gets the current
                // quantity and SKU. setOnAddShopCar must have been called before the add button is
                // pressed.
                dismiss();
                mOnAddShopCar.setOnAddShopCar(num, sku_id);
                break;
            case R.id.img_view_close:
                dismiss();
                break;
        }
    }

    // 设置屏幕透明度
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Dimming comes from the window's alpha attribute; the flag is added on every call,
        // including when alpha is set back to 1.
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
    }


    /**
     * 显示popupWindow弹窗
     */
    public void showPopupWindow(View parent) {
        // Acts as a toggle: calling it while the popup is showing restores full opacity and closes
        // it.
        if (!this.isShowing()) {
            setBackgroundAlpha(125.0f / 255.0f);
            // 以下拉方式显示popupwindow
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            setBackgroundAlpha(1.0f);
            this.dismiss();
        }
    }

    public static int getHight(Activity context) {
        return context.getWindowManager().getDefaultDisplay().getHeight();
    }

    //选择规格后查看详情
    private List<Integer> mIntegerList = new ArrayList<>();

    @Override
    public void setOnItemFlowClick(int position, int itemPosition) {
        // position is the spec group index and itemPosition the value index inside that group;
        // only that group's slot changes.
        mIntegerList.set(position, mSpecLists.get(position).getValuesList().get(itemPosition).getSpec_id());
        // 排序副本，保持 mIntegerList 与规格位置一一对应
        List<Integer> sortedIds = new ArrayList<>(mIntegerList);
        // Sorting makes the key independent of group order. For example, slots [12, 5] give "[5,
        // 12]", then "[5,12]", then "[5|12]", and finally "5|12" once the brackets are cut off.
        // This matches a SKU only if its spec_ids lists the ids in ascending order joined by "|".
        Collections.sort(sortedIds);
        String spec_ids = "";
        if (sortedIds.size() > 0) {
            spec_ids = sortedIds.toString();
            spec_ids = spec_ids.replace(" ", "");
            spec_ids = spec_ids.replace(",", "|");
            spec_ids = spec_ids.substring(1, spec_ids.length() - 1);
        }
        if (!TextUtils.isEmpty(spec_ids)) {
            // If no SKU matches, sku_id and the displayed image, price and stock keep their
            // previous values.
            for (AddShopCar.Sku_list skuList : mSkuLists) {
                if (skuList.getSpec_ids().equals(spec_ids)) {
                    sku_id = skuList.getSku_id();
                    Glide.with(mContext).load(skuList.getSku_image())
                            .error(Glide.with(mContext).load(R.drawable.ic_def_goods)).into(img_view_logo);
                    tv_goods_price.setText("¥" + skuList.getGoods_price());
                    tv_goods_sales.setText("库存" + skuList.getGoods_number() + "件");
                    break;
                }
            }
        }
    }
}
