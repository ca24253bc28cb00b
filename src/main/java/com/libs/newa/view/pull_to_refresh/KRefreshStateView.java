/*
 * A centred horizontal row of a spinner and one caption that shows a refresh state, with the three
 * captions supplied by subclasses. progress(offset, full) switches the caption between pull and
 * release as the drag reaches full. loading() shows the spinner with the working caption, and
 * normal() hides it and restores the pull caption. getView() returns the row itself.
 */
package com.libs.newa.view.pull_to_refresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The shared look of the library's refresh header and load-more footer: a spinner, shown while
 * working, beside one line of text for the pull, release and working states.
 */
abstract class KRefreshStateView extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView textView;
    private final String pullText;
    private final String releaseText;
    private final String loadingText;

    KRefreshStateView(Context context, String pullText, String releaseText, String loadingText) {
        super(context);
        this.pullText = pullText;
        this.releaseText = releaseText;
        this.loadingText = loadingText;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels. At density 2.0 this gives 32 px above and below, and the cast
        // drops any fraction.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        // The spinner is 20 dp square, which is 40 px at density 2.0.
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        progressBar = new ProgressBar(context);
        // Hidden until loading(), so the idle row shows only the pull caption.
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(size, size));
        textView = new TextView(context);
        // Half the vertical padding separates the caption from the spinner, for example 16 px at
        // density 2.0.
        textView.setPadding(padding / 2, 0, 0, 0);
        textView.setText(pullText);
        addView(textView);
    }

    public View getView() {
        return this;
    }

    public void progress(float offset, float full) {
        // The equality case counts as released. With offset 60 and full 60 the release caption
        // shows, and at 59 the pull caption returns.
        textView.setText(offset >= full ? releaseText : pullText);
    }

    public void loading() {
        progressBar.setVisibility(VISIBLE);
        textView.setText(loadingText);
    }

    public void normal() {
        progressBar.setVisibility(GONE);
        textView.setText(pullText);
    }
}
