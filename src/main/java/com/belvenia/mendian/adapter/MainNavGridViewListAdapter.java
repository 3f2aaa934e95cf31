/*
 * Fills the home nav grid with NavModel entries, showing each one's name and an image loaded by
 * Glide from its path. The same object implements the grid's item click listener, so it can open
 * the tapped entry as well. What a tap opens depends on the entry's link type: a web page, a goods
 * detail screen, or TenClick.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.activity.Activity_GoodsDetail;
import com.belvenia.mendian.activity.Activity_WebView;
import com.belvenia.mendian.homebean.NavModel;
import com.belvenia.mendian.homebean.TenClick;
import com.bumptech.glide.Glide;

import java.util.List;

/** The home nav grid: icon and name per entry; a tap opens the entry's link by its link type. */
public class MainNavGridViewListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    /**
     * The adapter and the click handler share this list, so a position from the grid is valid for
     * both only while the list stays unchanged.
     */
    private final Context mContext;
    private final List<NavModel> mList;

    public MainNavGridViewListAdapter(Context context, List<NavModel> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list counts as an empty grid.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, because entries carry no stable id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused, and the name and image are always overwritten, so no stale
        // values remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_nav, parent, false);
        }
        NavModel nav = mList.get(position);
        ((TextView) convertView.findViewById(R.id.tv_nav_name)).setText(nav.getName());
        // The path is joined to a fixed image host prefix; if loading fails, the ic_def_goods
        // drawable is loaded instead.
        Glide.with(mContext).load("http://img.store.example/images" + nav.getPath())
                .error(Glide.with(mContext).load(R.drawable.ic_def_goods))
                .into((ImageView) convertView.findViewById(R.id.img_view_nav));
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NavModel nav = mList.get(position);
        // An empty link or link type ends the tap with no action.
        if (TextUtils.isEmpty(nav.getLink()) || TextUtils.isEmpty(nav.getLinkType())) {
            return;
        }
        // Link types other than "0", "1", "2" and "10" match no case and do nothing.
        switch (nav.getLinkType()) {
            case "0":
                // Type "0" treats the link as a full address and passes it unchanged to the web
                // view as "content".
                mContext.startActivity(new Intent(mContext, Activity_WebView.class).putExtra("content", nav.getLink()));
                break;
            case "1":
                // Type "1" treats the link as a path on a fixed site prefix and joins the two
                // before opening the web view.
                mContext.startActivity(new Intent(mContext, Activity_WebView.class).putExtra("content", "http://m.store.example/" + nav.getLink()));
                break;
            case "2":
                // Type "2" treats the link as a goods id and opens the goods detail screen with
                // it.
                mContext.startActivity(new Intent(mContext, Activity_GoodsDetail.class).putExtra("goods_id", nav.getLink()));
                break;
            case "10":
                // Type "10" hands the link and the context to TenClick.setOnTenClick, with null as
                // its third argument.
                TenClick.setOnTenClick(nav.getLink(), mContext, null);
                break;
        }
    }
}
