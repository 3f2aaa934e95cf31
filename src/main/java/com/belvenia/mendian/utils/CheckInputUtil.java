package com.belvenia.mendian.utils;

import android.text.TextUtils;

/**
 * Checks of typed input.
 */
public class CheckInputUtil {

    /** A mainland mobile number: 11 digits starting with 1 and a second digit of 3 to 9. */
    public static boolean judgePhoneNums(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }

    /** Whether the text has exactly the given length. */
    public static boolean isMatchLength(String text, int length) {
        return text != null && text.length() == length;
    }
}
