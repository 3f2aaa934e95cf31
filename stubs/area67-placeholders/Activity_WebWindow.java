// Temporary placeholder (see README.txt in this directory): delete when the real class is in.
package com.belvenia.mendian.activity;

public class Activity_WebWindow extends android.app.Activity {
}
