/*
 * Holds the client's network endpoint addresses as string constants, with no methods and no state
 * that changes. Most values are made by appending a server path to BASE_URL, so the API host and
 * port are set in one place. A few values are standalone absolute strings, and the card and
 * credit-payment groups are bare relative paths. Every field is a static final String built only
 * from literals and other such fields, so each is a compile-time constant that javac copies into
 * the classes that read it, and an edited value reaches a caller only after that caller is
 * recompiled.
 */
package com.synelio.charge.synelio.util;

/**
 * NetUrl has only static members and declares no constructor, so Java supplies a public
 * no-argument one. An instance would carry nothing, and fields are read through the class name.
 */
public class NetUrl {
    /**
     * Ends with a slash, so a path appended without a leading slash joins with exactly one
     * separator. For example, CHECKUPDATA becomes BASE_URL followed directly by
     * appmobile/appv2/im/appEdition/checkAppEdtion. Editing this value changes every constant
     * built from it, once their readers are recompiled.
     */
    public static final String BASE_URL = "https://app2.charging.example:9100/";
    /**
     * Standalone absolute prefix that is not derived from BASE_URL, so it keeps its value when
     * BASE_URL changes. No other field in this class is built from it.
     */
    public static final String BASE_URL_LUCKY = "http://h5.charging.example/weixin/pro/";
    /**
     * Also independent of BASE_URL, and no field in this class is concatenated onto it.
     */
    public static final String BASE_URL_GUANWANG = "http://www.charging.example/";
    /**
     * Kept apart from BASE_URL, so image addresses can sit on a different host or port than the
     * API endpoints. Like the two prefixes above, nothing in this class is built from it.
     */
    public static final String IMG_BASE_URL = "https://static.charging.example:9106/";
    @Deprecated
    public static final String BASE_URL_UP = "http://imtt.dd.qq.com/16891/CD463BC3E6F11629DF29CD9B3CA2FE67.apk?fsname=com.synelio.charge.synelio_1.9.9_13.apk&csr=1bbd";
    //接口地址
    //检查更新
    public static final String CHECKUPDATA = BASE_URL + "appmobile/appv2/im/appEdition/checkAppEdtion";
    //更新记录 公告
    public static final String UPDATE_URL = "http://192.168.1.135:8080/updateRecordNote";
    //图形验证
    public static final String IMG_CODE = BASE_URL + "appmobile/appv2/im/individualInfo/getSecurityCode";
    /**
     * Uses the same appmobile/appv2/im/individualInfo/ prefix as IMG_CODE but a different last
     * segment, so the two name distinct paths.
     */
    public static final String generatePicCode = BASE_URL + "appmobile/appv2/im/individualInfo/generatePicCode";
    /**
     * Lower-camel field names such as this one are constants all the same, because the naming
     * style has no effect on how the value is formed or inlined.
     */
    public static final String sendSmsGeneratePicCode = BASE_URL + "appmobile/appv2/im/individualInfo/sendSmsGeneratePicCode";
    //手机号注册
    public static final String REGISTER = BASE_URL + "appmobile/appv2/im/individualInfo/memberRegistrationBySms";
    //登录——密码
    public static final String LOGIN_BY_ACOUNT = BASE_URL + "appmobile/appv2/im/individualAuthority/login";
    //登录——验证码
    public static final String LOGIN_BY_SMS = BASE_URL + "appmobile/appv2/im/individualAuthority/loginBySmsCode";
    //登录——友盟
    public static final String LOGIN_BY_UMENG = BASE_URL + "appmobile/appv2/im/UmOauth/loginByPhoneCheck";
    //登录——三方
    public static final String LOGIN_BY_THIRD_PART = BASE_URL + "/appmobile/appv2/im/individualAuthority/loginByApp";
    //判断线上是否有该用户
    public static final String CHECK_BINDSTATUSE = BASE_URL + "appmobile/appv2/im/relation/checkBindStatus";
    //三方登录绑定
    public static final String BIND_SANSUM = BASE_URL + "appmobile/appv2/im/relation/findByMemId";
    //解除三方登录绑定
    public static final String UNBIND_SAN_Login = BASE_URL + "appmobile/appv2/im/relation/cancelRelation";
    //查询绑定的三方账号
    public static final String BIND_COUNT = BASE_URL + "appmobile/appv2/im/relation/bindApp";
    /**
     * The deprecation marker only adds compile-time warnings for readers of the field and leaves
     * the string unchanged.
     */
    @Deprecated
    public static final String SESSION = BASE_URL + "appmobile/appv2/im/individualAuthority/keepAlive";
    //退出
    public static final String LOGIN_OUT = BASE_URL + "appmobile/appv2/im/individualAuthority/logout";
    //查询是否剩余优惠券
    public static final String CLEAN_POINT = BASE_URL + "appmobile/appv2/im/coupon/findByCondationAnother";
    public static final String EDIT_MEN_PASS = BASE_URL + "/appmobile/appv2/im/individualInfo/resetLoginPswBySms";
    //判断是否存在
    public static final String IS_REGIST = BASE_URL + "appmobile/appv2/im/individualInfo/checkRegistration";
    //发送验证码
    public static final String SENDSMSCHANGE2 = BASE_URL + "appmobile/appv2/im/change/sendSmsChange";
    //充电桩站
    public static final String FIND_BRECOMMENDE_BUILDE = BASE_URL + "appmobile/appv2/im/device/findRecommendedBuild";
    public static final String SELECT_BILL_PLATE_NUMBER = BASE_URL + "/appmobile/appv2/im/individualBill/selectBillPlateNumber";
    //  getIndividualMoneyByAndroid
    public static final String MONEY_INFO_2 = BASE_URL + "appmobile/appv2/im/individualInfo/getIndividualMoneyByAndroid";
    //membersInfos
    public static final String MEMBER_INFO2 = BASE_URL + "appmobile/appv2/im/individualInfo/findMemberById";
    /**
     * Holds exactly the same string as FIND_CHARGE_DETAIL_BY_CODE on the next line. They are
     * separate constants, so editing one path leaves the other as it was.
     */
    public static final String CREATE_BILL2 = BASE_URL + "appmobile/appv2/im/individualBill/findChargeDetailByCode";
    public static final String FIND_CHARGE_DETAIL_BY_CODE = BASE_URL + "appmobile/appv2/im/individualBill/findChargeDetailByCode";
    /**
     * Ends in findChargeByCode. This differs from the findChargeDetailByCode path just above and
     * from CHONGDIAN_DETAIL further down, which ends in findChargeDetail.
     */
    public static final String CHONGDIAN_DETAIL2 = BASE_URL + "appmobile/appv2/im/individualBill/findChargeByCode";
    public static final String FIND_BUILD_INFO_SIMPLE = BASE_URL + "appmobile/appv2/im/device/findBuildInfo";
    public static final String CHOICE_CAR_TYPE = BASE_URL + "appmobile/appv2/im/individualCar/choiceCarType";
    /**
     * Resolves to the same individualCar/updateById path as UPDATA_LOVECAR in the vehicle group.
     */
    public static final String QUICKPAYMENT = BASE_URL + "appmobile/appv2/im/individualCar/updateById";
    //  parkBuild
    public static final String PARK_BUILD = BASE_URL + "appmobile/parking/device/findParkingList";
    /**
     * The paged nearby-station query sits under appmobile/appv2/im/device/, while PARK_BUILD just
     * above uses the separate appmobile/parking/ tree.
     */
    public static final String FIND_BRECOMMENDE_BUILDE2 = BASE_URL + "appmobile/appv2/im/device/selectNearbyBuildAndPage";
    //parkCarHome  停车场的 id 查询价格
    public static final String PARK_CAR_HOME_MONEY = BASE_URL + "appmobile/parking/device/findParkingDetail";
    /**
     * Identical to PARK_CAR_HOME_MONEY above, since both end in parking/device/findParkingDetail.
     */
    public static final String PARK_CAR_HOME_DE = BASE_URL + "appmobile/parking/device/findParkingDetail";

