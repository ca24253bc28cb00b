/*
 * Builds xUtils request parameters for a URL with shared settings: timeouts, retries, a device id
 * header, and stored token and cookie headers when present.
 */
package com.synelio.charge.synelio.modle.https;

import com.mo.lib.utils.data.StringKt;
import com.synelio.charge.synelio.modle.MyApplicationKt;
import com.synelio.charge.synelio.modle.function.DbUtils;
import com.libs.utils.dataUtil.CacheUtils.SPFUtil;

import java.net.Proxy;

import org.xutils.http.RequestParams;

/**
 * @describe  http 参数类 main公共参数
 */

public class RequestParamsConfig {

    public static RequestParams getRequestParams(String url) {
        RequestParams params = new RequestParams(url);
        params.setConnectTimeout(65000);
        params.setReadTimeout(65000);
        params.setMaxRetryCount(2);
        params.addHeader("deviceId", MyApplicationKt.getAndId());
        // Skipped when the stored value is empty, so no blank appT header is sent.
        if (!StringKt.isEmpty(DbUtils.getBean().getAppT())) {
            params.addHeader("appT", DbUtils.getBean().getAppT());
        }
        params.setProxy(Proxy.NO_PROXY);
        if (!StringKt.isEmpty(SPFUtil.getString("m_cookie"))) {
            // The stored value is sent as the SESSION cookie, so abc becomes SESSION=abc.
            params.addHeader("cookie", "SESSION=" + SPFUtil.getString("m_cookie"));
        }
        return params;
    }

}
