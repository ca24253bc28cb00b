// Stand-in for BannerViewPager's (zhpan) BannerViewPager: a ViewPager2 over a BaseBannerAdapter, with
// the neighbouring pages showing at the sides, a page margin, and a row of indicator dots at the
// bottom. Its pages do not loop and do not turn by themselves.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {

    /** The page style whose side pages are drawn smaller than the current one. */
    private static final int MULTI_PAGE_SCALE = 4;

    private final ViewPager2 viewPager;
    private final Indicator indicator;
    private BaseBannerAdapter<T> adapter;
    private int pageMargin;
    private int pageStyle;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        viewPager.setOffscreenPageLimit(1);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.selected = position;
                indicator.invalidate();
            }
        });
    }

    /** Whether the pages loop; these pages never do, and the callers turn looping off. */
    public BannerViewPager<T> Q(boolean canLoop) {
        return this;
    }

    /** The page style; 4 draws the side pages smaller than the current one. */
    public BannerViewPager<T> k0(int pageStyle) {
        this.pageStyle = pageStyle;
        updateTransformer();
        return this;
    }

    /** How much of the previous and the next page shows at the left and the right, in pixels. */
    public BannerViewPager<T> p0(int leftRevealWidth, int rightRevealWidth) {
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        recyclerView.setPadding(leftRevealWidth, 0, rightRevealWidth, 0);
        recyclerView.setClipToPadding(false);
        return this;
    }

    /** The space between two pages, in pixels. */
    public BannerViewPager<T> j0(int pageMargin) {
        this.pageMargin = pageMargin;
        updateTransformer();
        return this;
    }

    /** Where the indicator sits along the bottom: 0 in the middle, else a Gravity. */
    public BannerViewPager<T> R(int gravity) {
        indicator.gravity = gravity == 0 ? Gravity.CENTER_HORIZONTAL : gravity;
        indicator.invalidate();
        return this;
    }

    public BannerViewPager<T> O(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** The indicator style; this indicator always draws round dots. */
    public BannerViewPager<T> b0(int indicatorStyle) {
        return this;
    }

    /** The space between two indicator dots, in pixels. */
    public BannerViewPager<T> W(int gap) {
        indicator.gap = gap;
        indicator.requestLayout();
        return this;
    }

    /** The colour of the other dots and of the current page's dot. */
    public BannerViewPager<T> V(int normalColor, int checkedColor) {
        indicator.normalColor = normalColor;
        indicator.checkedColor = checkedColor;
        indicator.invalidate();
        return this;
    }

    /** The indicator's visibility (View.VISIBLE, INVISIBLE or GONE). */
    public BannerViewPager<T> d0(int visibility) {
        indicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> I(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** Shows one page per item of list, with the adapter given to O. */
    public void k(List<T> list) {
        adapter.setData(list);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        indicator.count = list.size();
        indicator.invalidate();
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    private void updateTransformer() {
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle == MULTI_PAGE_SCALE) {
            transformer.addTransformer((page, position) ->
                    page.setScaleY(1 - 0.15f * Math.min(1f, Math.abs(position))));
        }
        viewPager.setPageTransformer(transformer);
    }

    /** One dot per page; the current page's dot in the checked colour. */
    private static class Indicator extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int dot;
        int count;
        int selected;
        int gap;
        int gravity = Gravity.CENTER_HORIZONTAL;
        int normalColor = Color.LTGRAY;
        int checkedColor = Color.DKGRAY;

        Indicator(Context context) {
            super(context);
            dot = (int) (6 * context.getResources().getDisplayMetrics().density);
            gap = dot;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), dot * 3);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int width = count * dot + Math.max(0, count - 1) * gap;
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            float left = horizontal == Gravity.LEFT ? dot
                    : horizontal == Gravity.RIGHT ? getWidth() - dot - width
                    : (getWidth() - width) / 2f;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == selected ? checkedColor : normalColor);
                canvas.drawCircle(left + dot / 2f + i * (dot + gap), getHeight() / 2f, dot / 2f, paint);
            }
        }
    }
}