    /**
     * Starts the device-query group. Every path from here down to SELECT_LABLE_CONTENT, except
     * GUN1, shares the appmobile/appv2/im/device/ prefix.
     */
    public static final String CHARGE_POINTS_PAGE = BASE_URL + "appmobile/appv2/im/device/findByBuildIdAndPage";
    public static final String ELECTRIC_BUILD_PAGE = BASE_URL + "appmobile/appv2/im/device/findByManyLike";
    public static final String SELECT_CITY_BY_NAME = BASE_URL + "appmobile/appv2/im/device/selectHotCity";
    public static final String FIND_BUILD_DETAILS = BASE_URL + "appmobile/appv2/im/device/findBuildDetails";
    public static final String FINDBUILDELECDETAILS = BASE_URL + "appmobile/appv2/im/device/findBuildElecDetails";  // 电桩当前电量，还剩多少电池等详情
    //  pgunList  多个
    public static final String GUN2 = BASE_URL + "appmobile/appv2/im/device/selectChargeCountAndPlateNum";
    /**
     * Unlike its neighbours, this lies under icharge rather than device.
     */
    public static final String GUN1 = BASE_URL + "/appmobile/appv2/im/icharge/getChargeDataByGunCode"; //单个
    public static final String SELECT_LABLE_CONTENT = BASE_URL + "appmobile/appv2/im/device/selectLabelContent";
    //  获取车牌号  来判断是否有住户信息
    @Deprecated
    public static final String ISCAR_HAVEHOUTAI = BASE_URL + "appmobile/appv2/im/individualCar/findPlateNumber";
    //    个人中心
    public static final String MONEY = BASE_URL + "appmobile/appv2/im/device/selectAccountBalance";
    /**
     * Sits beside MONEY but targets the individualBill path rather than device, so the two request
     * different resources.
     */
    public static final String MONEY2 = BASE_URL + "appmobile/appv2/im/individualBill/findLatelyBillByMemberId";

