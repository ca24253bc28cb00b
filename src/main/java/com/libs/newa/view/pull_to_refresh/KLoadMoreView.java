/*
 * Load-more footer: a KRefreshStateView with pull-up, release and loading captions, typed as the
 * library's FooterView.
 */
package com.libs.newa.view.pull_to_refresh;

import android.content.Context;

import com.jwenfeng.library.pulltorefresh.FooterView;

/**
 * 上拉加载更多的底部
 */
public class KLoadMoreView extends KRefreshStateView implements FooterView {

    public KLoadMoreView(Context context) {
        super(context, "上拉加载更多", "松开加载更多", "正在加载…");
    }
}
