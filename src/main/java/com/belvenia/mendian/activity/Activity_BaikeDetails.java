package com.belvenia.mendian.activity;

import com.belvenia.mendian.contast.InterfaceConstant;

/**
 * 知识百科详情: the entry "ArticleId" from KNOWLEDGE_BAIKE_DETAILS, shown as a notice is.
 */
public class Activity_BaikeDetails extends Activity_NoticeDetails {

    @Override
    protected void initView() {
        super.initView();
        mTvTitleText.setText("知识百科");
    }

    @Override
    protected String detailsUrl() {
        return InterfaceConstant.KNOWLEDGE_BAIKE_DETAILS + "&id=" + mArticleId;
    }
}
