/*
 * Contract for an activity that carries a SlidingMenu: callers give the behind (menu) view as a
 * View, as a View with layout params, or as a layout resource. They also reach the SlidingMenu
 * itself and switch between the left menu, the right menu and the content.
 */
package com.libs.view.SlidingMenu.app;

import android.view.View;
import android.view.ViewGroup;

import com.libs.view.SlidingMenu.SlidingMenu;

/**
 * 带SlidingMenu的Activity的公共接口
 */
public interface SlidingActivityBase {

    /**
     * 设置左边菜单的View，底层会把View加入到SlidingMenu中
     */
    public void setBehindContentView(View view);

    /**
     * 设置左边菜单的View，底层会把View加入到SlidingMenu中
     *
     * @param layoutParams 布局参数
     */
    public void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams);

    /**
     * 设置左边菜单的View，底层会把View加入到SlidingMenu中
     */
    public void setBehindContentView(int layoutResID);

    /**
     * 返回SlidingMenu对象
     */
    public SlidingMenu getSlidingMenu();

    /**
     * 打开左侧滑菜单
     */
    public void showMenu();

    /**
     * 打开右侧滑菜单
     */
    public void showSecondaryMenu();

    /**
     * 关闭
     */
    public void showContent();

    /**
     * 设置SlidingActionBar是否能使用
     */
    public void setSlidingActionBarEnabled(boolean enable);

    /**
     * Switches the menu's open or closed state; which state results is up to the implementing
     * class.
     */
    public void toggle();
}
