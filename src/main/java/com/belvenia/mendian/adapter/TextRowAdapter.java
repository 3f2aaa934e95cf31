/*
 * Base for lists of single-text choices. A subclass supplies the label, the test for whether a row
 * is chosen, and the tap handling. This class inflates item_text_row, writes the label, a check
 * mark and the selected state, and forwards taps. Being abstract and package-private, it is used
 * only through subclasses in this package.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belvenia.mendian.R;

import java.util.List;

/**
 * Shared row of the checkout's choice lists (pay ways, red bags, times, coupons, pickup points):
 * a text, a check mark when the item is chosen, and a tap reported by position.
 */
abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.Holder> {
    protected final Context mContext;
    protected final List<T> mList;

    TextRowAdapter(Context context, List<T> list) {
        mContext = context;
        mList = list;
    }

    abstract String text(T item);

    /**
     * Also gets the position, so a subclass can mark the chosen row by its index as well as by a
     * flag on the item.
     */
    abstract boolean checked(T item, int position);

    /**
     * Runs on every tap, whether or not the row is already chosen. What changes, and the notify
     * call that redraws the marks, is up to the subclass.
     */
    abstract void clicked(int position);

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        T item = mList.get(position);
        holder.tv_name.setText(text(item));
        boolean on = checked(item, position);
        holder.tv_check.setText(on ? "✔" : "");
        // Setting the row's selected state lets drawables keyed on selection follow the choice,
        // just as the check text does.
        holder.itemView.setSelected(on);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tv_name;
        final TextView tv_check;

        Holder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_check = itemView.findViewById(R.id.tv_check);
        }
    }
}
