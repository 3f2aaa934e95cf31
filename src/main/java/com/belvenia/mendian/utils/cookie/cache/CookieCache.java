package com.belvenia.mendian.utils.cookie.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * A cookie cache.
 */
public interface CookieCache extends Iterable<Cookie> {

    /**
     * Add all cookies in this collection to the cache.
     * The implementation will decide how to decide whether it is a new cookie or an updated one.
     *
     * @param cookies The new cookies
     */
    void addAll(Collection<Cookie> cookies);

    /**
     * Clear all cookies in the cache.
     */
    void clear();

}
