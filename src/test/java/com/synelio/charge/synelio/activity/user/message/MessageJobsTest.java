package com.synelio.charge.synelio.activity.user.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.synelio.charge.synelio.JobTest;
import com.synelio.charge.synelio.MainActivity;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.h5.WbActivity;
import com.synelio.charge.synelio.activity.user.activitys.EventsActivity;
import com.synelio.charge.synelio.activity.user.history.BillActivity;
import com.synelio.charge.synelio.activity.user.setting.SettingActivity;
import com.synelio.charge.synelio.main.HomeFragment;
import com.synelio.charge.synelio.modle.beankt.ActionBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

/**
 * The message centre, events, the in-app web page with its bridge, the agreement pages and
 * sharing, from the screens a member reaches them by.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest extends JobTest {

    @Before
    public void shareMayAskForItsPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The bell's dot shows unread messages; both tabs list them, a notice is deleted, and the dot clears. */
    @Test
    public void bellOpensMessagesWhichAreReadAndDeleted() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_main_map_msg_dian).getVisibility());
        main.findViewById(R.id.fl_main_map_msg).performClick();
        Intent messagesIntent = started(MessagesActivity.class);
        assertNotNull("the bell opens no messages", messagesIntent);

        MessagesActivity messages = open(MessagesActivity.class, messagesIntent);
        View decor = messages.getWindow().getDecorView();
        assertNotNull(withText(decor, "充值成功"));
        assertNotNull(withText(decor, "优惠券到账"));
        ((View) withText(decor, "系统消息").getParent()).performClick();
        settle();
        assertEquals(1, messages.getViewBinding().vpBaserVp.getCurrentItem());
        assertNotNull(withText(decor, "系统升级通知"));

        ((View) withText(decor, "通知").getParent()).performClick();
        settle();
        row(withText(decor, "充值成功")).performLongClick();
        Dialog ask = shownDialog();
        assertNotNull("a long press asks nothing", ask);
        withText(ask.getWindow().getDecorView(), "确定").performClick();
        settle();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(withText(decor, "充值成功"));
        assertNotNull(withText(decor, "优惠券到账"));

        HomeFragment home = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        home.loadDataOnShow();
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.tv_main_map_msg_dian).getVisibility());
    }

    /** The user centre's events row lists the events; an in-app event opens the web page with itself. */
    @Test
    public void userCentreListsEventsAndOpensOne() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.ll_main_new_user).performClick();
        settle();
        main.findViewById(R.id.rl_user_activity).performClick();
        Intent eventsIntent = started(EventsActivity.class);
        assertNotNull("the user centre opens no events", eventsIntent);

        EventsActivity events = open(EventsActivity.class, eventsIntent);
        RecyclerView list = events.findViewById(R.id.krv_base_list);
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).performClick();
        Intent page = started(WbActivity.class);
        assertNotNull("the event opens no page", page);
        assertEquals("ACT0001", ((ActionBean) page.getSerializableExtra("extra")).getActivityCode());
    }

    /**
     * Events with sharing: the in-app event page loads with the member, its bridge answers the page and its
     * shareAction opens the share sheet; the share service is not there, so the app says it failed.
     */
    @Test
    public void eventPageBridgeSharesThroughTheSheet() throws Exception {
        WbActivity page = open(WbActivity.class, eventPage(0));
        WebView web = page.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(web);
        assertTrue(shadow.getLastLoadedUrl(), shadow.getLastLoadedUrl().contains("active/agreements.html?activityCode=ACT0001&memId=1001"));

        pageSends(web, "", "hello", "cb_1");
        assertTrue(shadow.getLastEvaluatedJavascript().contains("_respond(\"cb_1\",\"0\")"));

        pageSends(web, "shareAction", "", "");
        Dialog sheet = shownDialog();
        assertNotNull("shareAction opens no share sheet", sheet);
        row(withText(sheet.getWindow().getDecorView(), "微信")).performClick();
        settle();
        assertFalse(sheet.isShowing());
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    /** A linked event page gets the share icon, fetches its share text, and its page can share too. */
    @Test
    public void linkedEventPageFetchesItsShareInformation() throws Exception {
        Intent intent = eventPage(1);
        assertTrue(intent.getStringExtra("extra").contains("?activityCode=ACT0002&phoneNum=13900000001"));
        WbActivity page = open(WbActivity.class, intent);
        WebView web = page.findViewById(R.id.webview);
        assertEquals(intent.getStringExtra("extra"), shadowOf(web).getLastLoadedUrl());

        pageSends(web, "shareAction", "", "");
        Dialog sheet = shownDialog();
        assertNotNull("shareAction opens no share sheet", sheet);
        sheet.dismiss();
        page.findViewById(R.id.tv_title_view_right).performClick();
        Dialog iconSheet = shownDialog();
        assertNotNull("the share icon opens no share sheet", iconSheet);
        assertNotSame(sheet, iconSheet);
    }

    /** The user agreement from the settings loads in the web page screen, which takes the page's title. */
    @Test
    public void agreementFromSettingsLoadsWithItsTitle() throws Exception {
        SettingActivity settings = open(SettingActivity.class, new Intent(app, SettingActivity.class));
        settings.findViewById(R.id.tv_setting_xieyi).performClick();
        Intent intent = started(WbActivity.class);
        assertNotNull("the agreement opens no page", intent);
        assertTrue(intent.getStringExtra("extra").endsWith("/Protocol/index.html"));

        WbActivity page = open(WbActivity.class, intent);
        WebView web = page.findViewById(R.id.webview);
        assertEquals(intent.getStringExtra("extra"), shadowOf(web).getLastLoadedUrl());
        assertNotNull(withText(page.getWindow().getDecorView(), "加载中..."));
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "用户服务协议");
        assertNotNull(withText(page.getWindow().getDecorView(), "用户服务协议"));
    }

    /** A bill's share icon fetches the bill-share activity and opens the sheet; QQ answers that sharing failed. */
    @Test
    public void billShareShowsTheAppsOwnAnswer() throws Exception {
        BillActivity bill = open(BillActivity.class, new Intent(app, BillActivity.class)
                .putExtra("billdCode", "CD202611202005000002").putExtra("cometype", "1"));
        bill.findViewById(R.id.tv_title_view_right).performClick();
        settle();
        Dialog sheet = shownDialog();
        assertNotNull("the share icon opens no share sheet", sheet);
        row(withText(sheet.getWindow().getDecorView(), "QQ")).performClick();
        settle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    /** The web page screen the events list opens for its row at that position. */
    private Intent eventPage(int position) throws InterruptedException {
        EventsActivity events = open(EventsActivity.class, new Intent(app, EventsActivity.class));
        RecyclerView list = events.findViewById(R.id.krv_base_list);
        list.getChildAt(position).performClick();
        Intent intent = started(WbActivity.class);
        assertNotNull("the event opens no page", intent);
        return intent;
    }

    /** What a loaded page does through window.WebViewJavascriptBridge: the native side gets the message. */
    private static void pageSends(WebView web, String handler, String data, String callbackId) throws Exception {
        Object nativeSide = shadowOf(web).getJavascriptInterface("jsBridgeNative");
        Method send = nativeSide.getClass().getDeclaredMethod("send", String.class, String.class, String.class);
        send.setAccessible(true);
        send.invoke(nativeSide, handler, data, callbackId);
        settle();
    }

    /** The list row holding the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
