// Stand-in for the PullToRefresh library's (jwenfeng) HeadView: the view shown above the content
// while it is pulled down and while it refreshes.
package com.jwenfeng.library.pulltorefresh;

import android.view.View;

public interface HeadView {

    View getView();

    /** The content is pulled down by offset pixels; full is the pull that starts a refresh. */
    void progress(float offset, float full);

    void loading();

    void normal();
}
