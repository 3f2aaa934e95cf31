// Temporary placeholder (see README.txt in this directory): delete when issue 5's real class is in.
package com.belvenia.mendian.activity;

public class Activity_PayOrder extends android.app.Activity {
}
