// Stands in for drake Net's RequestInterceptor (com.drake.net.interceptor): called with every
// request Net builds, after its block, to add or set headers.
package com.drake.net.interceptor;

import com.drake.net.request.BaseRequest;

public interface RequestInterceptor {
    void interceptor(BaseRequest request);
}
