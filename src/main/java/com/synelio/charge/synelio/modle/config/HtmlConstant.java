/*
 * Holds web page addresses as public static final String constants: agreements, help and notice
 * pages, chat, introductions and a share-map template. Most use https on one host and port, while
 * COMMENT_QUESTION, FUNCTION_INTRODUCE and IM_CHAT1 use plain http on other hosts.
 * SHARE_STATION_MAP is a format template with two %s slots, filled first for buildingId and then
 * for v. Each value is a compile-time constant, so it is inlined into the classes that read it,
 * and changing one means rebuilding those classes.
 */
package com.synelio.charge.synelio.modle.config;

public class HtmlConstant {

    //新版隐私政策
    public static final String PRIVACY="https://app2.evcharge.example:9100/APP/privacy.html";
    //  ws连接状态错误URL
    public static final String WS_STATE="https://app2.evcharge.example:9100/APP/index.html";
    /**
     * USER_PROTOCOL and USER_PROTOCOL2 sit in the same Protocol folder and differ only in the
     * page: index.html versus service.html.
     */
    public static final String USER_PROTOCOL="https://app2.evcharge.example:9100/Protocol/index.html";
    public static final String USER_PROTOCOL2="https://app2.evcharge.example:9100/Protocol/service.html";





    //余额协议
    public static final String BAL_PROTOCOL = "https://app2.evcharge.example:9100/APP/yexieyi.html";
    //预约充电助手
    public static final String YUYUECHONGDIAN = "https://app2.evcharge.example:9100/APP/appointmentChargingRules.html";
    //优惠券协议
    public static final String YOUHUIQUAN_PROTOCOL="https://app2.evcharge.example:9100/APP/youhuijuanhelp.html";
    //支付宝协议
    public static final String ZHIFU_PROTOCOL="https://app2.evcharge.example:9100/APP/xieyi.html";
    //充值协议
    public static final String CHONGZHIXIEYI="https://app2.evcharge.example:9100/APP/chongzhixieyi.html";
    //修改手机号说明
    public static final String CHANGEMES="https://app2.evcharge.example:9100/APP/changeMes.html";
    //邮箱说明
    public static final String EMAILMES="https://app2.evcharge.example:9100/APP/emailmes.html";
    //电话号修改说明
    public static final String PHONEMES="https://app2.evcharge.example:9100/APP/phoneMes.html";
    //发票协议
    public static final String FAPIAO_PROTOCOL="https://app2.evcharge.example:9100/APP/invoce.html";
    //卡片帮助说明
    public static final String CARD_HELP="https://app2.evcharge.example:9100/APP/help.html";
    //锁粘贴助手
    public static final String PARKHELP="https://app2.evcharge.example:9100/APP/parkHelp.html";
    //分享有礼协议
    public static final String REDHELP="https://app2.evcharge.example:9100/active/agreements.html";
    //优惠券的问答
    public static final String APPLYWEDQUESTION="https://app2.evcharge.example:9100/active/question.html";
    //SDK 列表
    public static final String SDK_LIST="https://app2.evcharge.example:9100/APP/sdkList.html";
    //推送服务功能添加
    public static final String PERMISSION_DESCRIPTION="https://app2.evcharge.example:9100/APP/permissionDescription.html";

    //新版评论问答
    public static final String COMMENT_QUESTION="http://192.168.1.135:8020/Question/index.html";
    //轮播图跳转地址
    public static final String FUNCTION_INTRODUCE="http://192.168.1.135:8020/Instructions/index.html";
    //首页功能介绍
    public static final String OPERATION_INTRODUCE="https://app2.evcharge.example:9100/Operation/index.html";
    /**
     * Same folder as OPERATION_INTRODUCE, but it points at indexNew.html instead of index.html.
     */
    public static final String OPERATION_INTRODUCE_NEW="https://app2.evcharge.example:9100/Operation/indexNew.html";
    //聊天
    public static final String IM_CHAT="https://app2.evcharge.example:9100/client/index.html";
    /**
     * Same client/index.html path as IM_CHAT, but over plain http on a different host and port.
     */
    public static final String IM_CHAT1="http://192.168.7.33:3000/client/index.html";

    //生成二维码地址
    public static final String SHARE_STATION_MAP="https://app2.evcharge.example:9100/map/map.html?buildingId=%s&v=%s";

}
