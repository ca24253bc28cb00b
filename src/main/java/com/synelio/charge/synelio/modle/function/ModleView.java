/*
 * Holds static UI helpers for the charging screens. Most of them build multi-segment styled text
 * through SpannableStringUtil, where each setSize or setTextColor applies to the segment just
 * added. Others map backend status codes to labels, icons or an availability check, and run
 * looping scan-line animations. showScanView creates a fixed floating scan button whose click goes
 * through toNextActivity. That method routes to login or to the QR scanner depending on login
 * state and on whether a charge is already in progress.
 */
package com.synelio.charge.synelio.modle.function;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import anet.channel.status.NetworkStatusHelper;

import com.bumptech.glide.Glide;
import com.dylanc.longan.ResouresKt;
import com.dylanc.longan.ScreenKt;
import com.mo.lib.utils.ClickKt;
import com.mo.lib.utils.IntentsKt;
import com.mo.lib.utils.TipsKt;
import com.mo.lib.utils.data.StringKt;
import com.mo.lib.utils.res.DrawablesKt;
import com.mo.lib.utils.view.ViewKt;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.activity.login.LoginActivity;
import com.synelio.charge.synelio.activity.power.ZxingActivity;
import com.synelio.charge.synelio.modle.https.NetStationGunAndChargKt;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.synelio.charge.synelio.modle.view.drag_view.DragViewHelper;
import com.warkiz.widget.IndicatorSeekBar;

public class ModleView {

    public static void setCompoundDrawables2(TextView v,int icon){
        // From API 17 the icon is placed at the layout-relative start, so it sits on the right in
        // right-to-left layouts. Older versions always put it on the left.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            v.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        } else {
            v.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
    }

    public static void setSocTips5000(int soc,TextView v){
        // The number is padded with two spaces on each side and drawn larger in blue. For example,
        // soc=50 renders " 每充  50  度电充满一次".
        SpannableStringUtil.getBuilder("").addString(" 每充").setTextColor(ResouresKt.n("#000000")).setSize(16)
                .addString("  "+soc+"  ").setTextColor(ResouresKt.n("#0025C2")).setSize(18)
                .addString("度电充满一次").setTextColor(ResouresKt.n("#000000")).setSize(16).addToTextView(v);
    }

    public static void setSocTips100(int soc, TextView v, IndicatorSeekBar seekBar, boolean isSetProgress){
        // A value of 100 shows the word 充满 instead of a percentage. For example, 80 gives "80% "
        // and 100 gives "充满 ".
        SpannableStringUtil.getBuilder(" SOC充到  ").setTextColor(ResouresKt.n("#000000")).setSize(15)
                .addString(soc == 100 ? "充满 " : soc + "% ").setTextColor(ResouresKt.n("#0025C2")).setSize(16)
                .addString( " 自动结束充电").setTextColor(ResouresKt.n("#000000")).setSize(15).addToTextView(v);
        // Callers pass false when only the label should change and the seek bar must stay where it
        // is.
        if (isSetProgress&&seekBar!=null)seekBar.setProgress(soc);
    }

    // 订单与桩状态为 120010 且枪状态为 120024 时可用，否则按需提示
    public static boolean checkGunState(String orderState, String stationState, String gunState, boolean isTips, String tips ){
        // Order and station states are checked first. If either is not 120010, the maintenance
        // toast is shown and the gun state is ignored. The caller's tips text is used only when
        // those pass but the gun is not 120024. For example, ("120010","120010","120025") shows
        // tips and returns false.
        if (orderState.equals("120010")&&stationState.equals("120010")) {
            if (gunState.equals("120024")) {
                return true;
            } else {
                if (isTips)TipsKt.showToast(tips);
                return false;
            }
        }else {
            if (isTips)TipsKt.showToast("该设备维护中,请更换其他设备");
            return false;
        }
    }

    // 当前价格，原价有效且不同于当前价格时以删除线显示原价
    public static void setStationPriceInfo(String originalPrice, String price, TextView v) {
        // The "--" placeholder is tested before parseDouble, so it never reaches the parser. Any
        // other non-numeric original price makes parseDouble throw NumberFormatException. Prices
        // are compared as strings, so "1.0" and "1" count as different.
        boolean showOriginal = !originalPrice.equals("--") && !originalPrice.equals(price)
                && Double.parseDouble(originalPrice) != 0.0;
        SpannableStringUtil.getBuilder("¥").setSize(13).setTextColor(ResouresKt.n("#FF7C46"))
                .addString(price).setSize(15).setTextColor(ResouresKt.n("#FF7C46"))
                .addString(" /度  ").setSize(10).setTextColor(ResouresKt.n("#FF7C46"))
                .addString(showOriginal ? "¥" + originalPrice + "/度" : "").setSize(11)
                .setTextColor(ResouresKt.n("#a1a1a1")).setStrikethrough()
                .addString("  包含服务费").setSize(10).setTextColor(ResouresKt.n("#a1a1a1")).addToTextView(v);
    }

