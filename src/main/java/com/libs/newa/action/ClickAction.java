package com.libs.newa.action;

import android.view.View;

/**
 * Click entry points a view host implements, with double-click and repeat-click handling as
 * separate callbacks.
 */
public interface ClickAction {

    void onClickView(View v);

    void onClick2(View v);
    /**
     * 处理双击事件
     *
     * @param v button
     */
    void onDoubleClick(View v);

    /**
     * 取消双击事件
     *
     * @param v button
     */
    void onDoubleClickUn(View v);

    /**
     * 处理防重复点击事件
     *
     * @param view button
     */
    void onNoDoubleClick(View view);
}
