/*
 * Shows menu entries in an AdapterView, each an icon and a label taken from a map keyed "img" and
 * "name". Rows are reused through a ViewHolder stored in the view's tag, and getView reads both
 * keys again for every row it binds.
 */
package com.belvenia.mendian.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvenia.mendian.R;

import java.util.List;
import java.util.Map;

/**
 * 菜单列表适配器
 */

public class MyMenuListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Each map needs an "img" value whose text is a drawable resource id and a "name" value; a
     * missing key makes getView throw.
     */
    private List<Map<String, Object>> mMapList;

    public MyMenuListAdapter(Context context, List<Map<String, Object>> mapList) {
        mContext = context;
        mMapList = mapList;
    }

    @Override
    public int getCount() {
        if (mMapList == null) {
            return 0;
        }
        return mMapList.size();
    }

    @Override
    public Object getItem(int position) {
        if (mMapList == null) {
            return 0;
        }
        return mMapList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = null;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_menu, null);
            mViewHolder = new ViewHolder(convertView);

            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        String mViewIcon = mMapList.get(position).get("img").toString();
        String mDescribe = mMapList.get(position).get("name").toString();

        // The drawable id arrives as an Object, so it is turned into text and parsed back to an
        // int before the resource is loaded; setBackground is why the method requires API 16.
        mViewHolder.mImgViewMenu.setBackground(mContext.getResources().getDrawable(Integer.parseInt(mViewIcon)));
        mViewHolder.mTvMenuName.setText(mDescribe);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_view_menu)
        ImageView mImgViewMenu;
        @BindView(R.id.tv_menu_name)
        TextView mTvMenuName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
