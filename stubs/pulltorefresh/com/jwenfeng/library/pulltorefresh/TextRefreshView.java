// Stand-in for the PullToRefresh library's (jwenfeng) default header and footer: one line of text
// that tells the pull, release and working states apart.
package com.jwenfeng.library.pulltorefresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

class TextRefreshView extends TextView implements HeadView, FooterView {

    private final String pullText;
    private final String releaseText;
    private final String loadingText;

    TextRefreshView(Context context, String pullText, String releaseText, String loadingText) {
        super(context);
        this.pullText = pullText;
        this.releaseText = releaseText;
        this.loadingText = loadingText;
        setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setText(pullText);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void progress(float offset, float full) {
        setText(offset >= full ? releaseText : pullText);
    }

    @Override
    public void loading() {
        setText(loadingText);
    }

    @Override
    public void normal() {
        setText(pullText);
    }
}
