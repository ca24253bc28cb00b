/*
 * Turns a layout resource id and its inflated root view into the matching generated binding
 * object, and maps root tags and binding-property ids back to layout ids and names. A layout id
 * first passes through INTERNAL_LAYOUT_ID_LOOKUP to a small local id. The switch in getDataBinder
 * picks the binding class by that local id, and the root view's tag must equal that layout's exact
 * string or the call throws. getLayoutId works the other way, from tag string to layout id,
 * through InnerLayoutIdLookup, while convertBrIdToString reads names from InnerBrLookup. Every
 * table is static, filled once in a static initialiser and only read afterwards.
 */
package com.synelio.charge.synelio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synelio.charge.synelio.databinding.ActBindCardBindingImpl;
import com.synelio.charge.synelio.databinding.ActCardAcountTopBindingImpl;
import com.synelio.charge.synelio.databinding.ActChangeingBindingImpl;
import com.synelio.charge.synelio.databinding.ActConfirmReservationBindingImpl;
import com.synelio.charge.synelio.databinding.ActCustomsBindingImpl;
import com.synelio.charge.synelio.databinding.ActGuideBindingImpl;
import com.synelio.charge.synelio.databinding.ActMainNewBindingImpl;
import com.synelio.charge.synelio.databinding.ActModifyBillCarNumBindingImpl;
import com.synelio.charge.synelio.databinding.ActMsgReminderBindingImpl;
import com.synelio.charge.synelio.databinding.ActPaySettingBindingImpl;
import com.synelio.charge.synelio.databinding.ActReservationBindingImpl;
import com.synelio.charge.synelio.databinding.ActReservationDetailBindingImpl;
import com.synelio.charge.synelio.databinding.ActUesrAaBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityAboutUsBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityActionBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityAppealCarNumBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityApplyBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityApplyRecDtaBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityBackBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityBill2BindingImpl;
import com.synelio.charge.synelio.databinding.ActivityBindMailBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityCarDetailsBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityCreatInvoiceTitleBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityFapiaoDetailBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityGunDetail2BindingImpl;
import com.synelio.charge.synelio.databinding.ActivityH52BindingImpl;
import com.synelio.charge.synelio.databinding.ActivityInitPwBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityInputCarNumBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityInputCodeBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityLinkBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityLoginNewBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityMemberInfoJBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityModifyBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityModifyPhone1BindingImpl;
import com.synelio.charge.synelio.databinding.ActivityModifyPhone2BindingImpl;
import com.synelio.charge.synelio.databinding.ActivityModifyPhone3BindingImpl;
import com.synelio.charge.synelio.databinding.ActivityModifyPwBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityMyInvoices2BindingImpl;
import com.synelio.charge.synelio.databinding.ActivityMyWalletBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityNoMember2BindingImpl;
import com.synelio.charge.synelio.databinding.ActivityNoMemberBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityPwSettingBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityRecharge2BindingImpl;
import com.synelio.charge.synelio.databinding.ActivityRechargeResultBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityRefundsBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityRelationPhoneBindingImpl;
import com.synelio.charge.synelio.databinding.ActivitySearch2BindingImpl;
import com.synelio.charge.synelio.databinding.ActivityServiceCenterBindingImpl;
import com.synelio.charge.synelio.databinding.ActivitySettingBindingImpl;
import com.synelio.charge.synelio.databinding.ActivitySplashBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityUngestTipsBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityUnregstVerifictionBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityUserRefundBindingImpl;
import com.synelio.charge.synelio.databinding.ActivityZxingBindingImpl;
import com.synelio.charge.synelio.databinding.AddConsumptionBindingImpl;
import com.synelio.charge.synelio.databinding.CpActivityCityList2BindingImpl;
import com.synelio.charge.synelio.databinding.CpViewSearchBindingImpl;
import com.synelio.charge.synelio.databinding.DiaOpenAutoBindingImpl;
import com.synelio.charge.synelio.databinding.DialogUpVersionBindingImpl;
import com.synelio.charge.synelio.databinding.EnterpriceListTopBindingImpl;
import com.synelio.charge.synelio.databinding.FraAcountUserBindingImpl;
import com.synelio.charge.synelio.databinding.FraHistoryBindingImpl;
import com.synelio.charge.synelio.databinding.FraMainMapBindingImpl;
import com.synelio.charge.synelio.databinding.FraMainMapStationDetailBindingImpl;
import com.synelio.charge.synelio.databinding.FragmentUesrBindingImpl;
import com.synelio.charge.synelio.databinding.HeaderPositionDetailBindingImpl;
import com.synelio.charge.synelio.databinding.ItemCouponBindingImpl;
import com.synelio.charge.synelio.databinding.ItemEnterpriceBalabceListBindingImpl;
import com.synelio.charge.synelio.databinding.ItemNearBuild2BindingImpl;
import com.synelio.charge.synelio.databinding.ItemRedPacketBindingImpl;
import com.synelio.charge.synelio.databinding.ItemStationNearBindingImpl;
import com.synelio.charge.synelio.databinding.ItemStationRevervationBindingImpl;
import com.synelio.charge.synelio.databinding.TitleBindingImpl;
import com.synelio.charge.synelio.databinding.TopConponBindingImpl;
import com.synelio.charge.synelio.databinding.TopRedPacketBindingImpl;
import com.synelio.charge.synelio.databinding.ViewMainCustomsBindingImpl;
import com.synelio.charge.synelio.databinding.ViewPayModeBindingImpl;
import com.synelio.charge.synelio.databinding.ViewSocBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class declares no instance fields, so all instances behave alike and every public method
 * only reads the static tables. Each public method overrides DataBinderMapper, and the results
 * follow the shared convention of 0 or null for an unknown key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the layouts this mapper can bind. They must stay positive and distinct, because
   * getDataBinder treats 0 as "no such layout". They run 1..78 with no gaps, one per switch case.
   */
  private static final int LAYOUT_ACTBINDCARD = 1;

  /**
   * These constants are private and used only as put values and switch labels, never stored
   * elsewhere. A value can change if it stays unique and above 0, because the put and the case
   * both refer to the name, not the number.
   */
  private static final int LAYOUT_ACTCARDACOUNTTOP = 2;

  private static final int LAYOUT_ACTCHANGEING = 3;

  private static final int LAYOUT_ACTCONFIRMRESERVATION = 4;

  private static final int LAYOUT_ACTCUSTOMS = 5;

  /**
   * Value 6 is the one used in the worked traces further down: R.layout.act_guide maps to 6, and
   * case 6 accepts only the tag "layout/act_guide_0".
   */
  private static final int LAYOUT_ACTGUIDE = 6;

  private static final int LAYOUT_ACTMAINNEW = 7;

  private static final int LAYOUT_ACTMODIFYBILLCARNUM = 8;

  private static final int LAYOUT_ACTMSGREMINDER = 9;

  private static final int LAYOUT_ACTPAYSETTING = 10;

  private static final int LAYOUT_ACTRESERVATION = 11;

  private static final int LAYOUT_ACTRESERVATIONDETAIL = 12;

  private static final int LAYOUT_ACTIVITYABOUTUS = 13;

  private static final int LAYOUT_ACTIVITYACTION = 14;

  private static final int LAYOUT_ACTIVITYAPPEALCARNUM = 15;

  private static final int LAYOUT_ACTIVITYAPPLY = 16;

  private static final int LAYOUT_ACTIVITYAPPLYRECDTA = 17;

  private static final int LAYOUT_ACTIVITYBACK = 18;

  private static final int LAYOUT_ACTIVITYBILL2 = 19;

  private static final int LAYOUT_ACTIVITYBINDMAIL = 20;

  private static final int LAYOUT_ACTIVITYCARDETAILS = 21;

  private static final int LAYOUT_ACTIVITYCREATINVOICETITLE = 22;

  private static final int LAYOUT_ACTIVITYFAPIAODETAIL = 23;

  private static final int LAYOUT_ACTIVITYGUNDETAIL2 = 24;

  /**
   * The layout resource is activity_h5_2, with an underscore between the 5 and the 2 that this
   * constant drops. The put, tag and case below keep the resource spelling, so copy names from the
   * resource and not from the constant.
   */
  private static final int LAYOUT_ACTIVITYH52 = 25;

  private static final int LAYOUT_ACTIVITYINITPW = 26;

  private static final int LAYOUT_ACTIVITYINPUTCARNUM = 27;

  private static final int LAYOUT_ACTIVITYINPUTCODE = 28;

  private static final int LAYOUT_ACTIVITYLINK = 29;

  private static final int LAYOUT_ACTIVITYLOGINNEW = 30;

  private static final int LAYOUT_ACTIVITYMEMBERINFOJ = 31;

  private static final int LAYOUT_ACTIVITYMODIFY = 32;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE1 = 33;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE2 = 34;

  private static final int LAYOUT_ACTIVITYMODIFYPHONE3 = 35;

  private static final int LAYOUT_ACTIVITYMODIFYPW = 36;

  private static final int LAYOUT_ACTIVITYMYINVOICES2 = 37;

  private static final int LAYOUT_ACTIVITYMYWALLET = 38;

  /**
   * NOMEMBER (39) and NOMEMBER2 (40) are separate layouts with separate ids, puts, tags and cases.
   * Merging them would send both layouts to one binding class.
   */
  private static final int LAYOUT_ACTIVITYNOMEMBER = 39;

  private static final int LAYOUT_ACTIVITYNOMEMBER2 = 40;

  private static final int LAYOUT_ACTIVITYPWSETTING = 41;

  private static final int LAYOUT_ACTIVITYRECHARGE2 = 42;

  private static final int LAYOUT_ACTIVITYRECHARGERESULT = 43;

  private static final int LAYOUT_ACTIVITYREFUNDS = 44;

  private static final int LAYOUT_ACTIVITYRELATIONPHONE = 45;

  private static final int LAYOUT_ACTIVITYSEARCH2 = 46;

  private static final int LAYOUT_ACTIVITYSERVICECENTER = 47;

  private static final int LAYOUT_ACTIVITYSETTING = 48;

  private static final int LAYOUT_ACTIVITYSPLASH = 49;

  private static final int LAYOUT_ACTIVITYUNGESTTIPS = 50;

  private static final int LAYOUT_ACTIVITYUNREGSTVERIFICTION = 51;

  private static final int LAYOUT_ACTIVITYUSERREFUND = 52;

  private static final int LAYOUT_ACTIVITYZXING = 53;

  private static final int LAYOUT_ADDCONSUMPTION = 54;

  private static final int LAYOUT_CPACTIVITYCITYLIST2 = 55;

  private static final int LAYOUT_CPVIEWSEARCH = 56;

  private static final int LAYOUT_DIAOPENAUTO = 57;

  private static final int LAYOUT_DIALOGUPVERSION = 58;

  private static final int LAYOUT_ENTERPRICELISTTOP = 59;

  private static final int LAYOUT_FRAACOUNTUSER = 60;

  private static final int LAYOUT_FRAHISTORY = 61;

  private static final int LAYOUT_FRAMAINMAP = 62;

  private static final int LAYOUT_FRAMAINMAPSTATIONDETAIL = 63;

  private static final int LAYOUT_FRAGMENTUESR = 64;

  private static final int LAYOUT_HEADERPOSITIONDETAIL = 65;

  private static final int LAYOUT_ITEMCOUPON = 66;

  private static final int LAYOUT_ITEMENTERPRICEBALABCELIST = 67;

  private static final int LAYOUT_ITEMREDPACKET = 68;

  private static final int LAYOUT_ITEMSTATIONNEAR = 69;

  private static final int LAYOUT_ITEMSTATIONREVERVATION = 70;

  /**
   * The name TITLE is short, but it follows the same pattern as the others: R.layout.title maps to
   * 71, and the tag it accepts is "layout/title_0".
   */
  private static final int LAYOUT_TITLE = 71;

  private static final int LAYOUT_TOPCONPON = 72;

  private static final int LAYOUT_TOPREDPACKET = 73;

  private static final int LAYOUT_VIEWMAINCUSTOMS = 74;

  private static final int LAYOUT_VIEWPAYMODE = 75;

  /**
   * 76 is the last id whose name follows the alphabetical run of layout names. The two below come
   * after it by number, not by name.
   */
  private static final int LAYOUT_VIEWSOC = 76;

  /**
   * The two layouts added after the others, so the earlier ids keep their values. Old screens bind
   * them through DataBindingUtil.
   */
  private static final int LAYOUT_ACTUESRAA = 77;

  /**
   * 78 is the highest local id and matches both the lookup capacity and the case count. A new
   * layout would take 79 and needs a constant, a put, a case and a tag entry, all four.
   */
  private static final int LAYOUT_ITEMNEARBUILD2 = 78;

  /**
   * One entry per local id. The capacity 78 equals the number of puts below, so the array does not
   * need to grow during static initialisation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // R.layout values are app-wide resource ids, not small numbers, so this sparse array
    // translates them to the 1..78 range that the switch needs. Only ids that are put here are
    // known to this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_bind_card, LAYOUT_ACTBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_card_acount_top, LAYOUT_ACTCARDACOUNTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_changeing, LAYOUT_ACTCHANGEING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_confirm_reservation, LAYOUT_ACTCONFIRMRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_customs, LAYOUT_ACTCUSTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_guide, LAYOUT_ACTGUIDE);
    // Each put pairs one resource with one constant. Pairing a resource with the wrong constant
    // would let it pass the tag check of another layout and then fail with that layout's message.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_main_new, LAYOUT_ACTMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_modify_bill_car_num, LAYOUT_ACTMODIFYBILLCARNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_msg_reminder, LAYOUT_ACTMSGREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_pay_setting, LAYOUT_ACTPAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_reservation, LAYOUT_ACTRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_reservation_detail, LAYOUT_ACTRESERVATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_action, LAYOUT_ACTIVITYACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal_car_num, LAYOUT_ACTIVITYAPPEALCARNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply, LAYOUT_ACTIVITYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_rec_dta, LAYOUT_ACTIVITYAPPLYRECDTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_back, LAYOUT_ACTIVITYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill2, LAYOUT_ACTIVITYBILL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mail, LAYOUT_ACTIVITYBINDMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_details, LAYOUT_ACTIVITYCARDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creat_invoice_title, LAYOUT_ACTIVITYCREATINVOICETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fapiao_detail, LAYOUT_ACTIVITYFAPIAODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gun_detail2, LAYOUT_ACTIVITYGUNDETAIL2);
    // The key here is R.layout.activity_h5_2, spelled as in the resource, while the value constant
    // drops the inner underscore.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5_2, LAYOUT_ACTIVITYH52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init_pw, LAYOUT_ACTIVITYINITPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_car_num, LAYOUT_ACTIVITYINPUTCARNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_code, LAYOUT_ACTIVITYINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_link, LAYOUT_ACTIVITYLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_new, LAYOUT_ACTIVITYLOGINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_info_j, LAYOUT_ACTIVITYMEMBERINFOJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify, LAYOUT_ACTIVITYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone1, LAYOUT_ACTIVITYMODIFYPHONE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone2, LAYOUT_ACTIVITYMODIFYPHONE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_phone3, LAYOUT_ACTIVITYMODIFYPHONE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pw, LAYOUT_ACTIVITYMODIFYPW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invoices2, LAYOUT_ACTIVITYMYINVOICES2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    // no_member and no_member2 are distinct keys. SparseIntArray.put replaces on an equal key, but
    // distinct resources have distinct ids, so both entries survive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_member, LAYOUT_ACTIVITYNOMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_member2, LAYOUT_ACTIVITYNOMEMBER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pw_setting, LAYOUT_ACTIVITYPWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge2, LAYOUT_ACTIVITYRECHARGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_result, LAYOUT_ACTIVITYRECHARGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refunds, LAYOUT_ACTIVITYREFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation_phone, LAYOUT_ACTIVITYRELATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search2, LAYOUT_ACTIVITYSEARCH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_center, LAYOUT_ACTIVITYSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ungest_tips, LAYOUT_ACTIVITYUNGESTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unregst_verifiction, LAYOUT_ACTIVITYUNREGSTVERIFICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_refund, LAYOUT_ACTIVITYUSERREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zxing, LAYOUT_ACTIVITYZXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_consumption, LAYOUT_ADDCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_activity_city_list2, LAYOUT_CPACTIVITYCITYLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cp_view_search, LAYOUT_CPVIEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dia_open_auto, LAYOUT_DIAOPENAUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_up_version, LAYOUT_DIALOGUPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enterprice_list_top, LAYOUT_ENTERPRICELISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_acount_user, LAYOUT_FRAACOUNTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_history, LAYOUT_FRAHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_map, LAYOUT_FRAMAINMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_map_station_detail, LAYOUT_FRAMAINMAPSTATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_uesr, LAYOUT_FRAGMENTUESR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_position_detail, LAYOUT_HEADERPOSITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enterprice_balabce_list, LAYOUT_ITEMENTERPRICEBALABCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_packet, LAYOUT_ITEMREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_near, LAYOUT_ITEMSTATIONNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_station_revervation, LAYOUT_ITEMSTATIONREVERVATION);
    // Even a short resource name like title must go through this lookup. A binding is found only
    // by the id read from this array, never by the resource name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title, LAYOUT_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_conpon, LAYOUT_TOPCONPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_red_packet, LAYOUT_TOPREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_customs, LAYOUT_VIEWMAINCUSTOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pay_mode, LAYOUT_VIEWPAYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_soc, LAYOUT_VIEWSOC);
    // The order of puts does not affect lookups, because SparseIntArray keys by value. So the two
    // later layouts work even though they sit after view_soc instead of in alphabetical order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_uesr_aa, LAYOUT_ACTUESRAA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_near_build2, LAYOUT_ITEMNEARBUILD2);
  }

  /**
   * Binds one inflated root view. Trace: layoutId = R.layout.act_guide gives local id 6. The tag
   * "layout/act_guide_0" matches case 6, so a new ActGuideBindingImpl built from component and
   * view is returned. Any other non-null tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. So an id from another module, or
    // from a layout without data binding, skips the block and ends in return null instead of an
    // exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is checked only for layouts this mapper knows. For an unknown layoutId the view is
    // never read, so even a view with no tag returns null.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept as an Object. A tag that is not a String, such as an
      // Integer, never equals a String literal, so it reaches that layout's
      // IllegalArgumentException branch.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag on a known layout fails here with a plain RuntimeException, before the
        // switch. So the per-layout messages below only ever report a non-null tag that does not
        // match.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every positive value the lookup can return (1..78) has a case,
      // and each case either returns a binding or throws. So control only leaves this switch when
      // a new constant is added without its case.
      switch(localizedLayoutId) {
        // Every case has one shape: an exact, case-sensitive equals of the literal tag, then a new
        // binding built from the same component and view. The literal comes first, so equals is
        // always called on a non-null String.
        case  LAYOUT_ACTBINDCARD: {
          if ("layout/act_bind_card_0".equals(tag)) {
            return new ActBindCardBindingImpl(component, view);
          }
          // The message joins the received tag by string conversion. For tag
          // "layout/act_bind_card_1" the text ends in "Received: layout/act_bind_card_1", which
          // shows the caller exactly which tag failed.
          throw new IllegalArgumentException("The tag for act_bind_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCARDACOUNTTOP: {
          if ("layout/act_card_acount_top_0".equals(tag)) {
            return new ActCardAcountTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_card_acount_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCHANGEING: {
          if ("layout/act_changeing_0".equals(tag)) {
            return new ActChangeingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_changeing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCONFIRMRESERVATION: {
          if ("layout/act_confirm_reservation_0".equals(tag)) {
            return new ActConfirmReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_confirm_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCUSTOMS: {
          if ("layout/act_customs_0".equals(tag)) {
            return new ActCustomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_customs is invalid. Received: " + tag);
        }
        // The worked case: local id 6 reaches here only from R.layout.act_guide. The tag must be
        // exactly "layout/act_guide_0", and a tag such as "layout/act_guide_1" or "act_guide"
        // throws below.
        case  LAYOUT_ACTGUIDE: {
          if ("layout/act_guide_0".equals(tag)) {
            return new ActGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_guide is invalid. Received: " + tag);
        }
        // The class returned must match the layout. A binding for one layout built on the root of
        // another would not find the views it expects, and the tag check before each constructor
        // is what guards against that.
        case  LAYOUT_ACTMAINNEW: {
          if ("layout/act_main_new_0".equals(tag)) {
            return new ActMainNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMODIFYBILLCARNUM: {
          if ("layout/act_modify_bill_car_num_0".equals(tag)) {
            return new ActModifyBillCarNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_modify_bill_car_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMSGREMINDER: {
          if ("layout/act_msg_reminder_0".equals(tag)) {
            return new ActMsgReminderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_msg_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPAYSETTING: {
          if ("layout/act_pay_setting_0".equals(tag)) {
            return new ActPaySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_pay_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRESERVATION: {
          if ("layout/act_reservation_0".equals(tag)) {
            return new ActReservationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_reservation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTRESERVATIONDETAIL: {
          if ("layout/act_reservation_detail_0".equals(tag)) {
            return new ActReservationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_reservation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTION: {
          if ("layout/activity_action_0".equals(tag)) {
            return new ActivityActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEALCARNUM: {
          if ("layout/activity_appeal_car_num_0".equals(tag)) {
            return new ActivityAppealCarNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal_car_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLY: {
          if ("layout/activity_apply_0".equals(tag)) {
            return new ActivityApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYRECDTA: {
          if ("layout/activity_apply_rec_dta_0".equals(tag)) {
            return new ActivityApplyRecDtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_rec_dta is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACK: {
          if ("layout/activity_back_0".equals(tag)) {
            return new ActivityBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILL2: {
          if ("layout/activity_bill2_0".equals(tag)) {
            return new ActivityBill2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDMAIL: {
          if ("layout/activity_bind_mail_0".equals(tag)) {
            return new ActivityBindMailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDETAILS: {
          if ("layout/activity_car_details_0".equals(tag)) {
            return new ActivityCarDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATINVOICETITLE: {
          if ("layout/activity_creat_invoice_title_0".equals(tag)) {
            return new ActivityCreatInvoiceTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_creat_invoice_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAPIAODETAIL: {
          if ("layout/activity_fapiao_detail_0".equals(tag)) {
            return new ActivityFapiaoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fapiao_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUNDETAIL2: {
          if ("layout/activity_gun_detail2_0".equals(tag)) {
            return new ActivityGunDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gun_detail2 is invalid. Received: " + tag);
        }
        // The tag literal keeps the resource spelling "activity_h5_2" with both underscores, so
        // "layout/activity_h52_0" would be rejected.
        case  LAYOUT_ACTIVITYH52: {
          if ("layout/activity_h5_2_0".equals(tag)) {
            return new ActivityH52BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINITPW: {
          if ("layout/activity_init_pw_0".equals(tag)) {
            return new ActivityInitPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_init_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTCARNUM: {
          if ("layout/activity_input_car_num_0".equals(tag)) {
            return new ActivityInputCarNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_car_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTCODE: {
          if ("layout/activity_input_code_0".equals(tag)) {
            return new ActivityInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINK: {
          if ("layout/activity_link_0".equals(tag)) {
            return new ActivityLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINNEW: {
          if ("layout/activity_login_new_0".equals(tag)) {
            return new ActivityLoginNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERINFOJ: {
          if ("layout/activity_member_info_j_0".equals(tag)) {
            return new ActivityMemberInfoJBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_info_j is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFY: {
          if ("layout/activity_modify_0".equals(tag)) {
            return new ActivityModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONE1: {
          if ("layout/activity_modify_phone1_0".equals(tag)) {
            return new ActivityModifyPhone1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONE2: {
          if ("layout/activity_modify_phone2_0".equals(tag)) {
            return new ActivityModifyPhone2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPHONE3: {
          if ("layout/activity_modify_phone3_0".equals(tag)) {
            return new ActivityModifyPhone3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_phone3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPW: {
          if ("layout/activity_modify_pw_0".equals(tag)) {
            return new ActivityModifyPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINVOICES2: {
          if ("layout/activity_my_invoices2_0".equals(tag)) {
            return new ActivityMyInvoices2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_invoices2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        // The tag "layout/activity_no_member_0" differs from "layout/activity_no_member2_0" by one
        // character. Exact equals sends each root only to its own binding class and never to its
        // neighbour's.
        case  LAYOUT_ACTIVITYNOMEMBER: {
          if ("layout/activity_no_member_0".equals(tag)) {
            return new ActivityNoMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_member is invalid. Received: " + tag);
        }
        // A root inflated from activity_no_member but passed in with R.layout.activity_no_member2
        // reaches this case. Its tag "layout/activity_no_member_0" fails the check, and the call
        // throws with the activity_no_member2 message.
        case  LAYOUT_ACTIVITYNOMEMBER2: {
          if ("layout/activity_no_member2_0".equals(tag)) {
            return new ActivityNoMember2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_member2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWSETTING: {
          if ("layout/activity_pw_setting_0".equals(tag)) {
            return new ActivityPwSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pw_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE2: {
          if ("layout/activity_recharge2_0".equals(tag)) {
            return new ActivityRecharge2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGERESULT: {
          if ("layout/activity_recharge_result_0".equals(tag)) {
            return new ActivityRechargeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDS: {
          if ("layout/activity_refunds_0".equals(tag)) {
            return new ActivityRefundsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refunds is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELATIONPHONE: {
          if ("layout/activity_relation_phone_0".equals(tag)) {
            return new ActivityRelationPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_relation_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH2: {
          if ("layout/activity_search2_0".equals(tag)) {
            return new ActivitySearch2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICECENTER: {
          if ("layout/activity_service_center_0".equals(tag)) {
            return new ActivityServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNGESTTIPS: {
          if ("layout/activity_ungest_tips_0".equals(tag)) {
            return new ActivityUngestTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ungest_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNREGSTVERIFICTION: {
          if ("layout/activity_unregst_verifiction_0".equals(tag)) {
            return new ActivityUnregstVerifictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unregst_verifiction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERREFUND: {
          if ("layout/activity_user_refund_0".equals(tag)) {
            return new ActivityUserRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_refund is invalid. Received: " + tag);
        }
        // Like every other case, nothing is cached: each successful call builds a fresh
        // ActivityZxingBindingImpl, so two calls on the same view give two separate binding
        // objects.
        case  LAYOUT_ACTIVITYZXING: {
          if ("layout/activity_zxing_0".equals(tag)) {
            return new ActivityZxingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zxing is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDCONSUMPTION: {
          if ("layout/add_consumption_0".equals(tag)) {
            return new AddConsumptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_consumption is invalid. Received: " + tag);
        }
        case  LAYOUT_CPACTIVITYCITYLIST2: {
          if ("layout/cp_activity_city_list2_0".equals(tag)) {
            return new CpActivityCityList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_activity_city_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CPVIEWSEARCH: {
          if ("layout/cp_view_search_0".equals(tag)) {
            return new CpViewSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cp_view_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIAOPENAUTO: {
          if ("layout/dia_open_auto_0".equals(tag)) {
            return new DiaOpenAutoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dia_open_auto is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPVERSION: {
          if ("layout/dialog_up_version_0".equals(tag)) {
            return new DialogUpVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_up_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ENTERPRICELISTTOP: {
          if ("layout/enterprice_list_top_0".equals(tag)) {
            return new EnterpriceListTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for enterprice_list_top is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAACOUNTUSER: {
          if ("layout/fra_acount_user_0".equals(tag)) {
            return new FraAcountUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_acount_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAHISTORY: {
          if ("layout/fra_history_0".equals(tag)) {
            return new FraHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMAP: {
          if ("layout/fra_main_map_0".equals(tag)) {
            return new FraMainMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMAPSTATIONDETAIL: {
          if ("layout/fra_main_map_station_detail_0".equals(tag)) {
            return new FraMainMapStationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_map_station_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUESR: {
          if ("layout/fragment_uesr_0".equals(tag)) {
            return new FragmentUesrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_uesr is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERPOSITIONDETAIL: {
          if ("layout/header_position_detail_0".equals(tag)) {
            return new HeaderPositionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_position_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENTERPRICEBALABCELIST: {
          if ("layout/item_enterprice_balabce_list_0".equals(tag)) {
            return new ItemEnterpriceBalabceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enterprice_balabce_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREDPACKET: {
          if ("layout/item_red_packet_0".equals(tag)) {
            return new ItemRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATIONNEAR: {
          if ("layout/item_station_near_0".equals(tag)) {
            return new ItemStationNearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station_near is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATIONREVERVATION: {
          if ("layout/item_station_revervation_0".equals(tag)) {
            return new ItemStationRevervationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station_revervation is invalid. Received: " + tag);
        }
        // The shortest tag in the table, "layout/title_0", is still compared in full. A prefix or
        // suffix match is never accepted.
        case  LAYOUT_TITLE: {
          if ("layout/title_0".equals(tag)) {
            return new TitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPCONPON: {
          if ("layout/top_conpon_0".equals(tag)) {
            return new TopConponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_conpon is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPREDPACKET: {
          if ("layout/top_red_packet_0".equals(tag)) {
            return new TopRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for top_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINCUSTOMS: {
          if ("layout/view_main_customs_0".equals(tag)) {
            return new ViewMainCustomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_customs is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPAYMODE: {
          if ("layout/view_pay_mode_0".equals(tag)) {
            return new ViewPayModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pay_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSOC: {
          if ("layout/view_soc_0".equals(tag)) {
            return new ViewSocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_soc is invalid. Received: " + tag);
        }
        // Local id 77 is reached only from R.layout.act_uesr_aa. Being numbered after the
        // alphabetical run changes nothing here, because a switch dispatches on value, not on
        // position.
        case  LAYOUT_ACTUESRAA: {
          if ("layout/act_uesr_aa_0".equals(tag)) {
            return new ActUesrAaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_uesr_aa is invalid. Received: " + tag);
        }
        // The last case, local id 78. Every id from 1 to 78 now has a case, so with any key that
        // was put the switch always returns or throws.
        case  LAYOUT_ITEMNEARBUILD2: {
          if ("layout/item_near_build2_0".equals(tag)) {
            return new ItemNearBuild2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_near_build2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. So null means this mapper does not know the layout id,
    // while a known layout with a wrong tag never returns null and always throws.
    return null;
  }

  /**
   * Overload for a layout whose root is given as an array of views. Only the first view's tag is
   * checked, and the method produces no binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below is never
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload: an unknown layoutId reads back 0 and
    // leads straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of element 0 is read. The other elements are never touched, so their tags and
      // any null elements past the first make no difference.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This matches the single-view overload: a known layout whose first view has no tag fails
        // with the same RuntimeException text.
        throw new RuntimeException("view must have a tag");
      }
    }
    // No switch follows the tag check, so every path that does not throw ends here. For any input
    // the result is either null or the RuntimeException above.
    return null;
  }

  /**
   * The reverse of the tag check. Trace: "layout/act_guide_0" returns R.layout.act_guide, and
   * passing that to getDataBinder gives local id 6 and case LAYOUT_ACTGUIDE.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 for null before touching InnerLayoutIdLookup means a null tag neither loads the
    // holder class nor calls HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact string match. "layout/act_guide_1", "act_guide" or a different case
    // of the same text all give null here, then 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Without it, a missing tag would throw
    // NullPointerException when the Integer is converted to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Trace: localId 9 returns "isAutoPay" and localId 0 returns "_all". The id is used directly as
   * the SparseArray key, with no offset.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0..46, such as 47 or -1, give
    // null and not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned without a null check, so the caller receives null for an unknown id
    // and must allow for it.
    return tmpVal;
  }

  /**
   * Each call builds a new list and new mapper instances, so a caller that changes the returned
   * list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 2 matches the two adds below. The adapter and code-input libraries ship no
    // data-binding layouts, so they have no mapper here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The order of adds is the order of the list: the androidx base-adapters mapper is at index 0
    // and the com.mo.lib mapper at index 1.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The simple name DataBinderMapperImpl would resolve to this class in this package, so the
    // other mapper has to be written with its full package name.
    result.add(new com.mo.lib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-property names keyed by their numeric id, the same as in BR. The ids run 0..46 with no
   * gaps: 0..37 in the alphabetical order of the names, then the names added later, again
   * alphabetically. Each distinct spelling is its own entry with its own id.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 47 equals the number of entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(47);

    static {
      // In the data-binding library, BR._all is the id used to signal that every property changed
      // at once. It is the only name in this table that starts with an underscore.
      sKeys.put(0, "_all");
      sKeys.put(1, "acountMoney");
      sKeys.put(2, "bean");
      sKeys.put(3, "carShortcutsType");
      // "cossumptionBean" (4) and "consumption" (42) are separate ids. A lookup returns exactly
      // the spelling stored under the key, never a close match.
      sKeys.put(4, "cossumptionBean");
      sKeys.put(5, "detailBean");
      sKeys.put(6, "hasCars");
      sKeys.put(7, "headImage");
      sKeys.put(8, "isAgreement");
      sKeys.put(9, "isAutoPay");
      sKeys.put(10, "isCharge");
      sKeys.put(11, "isEnterprice");
      sKeys.put(12, "isEnterpriceShow");
      sKeys.put(13, "isHasActivity");
      sKeys.put(14, "isHasSIMCard");
      sKeys.put(15, "isInitPw");
      sKeys.put(16, "isJoinActivity");
      sKeys.put(17, "isLast");
      sKeys.put(18, "isLogin");
      sKeys.put(19, "isPersonal");
      sKeys.put(20, "isPw");
      sKeys.put(21, "isRead");
      // isRecommend is id 22. Ids 8 through 27 are all "is" names, kept in one alphabetical block
      // because the first part of the table is sorted by name.
      sKeys.put(22, "isRecommend");
      sKeys.put(23, "isShowAddCar");
      sKeys.put(24, "isShowDetail");
      sKeys.put(25, "isShowNewPw");
      sKeys.put(26, "isShowOldPw");
      sKeys.put(27, "isShowewPwAgain");
      sKeys.put(28, "itemBean");
      // payChanle (29), payMode (30) and payModle (31) are three separate entries. So
      // convertBrIdToString(30) returns "payMode", and 29 and 31 each return their own spelling.
      sKeys.put(29, "payChanle");
      sKeys.put(30, "payMode");
      sKeys.put(31, "payModle");
      sKeys.put(32, "select");
      sKeys.put(33, "selectId");
      sKeys.put(34, "selectPosition");
      // selectPostion is 35, next to selectPosition at 34. Code that names a property by its
      // string must use the spelling stored under the id it holds.
      sKeys.put(35, "selectPostion");
      sKeys.put(36, "unRead");
      sKeys.put(37, "userNick");
      // At 38 a second alphabetical run begins, so "avatarUrl" follows "userNick" at 37. Lookups
      // depend only on the key, not on how the names are ordered.
      sKeys.put(38, "avatarUrl");
      sKeys.put(39, "balanceVisible");
      sKeys.put(40, "bill");
      sKeys.put(41, "carListVisible");
      sKeys.put(42, "consumption");
      sKeys.put(43, "data");
      sKeys.put(44, "elePrice");
      sKeys.put(45, "hasUnread");
      // 46 is the highest key. With no gaps that gives 47 entries, which matches the capacity set
      // above.
      sKeys.put(46, "nearBuild");
    }
  }

  /**
   * Maps each accepted root tag to its layout resource id. This map must list the same 78 tags
   * that the switch in getDataBinder compares against. A layout whose tag is missing here still
   * binds by id but cannot be resolved by getLayoutId. Being a nested holder, its static block
   * runs only on the first getLayoutId call, not when DataBinderMapperImpl loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity matches the 78 layouts. The map may grow past it, so the number is a
     * sizing hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(78);

    static {
      // Each key must equal, character for character, the literal in the matching switch case.
      // This one and case LAYOUT_ACTBINDCARD both use "layout/act_bind_card_0", so getLayoutId and
      // getDataBinder agree.
      sKeys.put("layout/act_bind_card_0", com.synelio.charge.synelio.R.layout.act_bind_card);
      // com.synelio.charge.synelio.R is the same R class that the outer class uses without
      // qualification, since both sit in that package. The values here are the same ids used as
      // keys in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/act_card_acount_top_0", com.synelio.charge.synelio.R.layout.act_card_acount_top);
      sKeys.put("layout/act_changeing_0", com.synelio.charge.synelio.R.layout.act_changeing);
      sKeys.put("layout/act_confirm_reservation_0", com.synelio.charge.synelio.R.layout.act_confirm_reservation);
      sKeys.put("layout/act_customs_0", com.synelio.charge.synelio.R.layout.act_customs);
      sKeys.put("layout/act_guide_0", com.synelio.charge.synelio.R.layout.act_guide);
      sKeys.put("layout/act_main_new_0", com.synelio.charge.synelio.R.layout.act_main_new);
      sKeys.put("layout/act_modify_bill_car_num_0", com.synelio.charge.synelio.R.layout.act_modify_bill_car_num);
      sKeys.put("layout/act_msg_reminder_0", com.synelio.charge.synelio.R.layout.act_msg_reminder);
      sKeys.put("layout/act_pay_setting_0", com.synelio.charge.synelio.R.layout.act_pay_setting);
      sKeys.put("layout/act_reservation_0", com.synelio.charge.synelio.R.layout.act_reservation);
      sKeys.put("layout/act_reservation_detail_0", com.synelio.charge.synelio.R.layout.act_reservation_detail);
      sKeys.put("layout/activity_about_us_0", com.synelio.charge.synelio.R.layout.activity_about_us);
      sKeys.put("layout/activity_action_0", com.synelio.charge.synelio.R.layout.activity_action);
      sKeys.put("layout/activity_appeal_car_num_0", com.synelio.charge.synelio.R.layout.activity_appeal_car_num);
      sKeys.put("layout/activity_apply_0", com.synelio.charge.synelio.R.layout.activity_apply);
      sKeys.put("layout/activity_apply_rec_dta_0", com.synelio.charge.synelio.R.layout.activity_apply_rec_dta);
      sKeys.put("layout/activity_back_0", com.synelio.charge.synelio.R.layout.activity_back);
      sKeys.put("layout/activity_bill2_0", com.synelio.charge.synelio.R.layout.activity_bill2);
      sKeys.put("layout/activity_bind_mail_0", com.synelio.charge.synelio.R.layout.activity_bind_mail);
      sKeys.put("layout/activity_car_details_0", com.synelio.charge.synelio.R.layout.activity_car_details);
      sKeys.put("layout/activity_creat_invoice_title_0", com.synelio.charge.synelio.R.layout.activity_creat_invoice_title);
      sKeys.put("layout/activity_fapiao_detail_0", com.synelio.charge.synelio.R.layout.activity_fapiao_detail);
      sKeys.put("layout/activity_gun_detail2_0", com.synelio.charge.synelio.R.layout.activity_gun_detail2);
      // This key keeps the resource spelling "activity_h5_2", matching the case literal. A key
      // built from the constant name would break getLayoutId for this layout.
      sKeys.put("layout/activity_h5_2_0", com.synelio.charge.synelio.R.layout.activity_h5_2);
      sKeys.put("layout/activity_init_pw_0", com.synelio.charge.synelio.R.layout.activity_init_pw);
      sKeys.put("layout/activity_input_car_num_0", com.synelio.charge.synelio.R.layout.activity_input_car_num);
      sKeys.put("layout/activity_input_code_0", com.synelio.charge.synelio.R.layout.activity_input_code);
      sKeys.put("layout/activity_link_0", com.synelio.charge.synelio.R.layout.activity_link);
      sKeys.put("layout/activity_login_new_0", com.synelio.charge.synelio.R.layout.activity_login_new);
      sKeys.put("layout/activity_member_info_j_0", com.synelio.charge.synelio.R.layout.activity_member_info_j);
      sKeys.put("layout/activity_modify_0", com.synelio.charge.synelio.R.layout.activity_modify);
      sKeys.put("layout/activity_modify_phone1_0", com.synelio.charge.synelio.R.layout.activity_modify_phone1);
      sKeys.put("layout/activity_modify_phone2_0", com.synelio.charge.synelio.R.layout.activity_modify_phone2);
      sKeys.put("layout/activity_modify_phone3_0", com.synelio.charge.synelio.R.layout.activity_modify_phone3);
      sKeys.put("layout/activity_modify_pw_0", com.synelio.charge.synelio.R.layout.activity_modify_pw);
      sKeys.put("layout/activity_my_invoices2_0", com.synelio.charge.synelio.R.layout.activity_my_invoices2);
      sKeys.put("layout/activity_my_wallet_0", com.synelio.charge.synelio.R.layout.activity_my_wallet);
      // activity_no_member and activity_no_member2 are separate keys with separate values.
      // HashMap.put on an existing key would silently replace the earlier value, so a key copied
      // twice by mistake would lose one layout.
      sKeys.put("layout/activity_no_member_0", com.synelio.charge.synelio.R.layout.activity_no_member);
      sKeys.put("layout/activity_no_member2_0", com.synelio.charge.synelio.R.layout.activity_no_member2);
      sKeys.put("layout/activity_pw_setting_0", com.synelio.charge.synelio.R.layout.activity_pw_setting);
      sKeys.put("layout/activity_recharge2_0", com.synelio.charge.synelio.R.layout.activity_recharge2);
      sKeys.put("layout/activity_recharge_result_0", com.synelio.charge.synelio.R.layout.activity_recharge_result);
      sKeys.put("layout/activity_refunds_0", com.synelio.charge.synelio.R.layout.activity_refunds);
      sKeys.put("layout/activity_relation_phone_0", com.synelio.charge.synelio.R.layout.activity_relation_phone);
      sKeys.put("layout/activity_search2_0", com.synelio.charge.synelio.R.layout.activity_search2);
      sKeys.put("layout/activity_service_center_0", com.synelio.charge.synelio.R.layout.activity_service_center);
      sKeys.put("layout/activity_setting_0", com.synelio.charge.synelio.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.synelio.charge.synelio.R.layout.activity_splash);
      sKeys.put("layout/activity_ungest_tips_0", com.synelio.charge.synelio.R.layout.activity_ungest_tips);
      sKeys.put("layout/activity_unregst_verifiction_0", com.synelio.charge.synelio.R.layout.activity_unregst_verifiction);
      sKeys.put("layout/activity_user_refund_0", com.synelio.charge.synelio.R.layout.activity_user_refund);
      sKeys.put("layout/activity_zxing_0", com.synelio.charge.synelio.R.layout.activity_zxing);
      sKeys.put("layout/add_consumption_0", com.synelio.charge.synelio.R.layout.add_consumption);
      sKeys.put("layout/cp_activity_city_list2_0", com.synelio.charge.synelio.R.layout.cp_activity_city_list2);
      sKeys.put("layout/cp_view_search_0", com.synelio.charge.synelio.R.layout.cp_view_search);
      sKeys.put("layout/dia_open_auto_0", com.synelio.charge.synelio.R.layout.dia_open_auto);
      sKeys.put("layout/dialog_up_version_0", com.synelio.charge.synelio.R.layout.dialog_up_version);
      sKeys.put("layout/enterprice_list_top_0", com.synelio.charge.synelio.R.layout.enterprice_list_top);
      sKeys.put("layout/fra_acount_user_0", com.synelio.charge.synelio.R.layout.fra_acount_user);
      sKeys.put("layout/fra_history_0", com.synelio.charge.synelio.R.layout.fra_history);
      sKeys.put("layout/fra_main_map_0", com.synelio.charge.synelio.R.layout.fra_main_map);
      sKeys.put("layout/fra_main_map_station_detail_0", com.synelio.charge.synelio.R.layout.fra_main_map_station_detail);
      sKeys.put("layout/fragment_uesr_0", com.synelio.charge.synelio.R.layout.fragment_uesr);
      sKeys.put("layout/header_position_detail_0", com.synelio.charge.synelio.R.layout.header_position_detail);
      sKeys.put("layout/item_coupon_0", com.synelio.charge.synelio.R.layout.item_coupon);
      sKeys.put("layout/item_enterprice_balabce_list_0", com.synelio.charge.synelio.R.layout.item_enterprice_balabce_list);
      sKeys.put("layout/item_red_packet_0", com.synelio.charge.synelio.R.layout.item_red_packet);
      sKeys.put("layout/item_station_near_0", com.synelio.charge.synelio.R.layout.item_station_near);
      sKeys.put("layout/item_station_revervation_0", com.synelio.charge.synelio.R.layout.item_station_revervation);
      // "layout/title_0" maps to R.layout.title, the value that INTERNAL_LAYOUT_ID_LOOKUP turns
      // into local id 71.
      sKeys.put("layout/title_0", com.synelio.charge.synelio.R.layout.title);
      sKeys.put("layout/top_conpon_0", com.synelio.charge.synelio.R.layout.top_conpon);
      sKeys.put("layout/top_red_packet_0", com.synelio.charge.synelio.R.layout.top_red_packet);
      sKeys.put("layout/view_main_customs_0", com.synelio.charge.synelio.R.layout.view_main_customs);
      sKeys.put("layout/view_pay_mode_0", com.synelio.charge.synelio.R.layout.view_pay_mode);
      sKeys.put("layout/view_soc_0", com.synelio.charge.synelio.R.layout.view_soc);
      // A HashMap keeps no order, so placing the two later layouts last has no effect on lookups.
      // Only the exact key string and its value matter.
      sKeys.put("layout/act_uesr_aa_0", com.synelio.charge.synelio.R.layout.act_uesr_aa);
      // The last of the 78 keys. Each one maps back to an id put in INTERNAL_LAYOUT_ID_LOOKUP, so
      // any tag that getLayoutId resolves also leads to a case in getDataBinder.
      sKeys.put("layout/item_near_build2_0", com.synelio.charge.synelio.R.layout.item_near_build2);
    }
  }
}
