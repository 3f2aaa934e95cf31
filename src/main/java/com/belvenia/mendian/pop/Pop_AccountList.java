/*
 * Full-width popup anchored to the bottom that lists account entries in a vertical RecyclerView.
 * setList replaces the contents and refreshes the adapter. Tapping a row writes "type:account"
 * into the TextView given to the constructor, hands the entry's id to the OnItemClick listener if
 * one is set, and dismisses the popup. showPopupWindow toggles between showing and dismissing.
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

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.TxList;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup listing the withdrawal accounts; a tap shows the account in the given TextView,
 * reports its id and closes the popup.
 */
public class Pop_AccountList extends PopupWindow {
    private Activity mContext;
    private TextView mTvAccount;
    /**
     * Backing list owned by the popup. setList copies entries into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private List<TxList.DataBean.AccountListBean> mList = new ArrayList<>();
    private AccountAdapter mAdapter = new AccountAdapter();
    private OnItemClick mOnItemClick;

    public Pop_AccountList(Activity context, TextView tvAccount) {
        mContext = context;
        mTvAccount = tvAccount;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_account_list, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        setContentView(view);
        // Being focusable and outside-touchable lets a touch outside the popup close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
    }

    /**
     * A null list throws at addAll after the old entries are already cleared. An empty list leaves
     * the popup with no rows.
     */
    public void setList(List<TxList.DataBean.AccountListBean> list) {
        mList.clear();
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    /** Shows the popup at the bottom, or closes it when it is showing. */
    public void showPopupWindow(View parent) {
        if (isShowing()) {
            dismiss();
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    public interface OnItemClick {
        void getCardId(String cardId);
    }

    class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pop_logistics, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final TxList.DataBean.AccountListBean item = mList.get(position);
            // For example, account type "Bank" and account "6222" give "Bank:6222". The same
            // string is shown in the row and later copied into the caller's TextView.
            final String text = item.getAccount_type() + ":" + item.getAccount();
            holder.tv_name.setText(text);
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTvAccount.setText(text);
                    if (mOnItemClick != null) {
                        mOnItemClick.getCardId(item.getId());
                    }
                    // Dismisses after the text and the callback, so the caller already has the
                    // chosen id when the popup closes.
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows mList, so the list must change only together with a notify call,
            // as setList does.
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;

            ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }
}
