package com.belvenia.mendian.utils;

/**
 * Checks of typed input.
 */
public class CheckInputUtil {

    /** True when the text is not null and has exactly the given length. */
    public static boolean isMatchLength(String text, int length) {
        return text != null && text.length() == length;
    }
}
