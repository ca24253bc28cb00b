/*
 * Pull-to-refresh header: a KRefreshStateView with pull-down, release and refreshing captions,
 * typed as the library's HeadView.
 */
package com.libs.newa.view.pull_to_refresh;

import android.content.Context;

import com.jwenfeng.library.pulltorefresh.HeadView;

/**
 * 下拉刷新的头部
 */
public class KHeadRefreshView extends KRefreshStateView implements HeadView {

    public KHeadRefreshView(Context context) {
        super(context, "下拉刷新", "松开刷新", "正在刷新…");
    }
}
