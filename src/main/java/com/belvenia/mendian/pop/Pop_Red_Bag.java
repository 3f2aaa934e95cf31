/*
 * Shows a bottom popup that lists red bags and lets the user receive one. The list filled by
 * setBonus_lists is the only data the RecyclerView adapter built in the constructor reads. Tapping
 * a row calls receive, which posts the bonus id together with this popup's type. On a success code
 * it marks that same entry as received and rebinds the rows. showPopupWindow toggles the popup and
 * dims the host activity's window to half alpha, and the dismiss listener sets it back to full.
 */
package com.belvenia.mendian.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.Bean;
import com.belvenia.mendian.bean.ShopCarBean;
import com.belvenia.mendian.contast.InterfaceConstant;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The red bags a shop hands out (cart, type 1): each row shows amount and threshold; tapping an
 * unreceived one receives it (SHOP_CAR_RED_BAG).
 */
public class Pop_Red_Bag extends PopupWindow {
    /**
     * The host activity: used for inflating, toasts and the window whose alpha is dimmed and
     * restored.
     */
    private final Activity mContext;
    /**
     * Sent unchanged as the "type" parameter of every receive request.
     */
    private final int mType;
    /**
     * Holds the adapter's rows; receive changes entries in place, so the adapter always shows this
     * list's current state.
     */
    private final List<ShopCarBean.Bonus_list> mList = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    public Pop_Red_Bag(Activity context, int type) {
        mContext = context;
        mType = type;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_red_bag, null);
        setOutsideTouchable(false);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup takes 60% of the display height; for example, a 1920 px display gives 1152 px.
        setHeight((int) (context.getWindowManager().getDefaultDisplay().getHeight() * 0.6));
        setAnimationStyle(R.style.pop_animation);
        setBackgroundDrawable(new ColorDrawable(50000000));
        // Showing sets the window alpha to 0.5, so any dismissal, including the close button and
        // the back key on a focusable popup, must set it back to 1.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Each row shows text like "name  ¥10  满100可用  <end time>" for an amount of 10 and a
        // threshold of 100. A second text shows the received or the receive label.
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_text_row, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                final ShopCarBean.Bonus_list bonus = mList.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(bonus.getBonus_name() + "  ¥" + bonus.getBonus_amount()
                        + "  满" + bonus.getMin_goods_amount() + "可用  " + bonus.getEnd_time_format());
                // Only the exact string "1" counts as received; null or any other value shows the
                // row as receivable.
                boolean received = "1".equals(bonus.getIs_receive());
                ((TextView) holder.itemView.findViewById(R.id.tv_check)).setText(received ? "已领取" : "领取");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is read again at tap time, not at bind time, so a row received
                        // since it was bound does not send a second request.
                        if (!"1".equals(bonus.getIs_receive())) {
                            receive(bonus);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * A null list empties the popup. Otherwise the given entries are copied into mList, so later
     * changes to the caller's list are not seen until this is called again.
     */
    public void setBonus_lists(List<ShopCarBean.Bonus_list> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Posts the receive request asynchronously; the callbacks run later, when the popup may
     * already be dismissed.
     */
    private void receive(final ShopCarBean.Bonus_list bonus) {
        OkHttpUtils.post().url(InterfaceConstant.SHOP_CAR_RED_BAG)
                .addParams("is_app", "1")
                .addParams("type", mType + "")
                .addParams("bonus_id", bonus.getBonus_id())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(mContext, "连接超时", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A success code of "0" flips the entry to received and rebinds the rows
                        // so its label changes. Any other code leaves the row receivable.
                        Bean bean = new Gson().fromJson(response, Bean.class);
                        if (bean.getCode().equals("0")) {
                            bonus.setIs_receive("1");
                            mAdapter.notifyDataSetChanged();
                        }
                        // The server's message is shown whether or not the request succeeded.
                        Toast.makeText(mContext, bean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Changes the alpha of the whole activity window, not of the popup, to dim what lies behind
     * it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    /**
     * Acts as a toggle: a second call while showing dismisses the popup, and the dismiss listener
     * then restores the alpha.
     */
    public void showPopupWindow(View parent) {
        if (!isShowing()) {
            setBackgroundAlpha(0.5f);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        } else {
            dismiss();
        }
    }
}
