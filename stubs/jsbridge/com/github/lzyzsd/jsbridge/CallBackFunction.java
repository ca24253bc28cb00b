// Stand-in for JsBridge's (lzyzsd) CallBackFunction: answers the page's message.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    /** Sends data back to the page's callback (onCallBack). */
    void a(String data);

    default void onCallBack(String data) {
        a(data);
    }
}
