/*
 * Shows each bound withdrawal account as an item_withdraw_account row: bank_account and
 * account_name on one line, and the account number on the next. Only the delete text responds to
 * taps. It reports the row position through OnClick, and removing the entry and refreshing the
 * list are left to that listener.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.bean.WithdrawAccount;

import java.util.List;

/** Bound withdrawal accounts; each row's delete reports its position. */
public class WithdrawAccountAdapter extends RecyclerView.Adapter<WithdrawAccountAdapter.ViewHolder> {
    private Context mContext;
    private List<WithdrawAccount.Account_list> mList;
    /**
     * Optional: while it is null, the delete tap is ignored.
     */
    private OnClick mOnClick;

    public WithdrawAccountAdapter(Context context, List<WithdrawAccount.Account_list> list) {
        mContext = context;
        mList = list;
    }

    public void setOnClick(OnClick onClick) {
        mOnClick = onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_withdraw_account, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        WithdrawAccount.Account_list item = mList.get(position);
        // The two fields are joined with a single space, for example "A" and "B" give "A B", and a
        // null field prints as "null".
        holder.tv_bank.setText(item.getBank_account() + " " + item.getAccount_name());
        holder.tv_account.setText(item.getAccount());
        // Only the delete text gets a listener; tapping elsewhere on the row does nothing.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClick != null) {
                    mOnClick.setOnDeleteClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnClick {
        void setOnDeleteClick(int index);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bank, tv_account, tv_delete;

        ViewHolder(View itemView) {
            super(itemView);
            tv_bank = itemView.findViewById(R.id.tv_bank);
            tv_account = itemView.findViewById(R.id.tv_account);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
