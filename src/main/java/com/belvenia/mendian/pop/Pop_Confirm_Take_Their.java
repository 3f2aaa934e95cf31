/*
 * Presents a bottom sheet listing pickup points for a shop, lets the user search them by keyword
 * and returns the chosen one. A caller first supplies the shop id, an initial list and two
 * positions through setData. The list is shared with ConfirmOrderTakeTheirAdapter, so it is
 * refilled in place and the adapter notified. Tapping a row dismisses the sheet and hands the
 * stored positions and the tapped entry to the OnClickTake listener. Searching posts the keyword
 * and shop id and, on a code 0 reply, swaps the results into the same list, with a loading dialog
 * shown during the request.
 */
package com.belvenia.mendian.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.adapter.ConfirmOrderTakeTheirAdapter;
import com.belvenia.mendian.base.BaseInterfaceOnItemClick;
import com.belvenia.mendian.bean.ConfirmOrder;
import com.belvenia.mendian.bean.SearchPickupListBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.belvenia.mendian.view.MyLoadingDialog;
import com.google.gson.Gson;
import com.vondear.rxtools.view.RxToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class Pop_Confirm_Take_Their extends PopupWindow implements BaseInterfaceOnItemClick {


    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_close)
    Button btn_close;
    @BindView(R.id.rl_pop)
    RelativeLayout rl_pop;

    private View mView;
    private Activity mContext;
    private Unbinder unbinder;
    private ConfirmOrderTakeTheirAdapter mAdapter;
    /**
     * Owned here and passed to the adapter once in init; it is only cleared and refilled, never
     * replaced, so the adapter always sees the current rows.
     */
    private List<ConfirmOrder.Pickup_list> mList = new ArrayList<>();
    private String TAG = "自提点弹窗";
    private String mShopId = "";
    /**
     * Two positions from the caller, stored by setData and handed back unchanged with the chosen
     * pickup point.
     */
    private int position;
    private int item_position;
    private OnClickTake mOnClickTake;
    private MyLoadingDialog loadingDialog;


    public Pop_Confirm_Take_Their(Activity context) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.pop_confirm_take_their, null);
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        int height = getScreenHeight(context);
        // Sixty percent of the display height; for example, 1920 px gives 1152 px, and the sheet
        // slides in from the bottom with pop_animation.
        this.setHeight((int) (height * 0.6));
        // 设置弹窗的动画
        this.setAnimationStyle(R.style.pop_animation);
//设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(50000000);
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        this.setContentView(mView);
        // init needs the bound recyclerView, so it must follow the bind call.
        unbinder = ButterKnife.bind(this, mView);
        init();
        this.update();
    }

    public void setOnClickTake(OnClickTake onClickTake) {
        mOnClickTake = onClickTake;
    }

    /**
     * Copies the entries of data into mList rather than keeping the caller's list, so later
     * searches leave the caller's list untouched.
     */
    public void setData(String mShopId, List<ConfirmOrder.Pickup_list> data, int position, int item_position) {
        this.mShopId = mShopId;
        this.position = position;
        this.item_position = item_position;
        mList.clear();
        mList.addAll(data);
        mAdapter.notifyDataSetChanged();
    }


    private void init() {
        RecyclerView.LayoutManager manager = new LinearLayoutManager(this.mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        mAdapter = new ConfirmOrderTakeTheirAdapter(this.mContext, mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClick(this);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        mContext.getWindow().setAttributes(lp);
    }

    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            setBackgroundAlpha(125 / 255f);
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }

    public int getScreenHeight(Activity context) {
        //拿到屏幕高度
        return context.getWindowManager().getDefaultDisplay().getHeight();

    }

    /**
     * The position argument is the tapped row and picks the entry from mList, while this.position
     * is the caller's value passed back. The search box is cleared so the next opening starts
     * empty.
     */
    @Override
    public void OnRecyclerviewItemClickListener(int position, Object data) {
        dismiss();
        edit_search.setText("");
        mOnClickTake.setOnClickTake(this.position, item_position, mList.get(position));
    }

    @OnClick({R.id.btn_close, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                edit_search.setText("");
                dismiss();
                break;
            case R.id.tv_search:
                String keyword = edit_search.getText().toString().trim();
                // Without a shop id from setData, the search button does nothing; an empty keyword
                // only shows an error toast.
                if (!TextUtils.isEmpty(mShopId)) {
                    if (!TextUtils.isEmpty(keyword)) {
                        searchPickupList(mShopId, keyword);
                    } else {
                        RxToast.error("请输入网点名称或自提点所在地");
                    }
                }
                break;
        }
    }

    public void searchPickupList(String shop_id, String keyword) {
        showLoading();
        // The loading dialog is hidden on both error and reply; an error is only logged and keeps
        // the current list.
        OkHttpUtils.post().url(InterfaceConstant.SEARCH_PICKUP_LIST).addParams("is_app", "1").addParams("keyword", keyword).addParams("shop_id", shop_id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                hideLoading();
                Log.e(TAG, e.toString());
            }

            @Override
            public void onResponse(String s, int i) {
                hideLoading();
                Log.d(TAG, s);
                SearchPickupListBean msg = new Gson().fromJson(s, SearchPickupListBean.class);
                // Any other code leaves the displayed list as it was.
                if (msg.getCode() == 0) {//成功
                    List<ConfirmOrder.Pickup_list> list = msg.getData();
                    mList.clear();
                    mList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });

    }

    /**
     * Loading框
     */
    public void showLoading() {
        // Creates and shows a dialog only if none exists, so overlapping searches share one
        // dialog, and the first reply to arrive hides it.
        if (loadingDialog == null) {
            loadingDialog = new MyLoadingDialog(mContext);
            loadingDialog.show();
        }
    }

    /**
     * 结束Loading框
     */
    public void hideLoading() {
        if (loadingDialog != null) {
            // Nulling the field lets the next showLoading create a new dialog.
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public interface OnClickTake {
        void setOnClickTake(int position,int item_position, ConfirmOrder.Pickup_list pickup_list);
    }
}
