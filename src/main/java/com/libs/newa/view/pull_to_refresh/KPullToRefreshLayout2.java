/*
 * A PullToRefreshLayout whose empty-state view can be given as a layout resource id. The
 * constructors only pass through to the library layout.
 */
package com.libs.newa.view.pull_to_refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

/**
 * 下拉刷新、上拉加载的布局，空状态可直接给布局 id
 */
public class KPullToRefreshLayout2 extends PullToRefreshLayout {

    public KPullToRefreshLayout2(Context context) {
        super(context);
    }

    public KPullToRefreshLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 空状态布局：showView(2) 时代替内容显示，getView(2) 取得它
     */
    public void setEmpty(int layoutId) {
        // Inflating with this view as parent but attachToRoot false gives the layout's root the
        // layout params this view generates, without adding it here.
        setEmptyView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }
}
