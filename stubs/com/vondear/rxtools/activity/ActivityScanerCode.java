// Plain stand-in of RxTools' camera scanner (com.vondear.rxtools.activity.ActivityScanerCode), written
// for this project: shows a text only; it scans nothing and posts nothing.
package com.vondear.rxtools.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ActivityScanerCode extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Scanner stand-in: no camera scanning here");
        setContentView(text);
    }
}
