/*
 * Lets a fragment report whether it consumed a back press.
 */
package com.belvenia.mendian.base;

/**
 * 点击返回，判断当前Fragment是否操作
 * 回调接口只能给Fragemnt使用，Fragment有些特殊
 */
public interface FragmentBackHandler {

    boolean onBackPressed();
}