    /**
     * One of four balance-related constants. MONEY_INFO, MONEY_INFO_2, MONEY_INFO_3 and
     * MONEY_INFO_VIP each hold a different path, so a numeric suffix does not mark a newer copy of
     * the same address.
     */
    public static final String MONEY_INFO = BASE_URL + "appmobile/appv2/im/individualInfo/getIndividualMoneyAnother";
    /**
     * Ends in findById, whereas MEMBER_INFO2 ends in findMemberById.
     */
    public static final String MEMBER_INFO = BASE_URL + "appmobile/appv2/im/individualInfo/findById";
    //    充值记录     //   充值详情
    public static final String ACCOUNT_HIS = BASE_URL + "appmobile/appv2/im/individualInfo/findPayHisByMemberId";
    //    优惠券 
    public static final String COUPON = BASE_URL + "appmobile/appv2/im/coupon/findByCondation";
    /**
     * Same string as CLEAN_POINT in the login group, since both end in
     * coupon/findByCondationAnother.
     */
    public static final String COUPONLIST = BASE_URL + "appmobile/appv2/im/coupon/findByCondationAnother";
    //查询优惠券是否被选中
    public static final String QYOUHUIQUAN = BASE_URL + "appmobile/appv2/im/individualBill/getCoupon";
    public static final String RED_PACKET = BASE_URL + "appmobile/appv2/im/redEnvelope/findRedPackageByMemberId";
    /**
     * Shares the redEnvelope/ prefix with RED_PACKET but ends in findUnusedRedPackageByMemberId.
     */
    public static final String RED_PACKET2 = BASE_URL + "appmobile/appv2/im/redEnvelope/findUnusedRedPackageByMemberId";
    //修改会员信息
    public static final String MODIFY_MEMBER_INFO = BASE_URL + "appmobile/appv2/im/individualInfo/updateMember";
    //更改手机号
    public static final String MODIFY_PHONE = BASE_URL + "appmobile/appv2/im/individualInfo/updateMemberPhone";
    //短信验证码
    public static final String MSM_CHECK = BASE_URL + "appmobile/appv2/im/individualInfo/checkSmsCode";
    /**
     * Password paths are spread over several constants: this one ends in editMemPass,
     * EDIT_MEN_PASS in resetLoginPswBySms and FIND_PWD in resetLoginPsw.
     */
    public static final String MODIFY_PWD = BASE_URL + "appmobile/appv2/im/individualInfo/editMemPass";
    //查询站点是否被收藏
    public static final String CONLLECT_STATION_LIST = BASE_URL + "appmobile/appv2/im/collect/selectCollectAndPage";
    /**
     * Insert, update and delete for collections share the collect/ prefix with
     * CONLLECT_STATION_LIST, and only the last segment differs.
     */
    public static final String CONLLECT_STATION = BASE_URL + "appmobile/appv2/im/collect/insertCollect";
    public static final String CONLLECT_STATION_UP = BASE_URL + "appmobile/appv2/im/collect/updateCollectById";
    public static final String CONLLECT_STATION_DEL = BASE_URL + "appmobile/appv2/im/collect/deleteCollectById";
    //  个人车辆信息
    @Deprecated
    public static final String MY_CAR = BASE_URL + "appmobile/appv2/im/individualCar/findByMemberId";
    /**
     * Vehicle entries from here to DELET_LOVECAR use the individualCar/ prefix, like the
     * deprecated MY_CAR above.
     */
    public static final String FIND_VIP_CAR_BY_MEMBER_ID = BASE_URL + "appmobile/appv2/im/individualCar/findVipCarByMemberId";
    public static final String SAVE_CAR = BASE_URL + "appmobile/appv2/im/individualCar/save";
    public static final String UPDATA_LOVECAR = BASE_URL + "appmobile/appv2/im/individualCar/updateById";
    public static final String DELET_LOVECAR = BASE_URL + "appmobile/appv2/im/individualCar/delete";
    public static final String CHECK_MANEY_CHRING_STATUS = BASE_URL + "appmobile/appv2/im/icharge/checkManyCharingStatus";
    /**
     * START_CHARGE and VIP_START_CHARGE use the appmobile/trade/ tree, split into individual/ and
     * vip/. STOPGUN and VIP_STOPGUN further down follow the same split.
     */
    public static final String START_CHARGE = BASE_URL + "appmobile/trade/individual/startGun";
    public static final String VIP_START_CHARGE = BASE_URL + "appmobile/trade/vip/vipStartGun";
    /**
     * Shares the trade/individual/ prefix with START_CHARGE, not the icharge prefix of the status
     * checks near it.
     */
    public static final String CHECKGUNSTATE = BASE_URL + "appmobile/trade/individual/checkStartStatus";
    /**
     * Uses the invoice/titleInfo/ prefix shared by the invoice-title entries further down,
     * although it sits among the charging constants.
     */
    public static final String CHECKMORENTAITOU = BASE_URL + "appmobile/invoice/titleInfo/findInvoiceTitleById";
    //更换手机号
    public static final String BAINGENGCHECKMSG = BASE_URL + "appmobile/appv2/im/change/checkMsg";
    public static final String BAINGENGCHANGEPHONE = BASE_URL + "appmobile/appv2/im/change/changePhone";
    public static final String BAINGENGSENDSMS = BASE_URL + "appmobile/appv2/im/change/sendSms";
    //邮箱
    public static final String SENDEMAIL = BASE_URL + "appmobile/appv2/im/change/sendEmail";
    public static final String SENDEMAILAUTO = BASE_URL + "appmobile/appv2/im/change/sendEmailAuto";
    public static final String BINDINGEMAIL = BASE_URL + "appmobile/appv2/im/change/bindingEmail";
    //重发
    public static final String CHARGE_AGAIN = BASE_URL + "appmobile/appv2/im/individualBill/getChargeAgainStatus";
    /**
     * Sits under individualCar/ like the vehicle entries, not under individualBill/ like
     * CHARGE_AGAIN above it.
     */
    public static final String CHECKAUTOPAY = BASE_URL + "appmobile/appv2/im/individualCar/findMemIsQuickPay";
    //消息列表
    public static final String MYNEWS_LIST = BASE_URL + "appmobile/appv2/im/appMessage/findMessageById";
    //清除消息记录
    public static final String DEL_MYNEWS_LIST = BASE_URL + "appmobile/appv2/im/appMessage/deleteMessageByKey";
    //    反馈
    @SuppressWarnings("SpellCheckingInspection")
    public static final String IDEA_CALLBACK = BASE_URL + "/appmobile/appv2/im/individualAdvice/newAdvice";
    /**
     * Names the same individualAdvice/newAdvice segment as IDEA_CALLBACK.
     */
    public static final String NEW_ADVICE = BASE_URL + "appmobile/appv2/im/individualAdvice/newAdvice";
    @Deprecated
    public static final String EVENTS = BASE_URL + "appmobile/appv2/im/activity/findAll";
    /**
     * Shares the activity/ prefix with the deprecated EVENTS but ends in findByCondationByApp.
     */
    public static final String EVENTS_TEN = BASE_URL + "appmobile/appv2/im/activity/findByCondationByApp";
    public static final String ACTION = BASE_URL + "appmobile/appv2/im/activity/findActivityByIsShowNew";
    //    分享
    @Deprecated
    public static final String SHARELOGO = "http://static.charging.example:9106/img/sharelogo.jpg";
    @Deprecated
    public static final String ISNEWS_MSM = BASE_URL + "appmobile/appv2/im/appMessage/findNewMessage";
    /**
     * Same appMessage/ prefix as the deprecated ISNEWS_MSM above, but ends in savePoint.
     */
    public static final String CLEAN_ISNEWS_MSM = BASE_URL + "appmobile/appv2/im/appMessage/savePoint";
//    优惠券
    public static final String COUP_DUIHUANLIST = BASE_URL + "appmobile/appv2/im/couponDenominationRecord/findExchangeMoney";
    /**
     * Pairs with COUP_DUIHUANLIST through the couponDenominationRecord/ prefix and differs only in
     * the last segment.
     */
    public static final String COUP_DUIHUANSURE = BASE_URL + "appmobile/appv2/im/couponDenominationRecord/exchargeCoupon";
    //抽奖
    public static final String LUCKYACCOUNT = BASE_URL + "appmobile/score/acMem/findAcByMemId";
    /**
     * Lottery constants from LUCKYACCOUNT through LUCKYPRELIST use the appmobile/score/ tree,
     * except GUNDATA, which lies under appv2/im/rollMessage.
     */
    public static final String LUCKYBIGPACKET = BASE_URL + "appmobile/score/redPachage/getRedPachage";
    public static final String LUCKYKOUCHU = BASE_URL + "appmobile/score/exchange/saveExchange";
    public static final String GUNDATA = BASE_URL + "appmobile/appv2/im/rollMessage/getAppRollMessage";
    public static final String LUCKDUIHUAN = BASE_URL + "appmobile/score/coupon/getCoupon";
    public static final String LUCKYHUOQURECORD = BASE_URL + "appmobile/score/acScoreObtain/findObtainRecord";
    public static final String LUCKYDUIHUANRECORD = BASE_URL + "appmobile/score/exchange/findExchangeRecord";
    public static final String LUCKYLIST = BASE_URL + "appmobile/score/appGift/getGift";
    public static final String LUCKYGET = BASE_URL + "appmobile/score/acScoreObtain/getScore";
    public static final String LUCKYISSHOW = BASE_URL + "appmobile/score/acMem/findIsJion";
    public static final String LUCKYPRELIST = BASE_URL + "appmobile/score/appGift/findGiftList";
    /**
     * Mirrors START_CHARGE under trade/individual/, and VIP_STOPGUN below mirrors VIP_START_CHARGE
     * under trade/vip/.
     */
    public static final String STOPGUN = BASE_URL + "appmobile/trade/individual/stopGunByApp";
    public static final String VIP_STOPGUN = BASE_URL + "appmobile/trade/vip/vipStopGunByApp";
    /**
     * This and the next three entries use the icharge/ prefix, except MONEY_INFO_VIP, which uses
     * individualInfo/.
     */
    public static final String SELFMOTTONURL = BASE_URL + "appmobile/appv2/im/icharge/automaticCharge";
    public static final String MONEY_INFO_VIP = BASE_URL + "/appmobile/appv2/im/individualInfo/findVipStaffCar";
    public static final String SELFMOTTONTWOURL = BASE_URL + "appmobile/appv2/im/icharge/getCarInfoByPlateNumber";
    public static final String IS_CHARGING = BASE_URL + "appmobile/appv2/im/icharge/checkCharingStatus";
    /**
     * The annotation only affects spell-check inspection in an editor; javac ignores the unknown
     * key, and the compiled constant is unchanged.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static final String GETCHARGESTATUSDATA = BASE_URL + "appmobile/appv2/im/icharge/getChargeStatusData";
//    线上停车账单
    //停车场记录
    public static final String PARK_CAR_LIST = BASE_URL + "appmobile/parking/parkingChargeBill/findParkingRecordListByMemId";
    /**
     * PARK_CAR_LIST through SHENGCODE share parking/parkingChargeBill/, while GONGGAO, APPEALZHIFU
     * and PARK_LISTCAR return to parking/device/.
     */
    public static final String PARK_CAR_LIST_DE = BASE_URL + "appmobile/parking/parkingChargeBill/findParkingRecordDetail";
    public static final String YUEZHIFU = BASE_URL + "appmobile/parking/parkingChargeBill/updateBalancePayment";
    public static final String SHENGCODE = BASE_URL + "appmobile/parking/parkingChargeBill/getParkingChargeBill";
    public static final String GONGGAO = BASE_URL + "appmobile/parking/device/homeMessage";
    public static final String APPEALZHIFU = BASE_URL + "appmobile/parking/device/applicationPay";
    /**
     * Uses parking/carComplaint/, the same prefix as PHOTPO_LIS_UPLOAD in the invoice block.
     */
    public static final String APPEAL_CAR = BASE_URL + "appmobile/parking/carComplaint/save";
    public static final String GETCARNUM = BASE_URL + "appmobile/parking/parkingCharge/findPlateNumber";
    public static final String PARK_LISTCAR = BASE_URL + "appmobile/parking/device/findAppParkingList";
    /**
     * Deprecated like ISNEWS_MSM, so reading it elsewhere draws a compile-time warning.
     */
    @Deprecated
    public static final String ISNEWS_RED = BASE_URL + "appmobile/appv2/im/redEnvelope/findRedPiontCount";
    //    个人账户余额
    public static final String MONEY_INFO_3 = BASE_URL + "/appmobile/appv2/im/refund/findBalanceInfo";
    //发票
    public static final String FAPIAOJINE = BASE_URL + "appmobile/invoice/newApply/selectInvoiceAcountBalance";
    public static final String GET_LIMIT_PRICE = BASE_URL + "/appmobile/invoice/apply/getInvoiceThreshold";
    /**
     * The invoice/individualBill/ paths (this one, KEKAIFAPIAOLIST and FaPiaoLISHILIST) sit beside
     * the invoice/titleInfo/ ones that run from EDITFAPIAOLIST to CHAXUNFAPIAOLIST.
     */
    public static final String TAITOUINFO = BASE_URL + "appmobile/invoice/individualBill/selectFeeByBillCodeList";
    public static final String EDITFAPIAOLIST = BASE_URL + "appmobile/invoice/titleInfo/updateTitleById";
    public static final String XIUGAIFAPIAOLIST = BASE_URL + "appmobile/invoice/titleInfo/updateTitleStatusById";
    public static final String ADDFAPIAOLIST = BASE_URL + "appmobile/invoice/titleInfo/saveInvoiceTitle";
    public static final String DELETFAPIAOLIST = BASE_URL + "appmobile/invoice/titleInfo/deleteInvoiceTitleByKey";
    public static final String CHAXUNFAPIAOLIST = BASE_URL + "appmobile/invoice/titleInfo/selctALLTitleByMemId";
    public static final String KEKAIFAPIAOLIST = BASE_URL + "appmobile/invoice/individualBill/findByMemberIdAndPage";
    public static final String ADDNEWFAPIAO = BASE_URL + "appmobile/invoice/apply/saveInvoiceRecordBy";
    //发票记录
    public static final String FaPiaolishi = BASE_URL + "appmobile/invoice/apply/selectInvoiceRecordByMemId";
    /**
     * Uses invoice/newApply/, while FaPiaolishi just above uses invoice/apply/ for a similarly
     * named record query.
     */
    public static final String NEWFAPIAOLIST = BASE_URL + "appmobile/invoice/newApply/selectNewInvoiceRecordByMemId";
    public static final String FaPiaoLISHILIST = BASE_URL + "appmobile/invoice/individualBill/selectBillByInvoiceCode";
    /**
     * Listed with invoices but resolves to parking/carComplaint/, beside APPEAL_CAR.
     */
    public static final String PHOTPO_LIS_UPLOAD = BASE_URL + "appmobile/parking/carComplaint/uploadDrivingLicense";
    //    提现添加银行卡
    public static final String ADD_BANK_CARD = BASE_URL + "appmobile/appv2/im/bankCard/saveBankCard";
    /**
     * Deprecated, while ADD_BANK_CARD and DEL_BANK_CARD under the same bankCard/ prefix are not.
     */
    @Deprecated
    public static final String CHAXUN_BANK_CARD = BASE_URL + "appmobile/appv2/im/bankCard/findByIndividualId";
    public static final String DEL_BANK_CARD = BASE_URL + "appmobile/appv2/im/bankCard/deleteBankCard";
    //    红包无门槛
    public static final String RED_PACKET_USED = BASE_URL + "appmobile/appv2/im/redEnvelope/findUsedList";
    //    提现记录
    public static final String TIXIAN_JILU_ADD = BASE_URL + "appmobile/appv2/im/withdrawCash/saveWithDrawCash";
    /**
     * The three withdrawal entries share withdrawCash/, whereas the later WITHDRAW_URL and
     * WITHDRAW_RECORD use individualCash/.
     */
    public static final String TIXIAN_JILU = BASE_URL + "appmobile/appv2/im/withdrawCash/findAllRecordByIndId";
    public static final String TIXIAN_COUNT = BASE_URL + "appmobile/appv2/im/withdrawCash/getWeekCount";
    //    语音验证码
    public static final String IS_INSET_GUN = BASE_URL + "appmobile/appv2/im/icharge/checkInsertGun";
    /**
     * Uses appmobile/sms/, as does SEND_VOICE_NO_PIC further down.
     */
    public static final String SENDVOICE = BASE_URL + "appmobile/sms/sendVoice";
    //微信申请提现
    @SuppressWarnings("SpellCheckingInspection")
    public static final String GET_BANK = BASE_URL + "appmobile/appv2/im/individualCash/listBank";
    /**
     * Shares individualCash/ with GET_BANK above and WITHDRAW_RECORD below.
     */
    public static final String WITHDRAW_URL = BASE_URL + "appmobile/appv2/im/individualCash/save";
    public static final String WITHDRAW_RECORD = BASE_URL + "appmobile/appv2/im/individualCash/listApplyStatus";
    //优惠券奖励
    public static final String SHARE_TITLE = BASE_URL + "appmobile/appv2/im/activity/findActivityByTypeNew";
    /**
     * Uses onlineParking/, the prefix also used by the parking-record entries further down.
     */
    public static final String ON_LINE_PARKING = BASE_URL + "appmobile/appv2/im/onlineParking/findOnlinePlateNumber";
    /**
     * The field under this annotation is a standalone absolute address for an .html page rather
     * than a path on BASE_URL, so BASE_URL edits do not move it.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static final String WX_ON_LINE_PARKING_PAY = "http://wx.charging.example/weixin/test/pay/onlineParkingPay.html";
    public static final String WX_PAY_PARK_MONEY = BASE_URL + "/appmobile/pay/weixin/onlineParkingAppPay/getcfg";
    /**
     * Parallels WX_PAY_PARK_MONEY, with alipay in place of weixin in the path.
     */
    public static final String ALI_PAY_PARK_MONEY = BASE_URL + "/appmobile/pay/alipay/onlineParkingAppPay/getcfg";
    /**
     * Uses individualCar/, like EDIT_VAR_LIMITED and EDIT_VIP_VAR_PAY_TYPE near the end of the
     * class.
     */
    public static final String EDIT_CAR_SOC = BASE_URL + "/appmobile/appv2/im/individualCar/editCarSoc";
    //    停车记录
    @SuppressWarnings("SpellCheckingInspection")
    public static final String PARKING_CAR_LIST_NEW = BASE_URL + "appmobile/appv2/im/onlineParking/findOnlineParkingRecord";
    /**
     * This and PARKING_CAR_DETAIL share onlineParking/ and differ only in the last segment.
     */
    public static final String PARKING_CAR_DETAIL_NEW = BASE_URL + "appmobile/appv2/im/onlineParking/findOnlineParkingRecordDetails";
    public static final String PARKING_CAR_DETAIL = BASE_URL + "appmobile/appv2/im/onlineParking/findOnlineParkingInfo";
    /**
     * Uses the appmobile/pay/ tree, unlike the wallet queries on the next lines, which use
     * individualInfo/.
     */
    public static final String SUB_E_WALLET_PAY = BASE_URL + "appmobile/pay/eWalletPay/subEWalletPayForOutterV2";
    public static final String FIND_E_SUB_WALLET_INFO = BASE_URL + "appmobile/appv2/im/individualInfo/findESubWalletInfo";
    @SuppressWarnings("SpellCheckingInspection")
    public static final String JUDGE_SUB_WALLECT = BASE_URL + "appmobile/appv2/im/individualInfo/judgeSubWallet";
    /**
     * Holds the same string as WX_PAY_PARK_MONEY, but each is its own constant.
     */
    public static final String GET_CFG = BASE_URL + "/appmobile/pay/weixin/onlineParkingAppPay/getcfg";
    @SuppressWarnings("SpellCheckingInspection")
    public static final String JUDGE_PARKING_COMPLAINT_OPEN_OR_CLOSE = BASE_URL + "appmobile/appv2/im/parkingComplaint/judgeParkingComplaintOpenOrClose";
    @SuppressWarnings("SpellCheckingInspection")
    public static final String PARKINGCOMPLAINT = BASE_URL + "appmobile/appv2/im/parkingComplaint/save";
    /**
     * Shares parkingComplaint/ with PARKINGCOMPLAINT and JUDGE_PARKING_COMPLAINT_OPEN_OR_CLOSE.
     */
    public static final String PARKAPPLYLISHI = BASE_URL + "appmobile/appv2/im/parkingComplaint/findByCondation";
    //    车牌识别
    public static final String CAR_NUM_UPLOAD = BASE_URL + "/appmobile/appv2/im/discern/uploadDiscernFile";
    /**
     * Shares the discern/ prefix with CAR_NUM_UPLOAD, so the upload and the result lookup live
     * under one path.
     */
    public static final String GET_SERIALNO_RESULT = BASE_URL + "appmobile/appv2/im/discern/selectCarPlateBySerialno";
    //    推荐车牌号
    public static final String TUIJIAN_CARNUM = BASE_URL + "appmobile/appv2/im/individualInfo/findIndRecommend";
    /**
     * Uses refund/, like ACCOUNT_TUI and the two TUI_KUAN entries below.
     */
    public static final String ACCOUNT_TUI_DETAILS = BASE_URL + "appmobile/appv2/im/refund/newIndividualRefundDetails";
    /**
     * The annotated field below and WX_ORDER each end in getcfg under a V3 payment path.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static final String ALIPAY_URL = BASE_URL + "appmobile/pay/alipayV3/apppay/getcfg";
    @SuppressWarnings("SpellCheckingInspection")
    public static final String WX_ORDER = BASE_URL + "appmobile/pay/wxpayV3/appPay/getcfg";
    /**
     * The path under this annotation starts with individual/ instead of appmobile/, unlike its
     * neighbours.
     */
    @SuppressWarnings("SpellCheckingInspection")
    public static final String WX_CALLBACK = BASE_URL + "individual/individualInfo/getWenXinOrderLogById";
    public static final String UNIONPAY_URL = BASE_URL + "appmobile/pay/unionPay/getCfg";
    /**
     * Check entries from here to CHECK_PLATE_NUMBER mix the icharge/ prefix with the util/check/
     * prefix.
     */
    public static final String CHECK_DRIVER_SIGNAGE = BASE_URL + "appmobile/appv2/im/icharge/checkDriverSignage";
    public static final String IS_HAS_CHARGE_ACTIVITY = BASE_URL + "/appmobile/appv2/im/activity/rechargeJudgeActivity";
    public static final String MAX_MIN_MONEY = BASE_URL + "/appmobile/appv2/im/recharge/selectRechargeLimit";
    //    退款接口
    public static final String ACCOUNT_TUI = BASE_URL + "appmobile/appv2/im/refund/newIndividualRefundRecord";
    public static final String SAVE_MEM_APP_CUSTOM = BASE_URL + "/appmobile/appv2/im/custom/saveMemAppCustom";
    /**
     * This and CHECK_PLATE_NUMBER share appmobile/util/check/ and differ only in the last segment.
     */
    public static final String CHECK_PHONE_NUMBER = BASE_URL + "appmobile/util/check/checkPhoneNumber";
    public static final String CHECK_PLATE_NUMBER = BASE_URL + "appmobile/util/check/checkPlateNumber";
    public static final String GET_ORDER_LIST = BASE_URL + "/appmobile/appv2/im/invoice/rechargeRecordByAPP";
    public static final String TUI_KUAN_ZIDONG = BASE_URL + "/appmobile/appv2/im/refund/individualRefund";
    public static final String TUI_KUAN_SHOUDONG = BASE_URL + "/appmobile/appv2/im/refund/submitRefundSubit";
    // 卡相关路径为相对路径，不含 BASE_URL
    public static final String GET_CARD_BIND = "appmobile/appv2/card/bind";
    /**
     * Like GET_CARD_BIND, these are plain literals, so they keep their value when BASE_URL
     * changes.
     */
    public static final String GET_CARD_ACOUNT = "appmobile/appv2/card/getCardAccount";
    public static final String GET_CARD_INFO = "appmobile/appv2/card/getCardInfo";
    public static final String GET_CARD_USAGE_RECORD = "appmobile/appv2/card/getUsageRecord";
    /**
     * The entries from here on are built from BASE_URL again, unlike the card paths just above.
     */
    public static final String EDIT_AFTER_PLATE = BASE_URL + "appmobile/appv2/im/individualBill/editAfterPlate";
    public static final String SAVE_SHARE_LINK_RECORD = BASE_URL + "/appmobile/appv2/im/activity/saveShareLinkRecord";
    public static final String EDIT_MANY_CHARGE = BASE_URL + "/appmobile/appv2/im/individualInfo/editManyCharge";
    public static final String SELECT_MEM_APP_CUSTOM_BY_MEMID = BASE_URL + "/appmobile/appv2/im/custom/selectMemAppCustomByMemId";
    public static final String FIND_CAR_BRAND = BASE_URL + "appmobile/appv2/im/sysCar/findCarBrand";
    public static final String FIND_BY_BRAND = BASE_URL + "appmobile/appv2/im/sysCar/findByBrand";
    /**
     * Ends in findBillByMemberId, while CHARGE_HIS below ends in findByMemberIdAndPage2, so the
     * suffix 2 on the name and the one in the path do not line up.
     */
    public static final String CHARGE_HIS2 = BASE_URL + "appmobile/appv2/im/individualBill/findBillByMemberId";
    public static final String CHARGE_HIS = BASE_URL + "appmobile/appv2/im/individualBill/findByMemberIdAndPage2";
    /**
     * Red-packet entry under individualBill/, not under the redEnvelope/ prefix used by
     * RED_PACKET_DUE next.
     */
    public static final String RED_PACKET_QIANG = BASE_URL + "appmobile/appv2/im/individualBill/getRedPachage";
    public static final String RED_PACKET_DUE = BASE_URL + "appmobile/appv2/im/redEnvelope/findOverdueList";
    public static final String LOGIN_JUDGE = BASE_URL + "/appmobile/appv2/im/individualAuthority/loginJudge";
    public static final String FIND_NEW_RED_POINT = BASE_URL + "appmobile/appv2/im/individualInfo/findNewRedPoint";
    public static final String FIND_PWD = BASE_URL + "appmobile/appv2/im/individualInfo/resetLoginPsw";
    public static final String FIND_MEM_CAR_COUNT = BASE_URL + "appmobile/appv2/im/individualCar/findMemCarCount";
    public static final String ZHU_XIAO = BASE_URL + "/appmobile/appv2/im/cancellation/individualCancellation";
    /**
     * Uses invoice/notMembers/, the only entry here under that prefix.
     */
    public static final String NO_MEMBER = BASE_URL + "appmobile/invoice/notMembers/getVistorByOrderId";
    public static final String EDIT_VAR_LIMITED = BASE_URL + "/appmobile/appv2/im/individualCar/editCarLimited";
    public static final String EDIT_VIP_VAR_PAY_TYPE = BASE_URL + "/appmobile/appv2/im/individualCar/editVipCarPayType";

