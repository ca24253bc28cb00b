// Stand-in for JsBridge's (lzyzsd) BridgeWebView: a WebView that gives each page it loads a
// window.WebViewJavascriptBridge object (callHandler(name, data, callback), send(data, callback))
// and hands the page's messages to the BridgeHandler registered under the name, or to the default
// handler; the handler's answer goes back to the page's callback. The object is added when a page
// finishes loading, by the WebViewClient this view sets.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    private static final String NATIVE_NAME = "jsBridgeNative";

    /** The page's side of the bridge. */
    private static final String BRIDGE_SCRIPT = "(function() {\n"
            + "  if (window.WebViewJavascriptBridge) return;\n"
            + "  var callbacks = {}, sequence = 0;\n"
            + "  function post(handlerName, data, callback) {\n"
            + "    var id = '';\n"
            + "    if (callback) { id = 'cb_' + (++sequence); callbacks[id] = callback; }\n"
            + "    var text = data == null ? '' : typeof data === 'string' ? data : JSON.stringify(data);\n"
            + "    " + NATIVE_NAME + ".send(handlerName || '', text, id);\n"
            + "  }\n"
            + "  window.WebViewJavascriptBridge = {\n"
            + "    send: function(data, callback) { post('', data, callback); },\n"
            + "    callHandler: function(handlerName, data, callback) { post(handlerName, data, callback); },\n"
            + "    _respond: function(id, data) {\n"
            + "      var callback = callbacks[id];\n"
            + "      if (callback) { delete callbacks[id]; callback(data); }\n"
            + "    }\n"
            + "  };\n"
            + "  document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));\n"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), NATIVE_NAME);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                evaluateJavascript(BRIDGE_SCRIPT, null);
            }
        });
    }

    /** Handles the messages sent under no name, or under a name nothing is registered for. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    /** registerHandler */
    public void l(String handlerName, BridgeHandler handler) {
        registerHandler(handlerName, handler);
    }

    private void dispatch(String handlerName, String data, String callbackId) {
        BridgeHandler handler = handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler == null) {
            return;
        }
        handler.handler(data, response -> {
            if (!callbackId.isEmpty()) {
                String script = "window.WebViewJavascriptBridge._respond("
                        + JSONObject.quote(callbackId) + "," + JSONObject.quote(response) + ");";
                post(() -> evaluateJavascript(script, null));
            }
        });
    }

    /** What the page's script calls; it runs off the main thread, so it hands over to it. */
    private final class NativeSide {

        @JavascriptInterface
        public void send(String handlerName, String data, String callbackId) {
            post(() -> dispatch(handlerName, data, callbackId));
        }
    }
}
