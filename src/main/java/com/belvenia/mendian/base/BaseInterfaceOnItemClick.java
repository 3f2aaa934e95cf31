/*
 * Callback giving a list row's position plus a tag or payload object.
 */
package com.belvenia.mendian.base;

public interface BaseInterfaceOnItemClick {

    void OnRecyclerviewItemClickListener(int position, Object data);
}
