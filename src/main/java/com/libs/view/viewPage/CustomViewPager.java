/*
 * ViewPager whose swiping can be switched off and whose one-argument page jumps skip the slide
 * animation. Both touch hooks check the same noScroll flag. While it is true the pager neither
 * intercepts nor consumes touches, so events fall through to its children.
 */
package com.libs.view.viewPage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以设置禁止左右滑动的viewpage
 *
 */

public class CustomViewPager extends ViewPager {


    private boolean noScroll = false;//定义属性 false 可以滑动;true,不可以滑动;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(arg0);
    }

    //去掉页面切换时的滑动翻页效果
    @Override
    public void setCurrentItem(int item) {
        // Forces smoothScroll to false, so setCurrentItem(2) jumps straight to page 2. Callers who
        // want the animation use the two-argument form.
        super.setCurrentItem(item, false);
    }


    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(arg0);
    }

}