    /**
     * Written as final static rather than static final. Modifier order has no effect, so these are
     * constants like the rest.
     */
    public final static String PHOTPO_UPLOAD = BASE_URL + "appmobile/appv2/im/individualInfo/uploadPhoto";
    public final static String SEND_SMS_NO_PIC_CODE = BASE_URL + "appmobile/appv2/im/individualInfo/sendSmsNoPicCode";
    public final static String SEND_VOICE_NO_PIC = BASE_URL + "appmobile/sms/sendVoiceByHYWX";
    public final static String CHECK_ISCHARGE = BASE_URL + "appmobile/appv2/im/icharge/checkChargeing";
    //    预约
    public final static String addReservation = BASE_URL + "appmobile/appv2/im/reservation/addReservation";
    /**
     * The reservation group shares appmobile/appv2/im/reservation/, and each last segment matches
     * its field name.
     */
    public final static String confirmReservation = BASE_URL + "appmobile/appv2/im/reservation/confirmReservation";
    public final static String cancelReservation = BASE_URL + "appmobile/appv2/im/reservation/cancelReservation";
    public final static String getReservationList = BASE_URL + "appmobile/appv2/im/reservation/getReservationList";
    public final static String getReservationInfo = BASE_URL + "appmobile/appv2/im/reservation/getReservationInfo";
    public final static String selectReservationPlateNumber = BASE_URL + "appmobile/appv2/im/reservation/selectReservationPlateNumber";


