/*
 * An in-memory cookie set where a cookie equal to a stored one, by IdentifiableCookie's equality,
 * takes its place. The iterator hands out the plain Cookie values and supports removal, which the
 * jar uses to drop expired entries.
 */
package com.belvenia.mendian.utils.cookie.cache;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cookie;

/**
 * Keeps one cookie per identity (name, domain, path, flags): a newer cookie replaces the old one.
 */
public class SetCookieCache implements CookieCache {

    private final Set<IdentifiableCookie> cookies = new HashSet<>();

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (IdentifiableCookie cookie : IdentifiableCookie.decorateAll(newCookies)) {
            // HashSet.add keeps an existing equal element, so the old entry is removed first;
            // otherwise a newer value or expiry would be ignored.
            cookies.remove(cookie);
            cookies.add(cookie);
        }
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        final Iterator<IdentifiableCookie> it = cookies.iterator();
        return new Iterator<Cookie>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Cookie next() {
                return it.next().getCookie();
            }

            // Removal goes through the set's own iterator, so deleting while iterating does not
            // throw ConcurrentModificationException.
            @Override
            public void remove() {
                it.remove();
            }
        };
    }
}
