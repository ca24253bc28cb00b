package com.libs.view.SlidingMenu.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.libs.view.SlidingMenu.SlidingMenu;

/**
 * Does the sliding-menu work for an activity: the activity hands over its menu view
 * (setBehindContentView) and its content view (registerAboveContentView), and in onPostCreate the
 * content is moved into a SlidingMenu that takes its place. With the sliding action bar enabled
 * the whole window content (action bar included) slides, otherwise only the activity's content.
 */
public class SlidingActivityHelper {

    private static final String KEY_MENU_SHOWING = "SlidingActivityHelper.menuShowing";

    private final Activity mActivity;
    private SlidingMenu mSlidingMenu;
    private View mViewAbove;
    private View mViewBehind;
    private boolean mSlidingActionBarEnabled = true;
    private boolean mMenuShowing;

    public SlidingActivityHelper(Activity activity) {
        mActivity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        mSlidingMenu = new SlidingMenu(mActivity);
        mMenuShowing = savedInstanceState != null && savedInstanceState.getBoolean(KEY_MENU_SHOWING);
    }

    public void onPostCreate(Bundle savedInstanceState) {
        if (mViewBehind == null || mViewAbove == null) {
            throw new IllegalStateException("Both setBehindContentView and setContentView must be called in onCreate");
        }
        mSlidingMenu.setMenu(mViewBehind);
        View slidingPart;
        ViewGroup holder;
        if (mSlidingActionBarEnabled) {
            holder = (ViewGroup) mActivity.getWindow().getDecorView();
            slidingPart = holder.getChildAt(0);
        } else {
            holder = (ViewGroup) mViewAbove.getParent();
            slidingPart = mViewAbove;
        }
        holder.removeView(slidingPart);
        mSlidingMenu.setContent(slidingPart);
        holder.addView(mSlidingMenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mMenuShowing) {
            mSlidingMenu.post(new Runnable() {
                @Override
                public void run() {
                    mSlidingMenu.showMenu();
                }
            });
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_MENU_SHOWING, mSlidingMenu.isMenuShowing());
    }

    /**
     * Back closes an open menu; the key is then used up.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mSlidingMenu.isMenuShowing()) {
            showContent();
            return true;
        }
        return false;
    }

    /**
     * Looks the id up in the menu view.
     */
    public View findViewById(int id) {
        return mViewBehind == null ? null : mViewBehind.findViewById(id);
    }

    public SlidingMenu getSlidingMenu() {
        return mSlidingMenu;
    }

    public void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.setLayoutParams(layoutParams);
        mViewBehind = view;
    }

    public void registerAboveContentView(View view, ViewGroup.LayoutParams layoutParams) {
        mViewAbove = view;
    }

    /**
     * Whether the action bar slides with the content; set it before onPostCreate.
     */
    public void setSlidingActionBarEnabled(boolean enabled) {
        mSlidingActionBarEnabled = enabled;
    }

    public void showContent() {
        mSlidingMenu.showContent();
    }

    public void showMenu() {
        mSlidingMenu.showMenu();
    }

    public void showSecondaryMenu() {
        mSlidingMenu.showSecondaryMenu();
    }

    public void toggle() {
        mSlidingMenu.toggle();
    }
}
