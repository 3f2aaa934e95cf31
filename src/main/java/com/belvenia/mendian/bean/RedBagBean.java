package com.belvenia.mendian.bean;

/** RED_BAG_LIST as Activity_MyRedBagNew reads it: the same answer as RedBag. */
public class RedBagBean extends RedBag {
}
