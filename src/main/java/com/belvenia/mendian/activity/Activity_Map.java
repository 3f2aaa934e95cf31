/*
 * Locates the device once with AMap, after asking for the location permission at run time, and
 * offers the place names found as choices in an embedded list fragment. initView sets up the
 * fragment and seeds it with the position from the intent, and initData starts the permission
 * request. onSucceed then starts the location client, and onLocationChanged turns the single fix
 * into positions for the fragment. The fragment calls back onPositionPick, which sets the result
 * and finishes. onLocationChanged depends on mFragmentMapList, which initView sets.
 */
package com.belvenia.mendian.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.belvenia.mendian.R;
import com.belvenia.mendian.base.BaseActivity;
import com.belvenia.mendian.fragment.Fragment_MapList;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the position (community, building) of an address: locates the device with AMap and lists
 * the named places of that position in Fragment_MapList. Extras in: "lat", "lng" (the position
 * chosen before, may be null) and "city"; result: "title" ("-" for a place without a name),
 * "city", "lat", "lng" (doubles).
 */
public class Activity_Map extends BaseActivity implements AMapLocationListener, Fragment_MapList.OnPositionPickListener, PermissionListener {

    /**
     * Passed to AndPermission and checked in both callbacks, so that results for other requests
     * are ignored.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 100;
    /**
     * Both fine and coarse location are asked for, and both must be granted before locating
     * starts.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Null until the permission is granted in onSucceed; onDestroy checks for this.
     */
    private AMapLocationClient mLocationClient;
    private Fragment_MapList mFragmentMapList;
    /**
     * The city from the intent, which may be null; it is used as the title and as the fallback
     * city in the result.
     */
    private String mCity;

    @Override
    protected void setView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_map);
    }

    @Override
    protected void initView() {
        // With no city extra the title shows a fixed prompt instead.
        mCity = getIntent().getStringExtra("city");
        ((TextView) findViewById(R.id.tv_titleText)).setText(TextUtils.isEmpty(mCity) ? "选择所在小区" : mCity);
        // After a recreate the system has restored the list already: that one is kept.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fl_map_list);
        // Reusing the restored fragment keeps a second list from being added into the same
        // container after a recreate.
        if (restored instanceof Fragment_MapList) {
            mFragmentMapList = (Fragment_MapList) restored;
        } else {
            mFragmentMapList = new Fragment_MapList();
            // commitNow adds the fragment at once, before positions are handed to it below.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_map_list, mFragmentMapList).commitNow();
        }
        // The position picked before stays on offer.
        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        // The earlier position is offered only when both coordinates are present; an empty or
        // missing one skips it.
        if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
            // A non-numeric coordinate, for example lat "abc", throws NumberFormatException, and
            // the earlier position is simply not offered.
            try {
                List<Fragment_MapList.Position> before = new ArrayList<>();
                before.add(new Fragment_MapList.Position("-", mCity, Double.parseDouble(lat), Double.parseDouble(lng)));
                mFragmentMapList.addPositions(before);
            } catch (NumberFormatException ignored) {
            }
        }
    }

    @Override
    protected void initData() {
        // Locating needs the location permission, asked for at run time.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_LOCATION)
                .permission(PERMISSIONS)
                .callback(this)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        // Shows the library's rationale dialog; the request continues or stops
                        // with the user's choice there.
                        AndPermission.rationaleDialog(Activity_Map.this, rationale).show();
                    }
                })
                .start();
    }

    @Override
    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
        // Results for any other request code are ignored.
        if (requestCode != REQUEST_CODE_PERMISSION_LOCATION) {
            return;
        }
        // The grant is checked again; if either permission is still missing, the settings dialog
        // is offered instead of locating.
        if (!AndPermission.hasPermission(this, PERMISSIONS)) {
            userWarning();
            return;
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Once mode gives a single fix to onLocationChanged, after which locating stops.
        option.setOnceLocation(true);
        // Address data is needed for the AOI, POI and street names read in onLocationChanged.
        option.setNeedAddress(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.setLocationListener(this);
        mLocationClient.startLocation();
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        // Any denial of this request offers the settings dialog.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            userWarning();
        }
    }

    /** Offers the app's settings page, where the user can grant the location permission by hand. */
    private void userWarning() {
        AndPermission.defaultSettingDialog(this, REQUEST_CODE_PERMISSION_LOCATION)
                .setTitle(R.string.failure_to_apply_for_permission)
                .setMessage(R.string.permission_deficiency_warn)
                .setPositiveButton(R.string.okay_go_set)
                .setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void initListener() {
        ((ImageView) findViewById(R.id.img_view_titleLeftImg)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the caller with RESULT_CANCELED.
                finish();
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location or any non-zero error code counts as failure; the error text is added to
        // the toast only when a location object exists.
        if (location == null || location.getErrorCode() != 0) {
            showToast("定位失败，请检查定位权限" + (location == null ? "" : "：" + location.getErrorInfo()));
            return;
        }
        List<Fragment_MapList.Position> positions = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // Street and number are joined with a null part taken as empty, for example "Xinhua Rd"
        // and "8" give "Xinhua Rd8".
        String street = (location.getStreet() == null ? "" : location.getStreet()) + (location.getStreetNum() == null ? "" : location.getStreetNum());
        // The candidates are taken in the order AOI, POI, street, skipping empty ones and repeats;
        // an AOI and POI that are both "A Garden" give one entry.
        for (String name : new String[]{location.getAoiName(), location.getPoiName(), street}) {
            if (!TextUtils.isEmpty(name) && !names.contains(name)) {
                names.add(name);
            }
        }
        // With no usable name, one unnamed "-" entry still offers the coordinates.
        if (names.isEmpty()) {
            names.add("-");
        }
        // The entries share the fix's city and coordinates and differ only in name.
        for (String name : names) {
            positions.add(new Fragment_MapList.Position(name, location.getCity(), location.getLatitude(), location.getLongitude()));
        }
        mFragmentMapList.addPositions(positions);
    }

    @Override
    public void onPositionPick(Fragment_MapList.Position position) {
        Intent data = new Intent();
        data.putExtra("title", position.title);
        // When the picked position has no city, as the seeded one may, the intent's city is
        // returned instead.
        data.putExtra("city", TextUtils.isEmpty(position.city) ? mCity : position.city);
        data.putExtra("lat", position.lat);
        data.putExtra("lng", position.lng);
        // The result is set before finish so that the caller receives it.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The client exists only if locating was started, and onDestroy releases it.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
