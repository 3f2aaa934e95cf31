/*
 * Stores each cookie as one SharedPreferences entry, keyed by scheme, domain, path and name. The
 * value holds a URL built from the cookie, a newline, and the cookie's text. Saving a cookie with
 * the same key overwrites the entry, and loading parses each value back against its URL. Each
 * write method commits synchronously before it returns.
 */
package com.belvenia.mendian.utils.cookie.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Persists cookies in the SharedPreferences file "CookiePersistence" (which logout empties), one
 * entry per cookie identity, each stored as its Set-Cookie text and the URL it came for.
 */
public class SharedPrefsCookiePersistor implements CookiePersistor {

    private final SharedPreferences sharedPreferences;

    public SharedPrefsCookiePersistor(Context context) {
        this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
    }

    public SharedPrefsCookiePersistor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : sharedPreferences.getAll().entrySet()) {
            String stored = (String) entry.getValue();
            // Values without a newline are skipped, as are values whose URL or cookie text fails
            // to parse, so bad entries are dropped instead of failing the load.
            int split = stored.indexOf('\n');
            if (split < 0) {
                continue;
            }
            HttpUrl url = HttpUrl.parse(stored.substring(0, split));
            Cookie cookie = url == null ? null : Cookie.parse(url, stored.substring(split + 1));
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            // The URL is rebuilt from the cookie's own domain and path, so Cookie.parse accepts
            // that domain when the entry is loaded.
            String url = (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path();
            editor.putString(createCookieKey(cookie), url + "\n" + cookie.toString());
        }
        editor.commit();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(createCookieKey(cookie));
        }
        editor.commit();
    }

    @Override
    public void clear() {
        sharedPreferences.edit().clear().commit();
    }

    private static String createCookieKey(Cookie cookie) {
        // Same form as the stored URL plus "|" and the name, so one cookie name per scheme, domain
        // and path keeps a single entry.
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }
}
