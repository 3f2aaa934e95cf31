package com.belvenia.mendian.utils.cookie.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * A wrapper class for cookies to allow equals and hashCode
 */
class IdentifiableCookie {

    /**
     * Decorate a collection of cookie
     *
     * @param cookies - Non-null
     * @return Decorated cookies
     */
    static List<IdentifiableCookie> decorateAll(Collection<Cookie> cookies) {
        // Keeps input order and duplicates; a null collection throws.
        List<IdentifiableCookie> identifiableCookies = new ArrayList<>(cookies.size());

        for (Cookie cookie : cookies) {
            identifiableCookies.add(new IdentifiableCookie(cookie));
        }

        return identifiableCookies;
    }

    private Cookie cookie;

    IdentifiableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    Cookie getCookie() {
        return cookie;
    }

    /**
     * Return true if the cookie is the same.
     * The comparison uses name, domain, path, secure and hostOnly
     *
     * @param other the other cookie - Non-null
     * @return true if the cookie is the same
     */
    @Override
    public boolean equals(Object other) {
        // Null, or any object that is not a wrapper, compares unequal.
        if (!(other instanceof IdentifiableCookie)) {
            return false;
        }
        IdentifiableCookie that = (IdentifiableCookie) other;
        // Value and expiry are ignored. A renewed cookie with the same identity therefore equals
        // the old one and can replace it in a set.
        return that.cookie.name().equals(cookie.name())
                && that.cookie.domain().equals(cookie.domain())
                && that.cookie.path().equals(cookie.path())
                && that.cookie.secure() == cookie.secure()
                && that.cookie.hostOnly() == cookie.hostOnly();
    }

    /**
     * Returns the hash computed with the cookie name, domain, path, secure and hostOnly.
     *
     * @return a numeric hash of the cookie
     */
    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal wrappers hash alike. The 0/1
        // mapping for the two flags only has to stay consistent.
        int hash = 17;
        hash = 31 * hash + cookie.name().hashCode();
        hash = 31 * hash + cookie.domain().hashCode();
        hash = 31 * hash + cookie.path().hashCode();
        hash = 31 * hash + (cookie.secure() ? 0 : 1);
        hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
        return hash;
    }
}
