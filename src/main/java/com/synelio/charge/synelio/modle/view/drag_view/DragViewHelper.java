/*
 * The builder gathers the activity, the view, its click listener, the start margins and two flags.
 * build hands them to the private constructor, which places the view in the activity's content
 * frame and attaches a DragListener. The position is kept only in the view's left and top margins:
 * the listener reads them on touch down and rewrites them while dragging and, for edge-sticking
 * views, on release. setActivity and setView must be called before build, because the constructor
 * uses both.
 */
package com.synelio.charge.synelio.modle.view.drag_view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A floating view put over an activity's content at a given place. When it can move it follows the
 * finger; when it needs to stay near an edge it slides to the nearer side (left or right) after a
 * drag. A tap calls its click listener.
 */
public class DragViewHelper {

    private final Activity activity;
    private final View view;

    private DragViewHelper(Builder builder) {
        this.activity = builder.activity;
        this.view = builder.view;
        FrameLayout content = activity.findViewById(android.R.id.content);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = builder.defaultLeft;
        params.topMargin = builder.defaultTop;
        // A view that already has a parent cannot be added again, so it is first taken off its old
        // parent.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        content.addView(view, params);
        view.setOnTouchListener(new DragListener(builder));
    }

    /**
     * Takes the view off the activity again.
     */
    public void removeView() {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    private static class DragListener implements View.OnTouchListener {
        private final boolean canMove;
        private final boolean needNearEdge;
        private final View.OnClickListener clickListener;
        /**
         * These hold the raw coordinates of the touch down and the margins at that moment; each
         * move is measured from them.
         */
        private float downX, downY;
        private int startLeft, startTop;
        private boolean dragged;

        DragListener(Builder builder) {
            this.canMove = builder.canMove;
            this.needNearEdge = builder.needNearEdge;
            this.clickListener = builder.clickListener;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
            View parent = (View) v.getParent();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Raw coordinates are used because the view moves under the finger, which
                    // would shift coordinates taken relative to the view.
                    downX = event.getRawX();
                    downY = event.getRawY();
                    startLeft = params.leftMargin;
                    startTop = params.topMargin;
                    dragged = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    // While the finger stays within the touch slop of the down point, the gesture
                    // may still be a tap. Once it goes past, it stays a drag until the next down.
                    if (!dragged && Math.abs(dx) < slop && Math.abs(dy) < slop) return true;
                    dragged = true;
                    if (canMove && parent != null) {
                        // The new margin is the start plus the offset, kept inside the parent.
                        // With a 1080 px wide parent and a 200 px view, left stays between 0 and
                        // 880.
                        params.leftMargin = clamp(startLeft + (int) dx, parent.getWidth() - v.getWidth());
                        params.topMargin = clamp(startTop + (int) dy, parent.getHeight() - v.getHeight());
                        v.setLayoutParams(params);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (!dragged) {
                        // A release without a drag counts as a tap, even when the view cannot
                        // move.
                        if (clickListener != null) clickListener.onClick(v);
                    } else if (canMove && needNearEdge && parent != null) {
                        int center = params.leftMargin + v.getWidth() / 2;
                        // Only the left margin snaps, and the top stays where the drag left it. In
                        // a 1080 px parent, left 500 and width 200 give a centre of 600, which is
                        // not below 540, so left becomes 880.
                        params.leftMargin = center < parent.getWidth() / 2 ? 0 : parent.getWidth() - v.getWidth();
                        v.setLayoutParams(params);
                    }
                    return true;
                default:
                    // Other actions, cancel among them, are not consumed and leave the drag state
                    // as it was.
                    return false;
            }
        }

        private static int clamp(int value, int max) {
            // A negative max, when the view is larger than the parent, becomes 0, which pins the
            // view at 0. For example, clamp(950, 880) is 880 and clamp(-20, 880) is 0.
            return Math.max(0, Math.min(value, Math.max(0, max)));
        }
    }

    public static class Builder {
        private Activity activity;
        private View view;
        private View.OnClickListener clickListener;
        private int defaultLeft;
        private int defaultTop;
        private boolean needNearEdge;
        /**
         * Views move by default, while edge sticking is off and the start margins are 0 unless
         * set.
         */
        private boolean canMove = true;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setView(View view, View.OnClickListener clickListener) {
            this.view = view;
            this.clickListener = clickListener;
            return this;
        }

        /**
         * Distance from the left of the page, in pixels.
         */
        public Builder setDefaultLeft(int defaultLeft) {
            this.defaultLeft = defaultLeft;
            return this;
        }

        /**
         * Distance from the top of the page, in pixels.
         */
        public Builder setDefaultTop(int defaultTop) {
            this.defaultTop = defaultTop;
            return this;
        }

        public Builder setNeedNearEdge(boolean needNearEdge) {
            this.needNearEdge = needNearEdge;
            return this;
        }

        public Builder setCanMove(boolean canMove) {
            this.canMove = canMove;
            return this;
        }

        public DragViewHelper build() {
            return new DragViewHelper(this);
        }
    }
}
