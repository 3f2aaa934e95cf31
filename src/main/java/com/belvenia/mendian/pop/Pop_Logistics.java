/*
 * Shows a bottom popup half the screen tall that lists shipping method names, and reports the
 * tapped row's position through the OnClick listener before closing. The caller fills it with
 * setList and opens or closes it with showPopupWindow, which dims the activity window while the
 * popup is visible. The dismiss listener sets the window alpha back to 1. The inner adapter reads
 * the popup's mList and mContext directly, so setList refills that same list and notifies the
 * adapter.
 */
package com.belvenia.mendian.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.ChangeLogistics;

import java.util.ArrayList;
import java.util.List;

public class Pop_Logistics extends PopupWindow {
    private Activity mContext;
    private View mView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Unbinder unbinder;

    private PopLogisticsAdapter mAdapter;
    private List<ChangeLogistics.Shipping_list> mList = new ArrayList<>();

    public Pop_Logistics(Activity context) {
        mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.pop_logisitics, null);
        //设置触摸其他区域不关闭
        this.setOutsideTouchable(false);
        this.setFocusable(true);
        this.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        // Half the display height, for example 960 pixels on a 1920-pixel-tall screen.
        this.setHeight((int) (0.5 * getHight(context)));
        this.setAnimationStyle(R.style.pop_animation);
        // 设置弹出窗体可点击
        ColorDrawable dw = new ColorDrawable(50000000);
        this.setBackgroundDrawable(dw);
        //给PopupWindow回调添加恢复透明度
        this.setOnDismissListener(new OnDismissListener() {
            //在dismiss中恢复透明度
            @Override
            public void onDismiss() {
                context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                setBackgroundAlpha(1f);
            }
        });

        this.setContentView(mView);
        unbinder = ButterKnife.bind(this, mView);
        init();
        this.update();

    }

    /**
     * Copies the entries into the list the adapter reads and redraws it; init() has already
     * created the adapter in the constructor.
     */
    public void setList(List<ChangeLogistics.Shipping_list> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    private void init() {
        RecyclerView.LayoutManager layoutManager0 = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager0);
        mAdapter = new PopLogisticsAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Sets the activity window alpha and adds FLAG_DIM_BEHIND to the window flags.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View parent) {
        // Toggles the popup: it dims the window to 125/255, about 0.49 alpha, before showing, and
        // restores alpha 1 before dismissing.
        if (!this.isShowing()) {
            setBackgroundAlpha(125f / 255f);
            this.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            setBackgroundAlpha(1f);
            this.dismiss();
        }
    }

    //获得屏幕高度
    public static int getHight(Activity context) {
        return context.getWindowManager().getDefaultDisplay().getHeight();
    }

    public interface OnClick {
        void setOnClick(int position);
    }

    /**
     * Receives the tapped row position; it must be set through setOnClick before any row is
     * tapped.
     */
    private OnClick mOnClick;

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    /**
     * A non-static inner class, so it reads the enclosing popup's mList, mContext and mOnClick and
     * can call dismiss().
     */
    public class PopLogisticsAdapter extends RecyclerView.Adapter<PopLogisticsAdapter.ViewHolder> {

        @NonNull
        @Override
        public PopLogisticsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PopLogisticsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pop_logistics, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull PopLogisticsAdapter.ViewHolder holder, final int position) {
            holder.tv_name.setText(mList.get(position).getShipping_name());
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnClick.setOnClick(position);
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_name;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }

}
