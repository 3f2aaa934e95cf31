// Build bridge of area 3's branch only (see pending/area3/README): the real Pop_AddressPickerView
// belongs to area 4's branch; delete this file and the pom's pending/area3 source line when merging.
package com.belvenia.mendian.pop;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

public class Pop_AddressPickerView extends PopupWindow {

    public interface OnAddressPickerSureListener {
        void onSureClick(String address, String code);
    }

    public Pop_AddressPickerView(Activity context, String regionCode, String regionName, boolean isCheckUsed) {
        super(context);
    }

    public void showPopupWindow(View parent) {
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
    }
}
