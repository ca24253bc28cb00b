package com.synelio.charge.synelio.umeng;

/**
 * Compile-time keys for the Umeng SDK and for the QQ, WeChat, Weibo, Xiaomi, Meizu and OPPO
 * channels. Code reading a field gets the value baked in at build time, so changing one needs a
 * rebuild.
 */
public class ConstantsUmeng {
    //友盟后台
    //友盟推送秘钥
    public static final String MESSAGE_SECRET="YOUR_UMENG_MESSAGE_SECRET";
    public static final String APP_KEY="YOUR_UMENG_APP_KEY";
    public static final String CHANNEL="Umeng";

    //qq APP ID
    public static final String QQ_ID="YOUR_QQ_APP_ID";
    //qq APP KEY
    public static final String QQ_SECRET="YOUR_QQ_APP_KEY";

    //微信 APP ID
    public static final String WX_ID="YOUR_WX_APP_ID";
    //微信 APP KEY
    public static final String WX_SECRET="YOUR_WX_APP_SECRET";

    //微博 APP ID
    public static final String WB_ID="YOUR_WB_APP_ID";
    //微博 APP KEY
    public static final String WB_SECRET="YOUR_WB_APP_SECRET";


    //小米 APP ID
    public static final String MI_ID="YOUR_MI_APP_ID";
    //小米 APP KEY
    public static final String MI_KEY="YOUR_MI_APP_KEY";

    //魅族 APP ID
    public static final String MEI_ZU_ID="YOUR_MEIZU_APP_ID";
    //魅族 APP KEY
    public static final String MEI_ZU_KEY="YOUR_MEIZU_APP_KEY";

    //OPPO 获取秘钥
    public static final String OPPO_SECRET="YOUR_OPPO_APP_SECRET";
    public static final String OPPO_KEY="YOUR_OPPO_APP_KEY";
    //微信支付 APP ID
    public static final String WX_PAY_ID="YOUR_WX_PAY_APP_ID";
    public static final String SECRET_KEY = "YOUR_UMENG_SECRET_KEY";
}
