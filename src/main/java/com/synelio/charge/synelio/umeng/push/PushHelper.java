package com.synelio.charge.synelio.umeng.push;

import com.synelio.charge.synelio.R;
import com.umeng.message.NotificationProxyBroadcastReceiver;

/**
 * What the app's push notifications share: the id of the next notification (and of its pending
 * intents), the receiver that handles a tap or a dismissal, and the small icon.
 */
public class PushHelper {

    public static int nextId = 0;

    /**
     * Umeng's receiver for the notification's ACTION 10 (tapped) and 11 (dismissed) broadcasts.
     */
    public static Class<NotificationProxyBroadcastReceiver> getReceiverClass() {
        return NotificationProxyBroadcastReceiver.class;
    }

    public static int getIconRes() {
        return R.mipmap.ic_launcher;
    }
}
