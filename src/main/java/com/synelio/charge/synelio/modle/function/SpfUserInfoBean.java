/*
 * Serializable holder for a user's profile, login options, non-member invoice state and search
 * histories, which SpfModle stores under "user_info". Getters and setters exist only for the
 * invoice state, the two third-login fields and the two search histories. The other fields have no
 * accessors in this class and are set only by field initializers or, for phone number and
 * password, by the two-argument constructor. The invoice header list is kept as JSON text and
 * decoded on each call to getUnMumberInvoiceListBean.
 */
package com.synelio.charge.synelio.modle.function;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mo.lib.utils.data.StringKt;
import com.synelio.charge.synelio.modle.bean.NoMemberBean2;

import java.io.Serializable;
import java.util.List;

public class SpfUserInfoBean implements Serializable {
    private String name = "";//等同于Nickname
    private String phoneNum = "";
    private String password = "";
    private String logo = "";
    private String email = "";
    private String memberId = "";
    private Boolean  isAutoLogin = true;
    private Boolean isEnterprice = false;
    private String enterpriceName = "";
    private Boolean isMuchCarsCharge = false;
    private Boolean isOpenFinger = false;
    private Boolean isUnMemberInvoice = false;//非会员发票状态
    /**
     * 0 means no expiry is set; SpfModle writes 0 when invoicing is turned off or zero minutes are
     * given.
     */
    private long unMumberInvoiceTime = 0;//有效期，ms级
    /**
     * JSON array text of NoMemberBean2 items; an empty string means there is no list.
     */
    private String unMumberInvoiceList = "";//表头集合
    private String thirdLoginKey = "";
    private String thirdLoginType = "";
    /**
     * Field initializers run in declaration order, so isSend copies isAutoLogin's initial true,
     * and showPicture then copies isSend, which is also true.
     */
    private Boolean isSend = isAutoLogin;
    private   Boolean showPicture=isSend;


    private String seachHistory="";

    private String seachParkHistory="";

    /**
     * Field initializers give empty strings, false flags and a 0 expiry, with true for
     * isAutoLogin, isSend and showPicture.
     */
    public SpfUserInfoBean() {
    }

    public String getSeachHistory() {
        return seachHistory;
    }

    public String getSeachParkHistory() {
        return seachParkHistory;
    }

    public void setSeachHistory(String seachHistory) {
        this.seachHistory = seachHistory;
    }

    public void setSeachParkHistory(String seachParkHistory) {
        this.seachParkHistory = seachParkHistory;
    }

    public String getThirdLoginKey() {
        return thirdLoginKey;
    }

    public String getThirdLoginType() {
        return thirdLoginType;
    }

    public Boolean getUnMemberInvoice() {
        return isUnMemberInvoice;
    }

    public String getUnMumberInvoiceList() {
        return unMumberInvoiceList;
    }


    /**
     * Returns null, not an empty list, when the text is empty or cannot be parsed. Each call
     * decodes a new list, so changing it leaves this bean unchanged until the list is re-encoded
     * and passed to setUnMumberInvoiceList.
     */
    public List<NoMemberBean2> getUnMumberInvoiceListBean() {
        Gson mJson = new Gson();
        String json = getUnMumberInvoiceList();
        if (StringKt.isEmpty(json)) return null;
        try {

            return mJson.fromJson(json, new TypeToken<List<NoMemberBean2>>() {
            }.getType());
        } catch (Exception e) {
            return null;
        }
    }

    public long getUnMumberInvoiceTime() {
        return unMumberInvoiceTime;
    }

    public void setThirdLoginKey(String thirdLoginKey) {
        this.thirdLoginKey = thirdLoginKey;
    }

    public void setThirdLoginType(String thirdLoginType) {
        this.thirdLoginType = thirdLoginType;
    }

    /**
     * Stores the boxed value as given, so passing null here makes getUnMemberInvoice return null.
     */
    public void setUnMemberInvoice(Boolean unMemberInvoice) {
        isUnMemberInvoice = unMemberInvoice;
    }

    public void setUnMumberInvoiceList(String unMumberInvoiceList) {
        this.unMumberInvoiceList = unMumberInvoiceList;
    }

    public void setUnMumberInvoiceTime(long unMumberInvoiceTime) {
        this.unMumberInvoiceTime = unMumberInvoiceTime;
    }

    @Override
    public String toString() {
        // Lists all twenty fields in declaration order.
        return "SpfUserInfoBean{" +
                "name='" + name + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                ", password='" + password + '\'' +
                ", logo='" + logo + '\'' +
                ", email='" + email + '\'' +
                ", memberId='" + memberId + '\'' +
                ", isAutoLogin=" + isAutoLogin +
                ", isEnterprice=" + isEnterprice +
                ", enterpriceName='" + enterpriceName + '\'' +
                ", isMuchCarsCharge=" + isMuchCarsCharge +
                ", isOpenFinger=" + isOpenFinger +
                ", isUnMemberInvoice=" + isUnMemberInvoice +
                ", unMumberInvoiceTime=" + unMumberInvoiceTime +
                ", unMumberInvoiceList='" + unMumberInvoiceList + '\'' +
                ", thirdLoginKey='" + thirdLoginKey + '\'' +
                ", thirdLoginType='" + thirdLoginType + '\'' +
                ", isSend=" + isSend +
                ", showPicture=" + showPicture +
                ", seachHistory='" + seachHistory + '\'' +
                ", seachParkHistory='" + seachParkHistory + '\'' +
                '}';
    }

    /**
     * Sets only phone number and password; every other field keeps its initializer value.
     */
    public SpfUserInfoBean(String phoneNum, String password) {
        this.phoneNum = phoneNum;
        this.password = password;
    }

}
