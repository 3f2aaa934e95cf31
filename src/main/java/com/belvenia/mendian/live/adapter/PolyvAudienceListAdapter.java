/*
 * A ListView adapter showing online viewers, each as a rounded head image and a nickname.
 * updateAllData replaces the whole list and refreshes; getView reuses recycled rows and loads each
 * picture with Glide, falling back to the app logo.
 */
package com.belvenia.mendian.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvenia.mendian.R;
import com.belvenia.mendian.live.view.CustomRoundView;
import com.bumptech.glide.Glide;
import com.easefun.polyvsdk.live.chat.linkmic.api.entity.PolyvOnlineLinkMicUsersEntity;

import java.util.List;

/** The room's online viewers: head image and nickname. */
public class PolyvAudienceListAdapter extends BaseAdapter {
    private final Context context;
    private final List<PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser> users;

    public PolyvAudienceListAdapter(Context context, List<PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser> users) {
        this.context = context;
        // The caller's list is stored as given, not copied, so updateAllData's clear and addAll
        // also change the list the caller passed in.
        this.users = users;
    }

    /** Shows exactly the given viewers. */
    public void updateAllData(List<PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser> newUsers) {
        // Clearing first means a null argument leaves an empty list, not the old viewers.
        users.clear();
        if (newUsers != null) {
            users.addAll(newUsers);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids are not stable across updates.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; both the nickname and the image are set again below, so
        // no old value survives.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.polyv_item_audience, parent, false);
        PolyvOnlineLinkMicUsersEntity.OnlineLinkMicUser user = users.get(position);
        ((TextView) view.findViewById(R.id.tv_audience_nick)).setText(user.getNick());
        // When the picture fails to load, the error request shows ic_logo in its place.
        Glide.with(context).load(user.getPic()).error(Glide.with(context).load(R.drawable.ic_logo))
                .into((CustomRoundView) view.findViewById(R.id.civ_audience_head));
        return view;
    }
}
