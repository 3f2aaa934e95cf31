// Plain stand-in of zxinglibrary's camera scanner (com.yzq.zxinglibrary.android.CaptureActivity), written
// for this project: shows a text only; it scans nothing and sets no result.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Scanner stand-in: no camera scanning here");
        setContentView(text);
    }
}
