// Stand-in for JsBridge's (lzyzsd) BridgeHandler: handles a message the page sends.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
