package com.belvenia.mendian.utils.cookie;

import okhttp3.CookieJar;

/**
 * A cookie jar that can be cleared.
 */
public interface ClearableCookieJar extends CookieJar {

    /**
     * Clears all cookies from the jar.
     */
    void clear();

    /**
     * Clears session cookies from the jar.
     */
    void clearSession();
}
