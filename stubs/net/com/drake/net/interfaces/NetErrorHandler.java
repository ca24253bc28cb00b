// Stands in for drake Net's NetErrorHandler (com.drake.net.interfaces): the error handler NetCallback
// hands failures to; by default it shows the error's message as a toast.
package com.drake.net.interfaces;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.drake.net.NetConfig;

public interface NetErrorHandler {

    default void onError(Throwable e) {
        String message = e.getMessage() != null ? e.getMessage() : "请求失败";
        new Handler(Looper.getMainLooper()).post(
                () -> Toast.makeText(NetConfig.INSTANCE.getApp(), message, Toast.LENGTH_SHORT).show());
    }

    /**
     * An error shown on a page's state view; by default handled as onError.
     */
    default void onStateError(Throwable e, View view) {
        onError(e);
    }
}
