/*
 * Inflates the title layout into itself and keeps the views that its setters change. It blanks
 * those views so nothing from the layout shows until a setter runs: the middle and right texts are
 * emptied, and the right image and the placeholder are hidden. Setters only change text,
 * visibility or listeners on the kept views. The placeholder's height is read from the platform's
 * status_bar_height dimension each time it is shown.
 */
package com.libs.view.title_view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.libs.R;

/**
 * 标题栏：左侧返回，中间标题，右侧文字或图片。Setters return this so calls can be chained.
 * The status bar placeholder above the bar is hidden until setStateViewShow(true).
 */
public class KTitleView extends FrameLayout {

    private final View stateView;
    private final TextView midleView;
    private final TextView rightTextView;
    private final ImageView rightImageView;
    private View.OnClickListener rightClickListener;

    public KTitleView(Context context) {
        this(context, null);
    }

    public KTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout's views as children of this view, so the findViewById
        // calls below search among them.
        LayoutInflater.from(context).inflate(R.layout.title, this, true);
        stateView = findViewById(R.id.v_title_view);
        midleView = findViewById(R.id.tv_title_view_midle);
        rightTextView = findViewById(R.id.tv_title_view_right);
        rightImageView = findViewById(R.id.iv_title_right);
        ((TextView) findViewById(R.id.tv_title_view_left)).setText("");
        midleView.setText("");
        rightTextView.setText("");
        rightImageView.setVisibility(GONE);
        stateView.setVisibility(GONE);
        // The back arrow acts like the system back key.
        OnClickListener back = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context can go back; with any other context the tap does
                // nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        };
        // The same listener goes on the left container and on the arrow image, so a tap on either
        // one goes back.
        findViewById(R.id.ll_title_view_left).setOnClickListener(back);
        findViewById(R.id.iv_title__view_left).setOnClickListener(back);
    }

    public String getMidleText() {
        return midleView.getText().toString();
    }

    public KTitleView setMidleText(String midleText) {
        midleView.setText(midleText);
        return this;
    }

    public String getRightText() {
        return rightTextView.getText().toString();
    }

    public KTitleView setRightText(String rightText) {
        rightTextView.setText(rightText);
        // This shows the text again after setRightSrc hid it; the image's visibility is left as it
        // was.
        rightTextView.setVisibility(VISIBLE);
        return this;
    }

    /**
     * 右侧图片，替代右侧文字
     */
    public KTitleView setRightSrc(int resId) {
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(VISIBLE);
        // The text is hidden but not cleared, so a later setRightText shows it again.
        rightTextView.setVisibility(GONE);
        return this;
    }

    public View.OnClickListener getRightClickListener() {
        return rightClickListener;
    }

    /**
     * Taps on the right text and on the right image both go to this listener.
     */
    public KTitleView setRightClickListener(View.OnClickListener listener) {
        rightClickListener = listener;
        // The listener is set on both views at once, so one set before setRightSrc still answers
        // taps on the image.
        rightTextView.setOnClickListener(listener);
        rightImageView.setOnClickListener(listener);
        return this;
    }

    /**
     * 显示状态栏高度的占位，用于透明状态栏时标题不被状态栏遮住
     */
    public KTitleView setStateViewShow(boolean isShow) {
        if (isShow) {
            // getIdentifier returns 0 when no such dimension exists; the height then becomes 0,
            // and the placeholder is visible but takes no space.
            int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
            stateView.getLayoutParams().height = height;
            stateView.getLayoutParams().width = LayoutParams.MATCH_PARENT;
            // The params were changed in place, so requestLayout is needed for the new height to
            // take effect.
            stateView.requestLayout();
        }
        // Hiding keeps the last height; showing again reads it anew.
        stateView.setVisibility(isShow ? VISIBLE : GONE);
        return this;
    }

    /**
     * 隐藏整个标题栏
     */
    public KTitleView setHindView() {
        // Nothing in this class makes the bar visible again; only a direct setVisibility call
        // does.
        setVisibility(GONE);
        return this;
    }
}
