/*
 * Shows notifications through KPushIntentService's path, then logs the message text once the
 * notification has been posted.
 */
package com.synelio.charge.synelio.umeng.push;

import android.content.Context;

import com.libs.utils.tipsUtil.LogUtil;
import com.umeng.message.entity.UMessage;

public class TPushIntentService extends KPushIntentService {

    @Override
    public void showNotification(Context context, UMessage msg) {
        super.showNotification(context, msg);
        LogUtil.i("接收推送消息="+msg.text.toString());
    }
}
