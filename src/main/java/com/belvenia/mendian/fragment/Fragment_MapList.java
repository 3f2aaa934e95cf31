/*
 * Shows places in a simple list and tells the host activity which one was tapped. Places are
 * appended through addPositions into one list that the ArrayAdapter reads directly, so places
 * added before onCreateView are kept and appear once the adapter exists. Each row's text comes
 * from Position.toString. A tap passes the place at that row to the activity when the activity
 * implements OnPositionPickListener.
 */
package com.belvenia.mendian.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.belvenia.mendian.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The list of places near the located position on the map screen; tapping one picks it.
 */
public class Fragment_MapList extends Fragment {

    @BindView(R.id.lv_mapList)
    ListView lv_mapList;

    /** A place that can be picked: its name ("-" when it has none), city and coordinates. */
    public static class Position {
        public final String title;
        public final String city;
        public final double lat;
        public final double lng;

        public Position(String title, String city, double lat, double lng) {
            this.title = title;
            this.city = city;
            this.lat = lat;
            this.lng = lng;
        }

        @Override
        public String toString() {
            // ArrayAdapter fills each row from toString, so a place titled "-" shows the fixed
            // label for the chosen position instead of a dash.
            return "-".equals(title) ? "已选择的位置" : title;
        }
    }

    /** Told which place was tapped (the hosting activity). */
    public interface OnPositionPickListener {
        void onPositionPick(Position position);
    }

    /**
     * Shared by reference with the adapter, so changing this list and calling notifyDataSetChanged
     * is enough to refresh the rows.
     */
    private final List<Position> mPositions = new ArrayList<>();
    private ArrayAdapter<Position> mAdapter;
    private Unbinder mUnbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_list, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, mPositions);
        lv_mapList.setAdapter(mAdapter);
        lv_mapList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A host that does not implement the listener gets no callback, and the tap is
                // ignored.
                if (getActivity() instanceof OnPositionPickListener) {
                    ((OnPositionPickListener) getActivity()).onPositionPick(mPositions.get(position));
                }
            }
        });
        return view;
    }

    /** Adds places to the list (shown at once when the view exists). */
    public void addPositions(List<Position> positions) {
        // Appends without removing old or duplicate places; before the view exists mAdapter is
        // null, and the places wait in mPositions.
        mPositions.addAll(positions);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }
}