    // 信用支付相关路径为相对路径，不含 BASE_URL
    public static final String CREDIT_TYPE = "appmobile/pay/credit/creditAgree";
    /**
     * CREDIT_TYPE and CREDIT_ORDER lie under appmobile/pay/credit/, while the two lookups below
     * lie under appv2/im/creditPayment/.
     */
    public static final String CREDIT_ORDER = "appmobile/pay/credit/creditOrder";
    public static final String GET_CREDIT_PAYMENT_TYPE = "appmobile/appv2/im/creditPayment/getCreditPaymentType";
    public static final String GET_CREDIT_PAYMENT_STATUS = "appmobile/appv2/im/creditPayment/getCreditPaymentStatus";

    /**
     * Deprecated, and it sits under device/ even though its name suggests a credential check.
     */
    @Deprecated
    public static final String CHECK_PW2 = BASE_URL + "appmobile/appv2/im/device/selectMemIndividualById";

    /**
     * Uses individualInfo/, like MEMBER_INFO and FIND_E_SUB_WALLET_INFO.
     */
    public static final String FIND_QUOTA_BY_ID = BASE_URL + "appmobile/appv2/im/individualInfo/findQuotaById";
    //电站
    public static final String PILE_INFO = BASE_URL+"appmobile/appv2/im/device/findDetailByCode";
    /**
     * The missing spaces around + here and on the following lines do not change the resulting
     * values.
     */
    public static final String FIND_VIP_CAR = BASE_URL+"appmobile/appv2/im/icharge/findVipCar";
    public static final String FIND_MEMBER_CAR_BY_ID = BASE_URL+"appmobile/appv2/im/individualBill/findMemCarById";
    public static final String GET_CONSUMPTION = BASE_URL+"appmobile/appv2/im/consume/getConsumption";
    /**
     * Ends in findChargeDetail, unlike CHONGDIAN_DETAIL2, which ends in findChargeByCode.
     */
    public static final String CHONGDIAN_DETAIL = BASE_URL+ "appmobile/appv2/im/individualBill/findChargeDetail";
    /**
     * Ends in findByCode, whereas CREATE_BILL2 ends in findChargeDetailByCode.
     */
    public static final String CREATE_BILL = BASE_URL+ "appmobile/appv2/im/individualBill/findByCode";



    /**
     * Coupon lookup placed under individualBill/, not the coupon/ prefix of COUPON and COUPONLIST.
     */
    public static final String GET_ACTIVITY = BASE_URL+"appmobile/appv2/im/individualBill/getCouponByActivityContent";
    /**
     * Uses the app-server/ tree instead of appmobile/, as does RESERVE_POINT below. Both are still
     * built from BASE_URL, so they share its host and port.
     */
    public static final String LOOK_BALANCE = BASE_URL+"app-server/account/findAccountByMemberId";

    //获取预约充电木
    public static final String RESERVE_POINT = BASE_URL+"app-server/chargePoint/chargePromise";
}
