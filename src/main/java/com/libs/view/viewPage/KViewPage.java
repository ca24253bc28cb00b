/*
 * ViewPager with a swipe switch that defaults to allowed. When isCanScroll is false, both touch
 * hooks short-circuit to false without calling the superclass, so no drag starts. setPreloadingNum
 * forwards to setOffscreenPageLimit, which sets how many pages on each side of the current one are
 * kept.
 */
package com.libs.view.viewPage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class KViewPage extends ViewPager {
    private boolean isCanScroll = true;

    public KViewPage(Context context) {
        super(context);
    }

    public KViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent( MotionEvent ev) {
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent( MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

    public void setScanScroll(boolean scanScroll) {
        isCanScroll = scanScroll;
    }


    public void setPreloadingNum(int num){
        setOffscreenPageLimit(num);
    }
}
