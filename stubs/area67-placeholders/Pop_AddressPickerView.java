// Temporary placeholder (see README.txt in this directory): delete when issue 4's real class is in.
package com.belvenia.mendian.pop;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

public class Pop_AddressPickerView extends PopupWindow {
    public interface OnAddressPickerSureListener {
        void onSureClick(String address, String regionCode);
    }

    public Pop_AddressPickerView(Activity context, String regionCode, String regionName, boolean isCheckUsed) {
    }

    public void showPopupWindow(View parent) {
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
    }
}
