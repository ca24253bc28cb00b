// Stand-in for the PullToRefresh library's (jwenfeng) PullToRefreshLayout: a FrameLayout around one
// content view (its child from the layout) that calls refresh() when the content is pulled down at
// its top and loadMore() when it is pulled up at its bottom, and can swap the content for an empty
// view.
package com.jwenfeng.library.pulltorefresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

public class PullToRefreshLayout extends FrameLayout {

    /** The showView/getView status of the empty view. */
    private static final int EMPTY = 2;

    private boolean canRefresh = true;
    private boolean canLoadMore = true;
    private BaseRefreshListener refreshListener;
    private HeadView headView;
    private FooterView footerView;
    private View emptyView;
    private View contentView;

    private final int touchSlop;
    private final float defaultPull;
    private float downY;
    private float pullStartY;
    /** 1 while pulling down, -1 while pulling up, 0 otherwise. */
    private int pulling;
    private boolean refreshing;
    private boolean loadingMore;
    private float offset;
    private ValueAnimator animator;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultPull = 60 * getResources().getDisplayMetrics().density;
        headView = new TextRefreshView(context, "下拉刷新", "松开刷新", "正在刷新…");
        footerView = new TextRefreshView(context, "上拉加载更多", "松开加载更多", "正在加载…");
        addEdgeView(headView.getView(), Gravity.TOP);
        addEdgeView(footerView.getView(), Gravity.BOTTOM);
    }

    /** Whether pulling down at the top starts a refresh. */
    public boolean getCanRefresh() {
        return canRefresh;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    /** Whether pulling up at the bottom starts loading more. */
    public boolean getCanLoadMore() {
        return canLoadMore;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setRefreshListener(BaseRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setHeaderView(HeadView headView) {
        removeView(this.headView.getView());
        this.headView = headView;
        addEdgeView(headView.getView(), Gravity.TOP);
    }

    public void setFooterView(FooterView footerView) {
        removeView(this.footerView.getView());
        this.footerView = footerView;
        addEdgeView(footerView.getView(), Gravity.BOTTOM);
    }

    /** The view that showView(2) shows in place of the content. */
    public void setEmptyView(View emptyView) {
        if (this.emptyView != null) {
            removeView(this.emptyView);
        }
        this.emptyView = emptyView;
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Status 2 shows the empty view; any other status shows the content. */
    public void showView(int status) {
        // The library also has loading and error views, but this stub shows the content for every
        // status except 2.
        boolean empty = status == EMPTY;
        View content = content();
        if (content != null) {
            content.setVisibility(empty ? GONE : VISIBLE);
        }
        if (empty) {
            empty().setVisibility(VISIBLE);
        } else if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }

    /** Status 2 gives the empty view; any other status gives the content. */
    public View getView(int status) {
        return status == EMPTY ? empty() : content();
    }

    /** Starts a refresh as if the content had been pulled down, once the current message is done. */
    public void autoRefresh() {
        post(() -> {
            if (!refreshing) {
                startRefresh();
            }
        });
    }

    public void finishRefresh() {
        refreshing = false;
        animateTo(0f, () -> headView.normal());
    }

    public void finishLoadMore() {
        loadingMore = false;
        animateTo(0f, () -> footerView.normal());
    }

    /** autoRefresh */
    public void l() {
        autoRefresh();
    }

    /** finishLoadMore */
    public void q() {
        finishLoadMore();
    }

    /** finishRefresh */
    public void r() {
        finishRefresh();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = 0;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = 0;
                return canRefresh || canLoadMore;
            case MotionEvent.ACTION_MOVE:
                if (pulling == 0 && !startPull(ev)) {
                    return true;
                }
                float half = (ev.getY() - pullStartY) / 2;
                if (pulling > 0) {
                    float full = fullPull(headView.getView());
                    applyOffset(Math.max(0f, Math.min(full * 2, half)));
                    headView.progress(offset, full);
                } else {
                    float full = fullPull(footerView.getView());
                    applyOffset(Math.max(-full * 2, Math.min(0f, half)));
                    footerView.progress(-offset, full);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling > 0 && offset >= fullPull(headView.getView())) {
                    startRefresh();
                } else if (pulling < 0 && -offset >= fullPull(footerView.getView())) {
                    startLoadMore();
                } else if (pulling != 0) {
                    animateTo(0f, () -> {
                        headView.normal();
                        footerView.normal();
                    });
                }
                pulling = 0;
                return true;
            default:
                return true;
        }
    }

    /** Decides on a move whether it begins a pull: past the touch slop, at an end of the content. */
    private boolean startPull(MotionEvent ev) {
        if (refreshing || loadingMore) {
            return false;
        }
        float dy = ev.getY() - downY;
        View shown = emptyView != null && emptyView.getVisibility() == VISIBLE ? emptyView : content();
        if (dy > touchSlop && canRefresh && (shown == null || !shown.canScrollVertically(-1))) {
            pulling = 1;
        } else if (dy < -touchSlop && canLoadMore && (shown == null || !shown.canScrollVertically(1))) {
            pulling = -1;
        } else {
            pulling = 0;
        }
        pullStartY = ev.getY();
        return pulling != 0;
    }

    private void startRefresh() {
        refreshing = true;
        headView.loading();
        animateTo(fullPull(headView.getView()), null);
        if (refreshListener != null) {
            refreshListener.refresh();
        }
    }

    private void startLoadMore() {
        loadingMore = true;
        footerView.loading();
        animateTo(-fullPull(footerView.getView()), null);
        if (refreshListener != null) {
            refreshListener.loadMore();
        }
    }

    private float fullPull(View edge) {
        return edge.getHeight() > 0 ? edge.getHeight() : defaultPull;
    }

    private void applyOffset(float offset) {
        this.offset = offset;
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (emptyView != null) {
            emptyView.setTranslationY(offset);
        }
        View head = headView.getView();
        head.setTranslationY(offset - head.getHeight());
        head.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        View foot = footerView.getView();
        foot.setTranslationY(foot.getHeight() + offset);
        foot.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    private void animateTo(float target, Runnable end) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> applyOffset((float) animation.getAnimatedValue()));
        if (end != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    end.run();
                }
            });
        }
        animator.start();
    }

    private void addEdgeView(View view, int gravity) {
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
    }

    /** The content is the child that is none of the header, the footer and the empty view. */
    private View content() {
        if (contentView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != headView.getView() && child != footerView.getView() && child != emptyView) {
                    contentView = child;
                    break;
                }
            }
        }
        return contentView;
    }

    private View empty() {
        if (emptyView == null) {
            TextView text = new TextView(getContext());
            text.setText("暂无数据");
            text.setGravity(Gravity.CENTER);
            setEmptyView(text);
        }
        return emptyView;
    }
}