    public static void setStationPriceInfoMainNear(String originalPrice, String price, TextView v) {
        boolean showOriginal = !originalPrice.equals("--") && !originalPrice.equals(price)
                && Double.parseDouble(originalPrice) != 0.0;
        SpannableStringUtil.getBuilder("¥").setSize(15)
                .addString(originalPrice.equals("--") ? "--" : price).setSize(21)
                .addString("/度").setSize(13)
                .addString(showOriginal ? "¥" + originalPrice + "/度" : "").setSize(11)
                .setTextColor(ResouresKt.n("#a1a1a1")).setStrikethrough()
                .addString("  包含服务费  ").setSize(10).setTextColor(ResouresKt.n("#a1a1a1")).addToTextView(v);
    }

    public static void setGunType(TextView appCompatTextView, String type) {
        // Only 120020 maps to the DC label. Every other value, including unknown ones, shows the
        // AC label.
        appCompatTextView.setText(type.equals("120020") ? "直流快充" : "交流快充");
    }

    public static void setTitleType(ImageView imageView, String type) {
        // A null view is left alone. An empty type hides the view. A non-empty type that matches
        // neither code leaves the image and visibility unchanged.
        if (imageView == null || StringKt.isEmpty(type)) {
            if (imageView != null) imageView.setVisibility(View.GONE);
        } else {
            if (type.equals("202010")) {
                imageView.setImageDrawable(DrawablesKt.getDrawable(R.mipmap.icon_fap_geren));
            } else if (type.equals("202020")) {
                imageView.setImageDrawable(DrawablesKt.getDrawable(R.mipmap.icon_fap_qiye));
            }
        }
    }

    // 设置扫码动画
    public static void setScanAnimation(View iv) {
        // Skipping a view that already has an animation keeps repeated calls from restarting the
        // sweep.
        if (iv.getAnimation() == null) {
            // X stays fixed while Y moves from 30% to 70% of the parent's height.
            TranslateAnimation mAniam = new TranslateAnimation(
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.RELATIVE_TO_PARENT, 0.30f,
                    Animation.RELATIVE_TO_PARENT, 0.70f
            );
            mAniam.setDuration(1500);
            // A repeat count of -1 is Animation.INFINITE. RESTART snaps the view back to the top
            // of the sweep after each 1.5 s pass.
            mAniam.setRepeatCount(-1);
            mAniam.setRepeatMode(Animation.RESTART);
            mAniam.setInterpolator(new LinearInterpolator());
            iv.startAnimation(mAniam);
        }
    }

    public static void setScanAnimation2(View iv) {
        if (iv.getAnimation() == null) {
            // This is the same loop as setScanAnimation but over a shorter, higher band, from 10%
            // to 40% of the parent's height.
            TranslateAnimation mAniam = new TranslateAnimation(
                    Animation.ABSOLUTE, 0,
                    Animation.ABSOLUTE, 0,
                    Animation.RELATIVE_TO_PARENT, 0.1f,
                    Animation.RELATIVE_TO_PARENT, 0.4f
            );
            mAniam.setDuration(1500);
            mAniam.setRepeatCount(-1);
            mAniam.setRepeatMode(Animation.RESTART);
            mAniam.setInterpolator(new LinearInterpolator());
            iv.startAnimation(mAniam);
        }
    }

    // 开关
    public static void setSelectType(ImageView view, Boolean isAgree){
        // A null value is treated the same as not agreed.
        if (isAgree==null){
            view.setImageResource(R.drawable.select_agreement_no);
        }else {
            view.setImageResource(isAgree ? R.drawable.select_agreement_yes : R.drawable.select_agreement_no);
        }
    }

    public static DragViewHelper showScanView( Activity mActivity, int type) {
        View view = ViewKt.getView(mActivity, R.layout.bar_near_sao);
        // The layout's image slot plays an animated GIF loaded by Glide, tied to the activity's
        // lifecycle.
        Glide.with(mActivity).asGif().load(R.drawable.scan_gif2).into((ImageView) view.findViewById(R.id.iv_bar_near));
        DragViewHelper helper = new DragViewHelper.Builder()
                .setActivity(mActivity)
                .setDefaultLeft(30)
                .setDefaultTop(ScreenKt.a()/4 *3)
                .setNeedNearEdge(true)
                .setCanMove(false)
                .setView(view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toNextActivity(mActivity,type);
                    }
                })
                .build();
        return helper;
    }

    private static void toNextActivity(Activity activity, int type) {
        // The code continues only when isFastClick returns true. Otherwise the click is dropped.
        if (ClickKt.isFastClick()) {
            if (DbUtils.getBean().isLogin()) {
                // While a charge is in progress, the scanner opens with mode 1 instead of the
                // caller's type, and only if the network is connected. Otherwise it opens with
                // type. Logged-out users are sent to LoginActivity without any status check.
                NetStationGunAndChargKt.checkCharingStatus2(null, isCharging -> {
                    if (isCharging) {
                        if (NetworkStatusHelper.isConnected()) {
                            IntentsKt.startActivity(ZxingActivity.class, 1);
                        }else {
                            TipsKt.showToast("当前网络已断开,请检查您的网络连接");
                        }
                    } else {
                        IntentsKt.startActivity(ZxingActivity.class, type);
                    }
                    return null;
                });
            } else {
                IntentsKt.startActivity(LoginActivity.class);
            }
        }
    }
}
