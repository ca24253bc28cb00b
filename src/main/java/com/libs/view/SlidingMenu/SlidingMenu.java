/*
 * A FrameLayout that holds the menu view at index 0 under the content view. Only the content
 * moves, shifted by translationX with a 250 ms animation. Whether a menu shows is read back from
 * that translation, so isMenuShowing, toggle and the touch handling all depend on it.
 */
package com.libs.view.SlidingMenu;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 侧滑菜单：菜单（behind）铺在下层，内容（above）盖在上层。showMenu 把内容向右滑开、露出左侧菜单，
 * showSecondaryMenu 把内容向左滑开、露出右侧，showContent 滑回。The content slides by 80 % of this
 * view's width; while a menu shows, a tap on the content slides it back.
 */
public class SlidingMenu extends FrameLayout {

    private static final float SLIDE_RATIO = 0.8f;
    private static final long SLIDE_MILLIS = 250;

    private View menuView;
    private View contentView;

    public SlidingMenu(Context context) {
        super(context);
    }

    public View getMenu() {
        return menuView;
    }

    public void setMenu(View menu) {
        if (menuView != null) removeView(menuView);
        menuView = menu;
        // Index 0 keeps the menu under the content even when setContent was called first.
        addView(menu, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getContent() {
        return contentView;
    }

    public void setContent(View content) {
        if (contentView != null) removeView(contentView);
        contentView = content;
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isMenuShowing() {
        // This is also true during an animation, including one sliding back toward 0.
        return contentView != null && contentView.getTranslationX() != 0f;
    }

    public void showMenu() {
        // On a 1000 px wide view the content moves 800 px right. getWidth is 0 before the first
        // layout, so a call at that point does not move the content.
        slideTo(getWidth() * SLIDE_RATIO);
    }

    public void showSecondaryMenu() {
        // A negative offset moves the content left and uncovers the right-hand part of the layer
        // below.
        slideTo(-getWidth() * SLIDE_RATIO);
    }

    public void showContent() {
        slideTo(0f);
    }

    /**
     * 菜单显示时收起，否则显示左侧菜单
     */
    public void toggle() {
        if (isMenuShowing()) {
            showContent();
        } else {
            showMenu();
        }
    }

    private void slideTo(float x) {
        if (contentView == null) return;
        contentView.animate().translationX(x).setDuration(SLIDE_MILLIS).start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While a menu shows, touches on the visible part of the content close it instead of
        // reaching the content.
        if (isMenuShowing() && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // left is where the shifted content now starts: 0 + 800 = 800 on a 1000 px view. Only
            // downs at x 800 or more are taken, so taps on the uncovered menu still reach the
            // menu.
            float left = contentView.getLeft() + contentView.getTranslationX();
            if (ev.getX() >= left && ev.getX() <= left + contentView.getWidth()) return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isMenuShowing() && event.getActionMasked() == MotionEvent.ACTION_UP) {
            showContent();
            return true;
        }
        // While a menu shows, every other event is consumed. This keeps the rest of an intercepted
        // gesture coming here until its up closes the menu.
        return isMenuShowing() || super.onTouchEvent(event);
    }
}
