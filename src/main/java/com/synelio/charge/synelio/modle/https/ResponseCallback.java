package com.synelio.charge.synelio.modle.https;

import com.drake.net.NetConfig;
import com.drake.net.exception.ConvertException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;

/**
 * Callback of the older request objects (ChargingApi, BillApi, ...): a reply with status 1 goes to
 * onSuccess1, a reply with status 0 goes to onStatus0 as the raw JSON body, any other failure to
 * onError.
 */
public abstract class ResponseCallback<T> extends KNetCallback<T> {

    @Override
    public void onSuccess(Call call, T result) {
        onSuccess1(result);
    }

    @Override
    public void onError(Call call, IOException e) {
        // JSONConvert2 throws a status-0 reply as a ConvertException carrying the whole body.
        if (e instanceof ConvertException && e.getMessage() != null && e.getMessage().contains("status")) {
            try {
                if (new JSONObject(e.getMessage()).optInt("status") == 0) {
                    onStatus0(e.getMessage());
                    return;
                }
            } catch (JSONException ignored) {
            }
        }
        onError(e, false);
    }

    protected abstract void onSuccess1(T result);

    /**
     * Shows the reply's "data", or its "msg" when data is empty.
     */
    protected void onStatus0(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String message = jsonObject.optString("data");
            onStatusZero(message.isEmpty() ? jsonObject.optString("msg") : message);
        } catch (JSONException e) {
            onStatusZero(data);
        }
    }

    public void onError(Throwable ex, boolean isOnCallback) {
        NetConfig.INSTANCE.errorHandler().onError(ex);
    }
}
