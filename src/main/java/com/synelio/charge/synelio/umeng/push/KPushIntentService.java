/*
 * Push message service that turns each incoming message into a custom-layout notification.
 * onMessage parses the "body" JSON into a UMessage and passes it to showNotification.
 * showNotification builds the notification on channel "1" and attaches tap and dismiss broadcasts
 * aimed at PushHelper's receiver class. It posts the notification under a fresh id. Every request
 * code and notification id is drawn from the shared PushHelper.nextId counter.
 */
package com.synelio.charge.synelio.umeng.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.libs.utils.tipsUtil.LogUtil;
import com.synelio.charge.synelio.R;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class KPushIntentService extends UmengMessageService {

    @SuppressLint("NewApi")
    public void showNotification(Context context, UMessage msg) {
        LogUtil.i("开始推送");
            //获取 NotificationManager
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String channelId = null;
            // Channels exist only from Android O; below it channelId stays null, which the compat
            // builder accepts. Creating channel "1" again on each message reuses the existing one.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                // 设置渠道ID
                channelId  = "1";
                // 设置等级
                int level = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(channelId,"Channel1", level);
                // 设置颜色
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                // 设置显示角标
                channel.setShowBadge(true);
                mNotificationManager.createNotificationChannel(channel);
            }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,channelId);
            // Has no lasting effect, because FLAG_AUTO_CANCEL is or-ed into the built notification
            // further down.
            builder.setAutoCancel(false);
            Notification mNotification;
            mNotification = builder.build();
            // Icon, sound, vibration, ticker, content view, flags and intents are all set on the
            // built object's public fields rather than through the builder.
            mNotification.icon = PushHelper.getIconRes();
            //添加声音和震动效果
            mNotification.defaults |= Notification.DEFAULT_SOUND;
            mNotification.defaults |= Notification.DEFAULT_VIBRATE;
            //设置状态栏的标题
            mNotification.tickerText = msg.ticker;
            //设置通知栏标题
            RemoteViews remoteViews = new RemoteViews( getPackageName(), R.layout.notification_view1);
            // The custom layout shows only the message title and text.
            remoteViews.setTextViewText(R.id.notification_title, msg.title);
            remoteViews.setTextViewText(R.id.notification_text, msg.text);
            mNotification.contentView=remoteViews;
            /*
         * Notification.FLAG_AUTO_CANCEL
         * 当用户点击通知栏后通知自动消失
         */
            mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            //设置通知的事件消息
            mNotification.contentIntent=createContentIntent(context,msg);
            // Content and delete intents each take a fresh nextId as request code before the
            // notify id is taken; e.g. nextId 5 gives content 5, delete 6, notification 7.
            mNotification.deleteIntent=createDeleteIntent(context,msg);
            //利用NotificationManager启动通知栏
            mNotificationManager.notify(PushHelper.nextId++, mNotification);
        }

        @Override
        public void onMessage (Context context, Intent intent){
            try {
                // Any failure, such as a missing body, JSON that does not parse, or an error
                // inside showNotification, is caught below, and only its message is logged.
                String message = intent.getStringExtra("body");
                UMessage msg = new UMessage(new JSONObject(message));
                LogUtil.i(message);
                showNotification(context, msg);
            } catch (Exception e) {
                LogUtil.i(e.getMessage());
            }
        }

    public PendingIntent createContentIntent(Context context, UMessage msg) {
        Intent intent = new Intent();
        intent.setClass(context, PushHelper.getReceiverClass());
        intent.putExtra("MSG", msg.getRaw().toString());
        // The receiver gets the raw message JSON plus ACTION 10 for a tap; createDeleteIntent
        // sends 11 for a dismissal.
        intent.putExtra("ACTION", 10);
        // A distinct request code per intent stops FLAG_UPDATE_CURRENT from overwriting the extras
        // of an earlier notification's pending intent to the same receiver.
        return PendingIntent.getBroadcast(context, PushHelper.nextId++, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Same as createContentIntent but with ACTION 11, fired when the user dismisses the
     * notification.
     */
    public PendingIntent createDeleteIntent(Context context, UMessage msg) {
        Intent intent = new Intent();
        intent.setClass(context, PushHelper.getReceiverClass());
        intent.putExtra("MSG", msg.getRaw().toString());
        intent.putExtra("ACTION", 11);
        return PendingIntent.getBroadcast(context, PushHelper.nextId++, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
