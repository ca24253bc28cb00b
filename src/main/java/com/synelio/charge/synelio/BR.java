package com.synelio.charge.synelio;

/**
 * Data binding property ids. Ids 0 to 37 are numbered in alphabetical order of name; the names
 * added later follow from 38, again alphabetically, so the earlier ids keep their values. Each name
 * has its own id, so near-identical names such as payMode and payModle are separate properties.
 */
public class BR {
  /**
   * Id 0 is reserved for notifying a change to every bindable property at once.
   */
  public static final int _all = 0;

  public static final int acountMoney = 1;

  public static final int bean = 2;

  public static final int carShortcutsType = 3;

  public static final int cossumptionBean = 4;

  public static final int detailBean = 5;

  public static final int hasCars = 6;

  public static final int headImage = 7;

  public static final int isAgreement = 8;

  public static final int isAutoPay = 9;

  public static final int isCharge = 10;

  public static final int isEnterprice = 11;

  public static final int isEnterpriceShow = 12;

  public static final int isHasActivity = 13;

  public static final int isHasSIMCard = 14;

  public static final int isInitPw = 15;

  public static final int isJoinActivity = 16;

  public static final int isLast = 17;

  public static final int isLogin = 18;

  public static final int isPersonal = 19;

  public static final int isPw = 20;

  public static final int isRead = 21;

  public static final int isRecommend = 22;

  public static final int isShowAddCar = 23;

  public static final int isShowDetail = 24;

  public static final int isShowNewPw = 25;

  public static final int isShowOldPw = 26;

  public static final int isShowewPwAgain = 27;

  public static final int itemBean = 28;

  public static final int payChanle = 29;

  public static final int payMode = 30;

  public static final int payModle = 31;

  public static final int select = 32;

  public static final int selectId = 33;

  public static final int selectPosition = 34;

  public static final int selectPostion = 35;

  public static final int unRead = 36;

  public static final int userNick = 37;

  public static final int avatarUrl = 38;

  public static final int balanceVisible = 39;

  public static final int bill = 40;

  public static final int carListVisible = 41;

  public static final int consumption = 42;

  public static final int data = 43;

  public static final int elePrice = 44;

  public static final int hasUnread = 45;

  public static final int nearBuild = 46;
}
