// Stand-in for the PullToRefresh library's (jwenfeng) FooterView: the view shown below the content
// while it is pulled up and while more is loaded.
package com.jwenfeng.library.pulltorefresh;

import android.view.View;

public interface FooterView {

    View getView();

    /** The content is pulled up by offset pixels; full is the pull that starts loading more. */
    void progress(float offset, float full);

    void loading();

    void normal();
}
