package com.belvenia.mendian.utils.cookie.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * A cookie persistor.
 */
public interface CookiePersistor {

	/**
	 * Load all the cookies stored in the persistor.
	 * @return A list of cookies
	 */
	List<Cookie> loadAll();

	/**
	 * Save all the cookies in the persistor. Implementation can decide how to compare the cookies to manage
	 * duplicates.
	 *
	 * @param cookies The cookies to persist
	 */
	void saveAll(Collection<Cookie> cookies);

	/**
	 * Remove all the cookies from the collection in arguments.
	 *
	 * @param cookies the cookies to remove
	 */
	void removeAll(Collection<Cookie> cookies);

	/**
	 * Remove all the cookies in the persistor.
	 */
	void clear();

}
