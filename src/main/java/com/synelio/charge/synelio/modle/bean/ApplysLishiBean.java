/*
 * Holds a list of complaint rows with a total count and a status code, and turns some raw row
 * values into display text. ApplysLishiBean wraps a DataBean, which holds a total and a list of
 * RowsBean. Each row keeps identifiers, plate and phone data, several long timestamps and its
 * complaint state. The display getters read complaint_status, staff_reason, return_money and
 * complaint_money from the same row, so those values must be set before the text is requested.
 * Every level implements Serializable, so a whole result can be passed as one object.
 */
package com.synelio.charge.synelio.modle.bean;

import android.text.SpannableStringBuilder;

import com.libs.utils.ResUtil;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.libs.utils.dataUtil.StringUtil;
import com.libs.utils.dataUtil.date.DateUtil;

import java.io.Serializable;
import java.util.List;

public class ApplysLishiBean implements Serializable {
    /**
     * data : {"total":"0","rows":[]}
     * status : 0
     */

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean implements Serializable{
        /**
         * total : 0
         * rows : []
         */

        private int total;
        /**
         * total is a separate count from this list, and nothing here keeps it equal to
         * rows.size(). rows stays null until setRows is called.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean implements Serializable{

            private String account;
            /**
             * Both reason fields start as empty strings, while the other reference fields start
             * null. getStaff_reasonStr therefore has a string to append even when no reason was
             * ever set.
             */
            private String staff_reason = "";
            private String account_reason = "";
            private int id;
            private int mem_id;
            private String build_code;
            private String build_name;
            private String gun_code;
            private String province;
            private int type;
            private String plate_number;
            private String phone_num;
            private long charge_start_time;
            private long charge_end_time;
            private long create_time;
            private long update_time;
            private long complaint_time;
            private String return_money;
            private String bill_code;
            private int complaint_status;
            private double complaint_money;

            public String getAccount() {
                return account;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public String getStaff_reason() {
                return staff_reason;
            }

            public void setStaff_reason(String staff_reason) {
                this.staff_reason = staff_reason;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMem_id() {
                return mem_id;
            }

            public void setMem_id(int mem_id) {
                this.mem_id = mem_id;
            }

            public String getBuild_code() {
                return build_code;
            }

            public void setBuild_code(String build_code) {
                this.build_code = build_code;
            }

            public String getBuild_name() {
                return build_name;
            }

            public void setBuild_name(String build_name) {
                this.build_name = build_name;
            }

            public String getGun_code() {
                return gun_code;
            }

            public void setGun_code(String gun_code) {
                this.gun_code = gun_code;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getPlate_number() {
                return plate_number;
            }

            public void setPlate_number(String plate_number) {
                this.plate_number = plate_number;
            }

            public String getPhone_num() {
                return phone_num;
            }

            public void setPhone_num(String phone_num) {
                this.phone_num = phone_num;
            }

            public long getCharge_start_time() {
                return charge_start_time;
            }

            /**
             * Derived text only: it formats charge_start_time with a fixed year-to-second pattern
             * on every call and caches nothing, so a later setCharge_start_time shows up in the
             * next call.
             */
            public String getCharge_start_timeStr() {
                return DateUtil.getString(charge_start_time,"yyyy-MM-dd HH:mm:ss");
            }

            public void setCharge_start_time(long charge_start_time) {
                this.charge_start_time = charge_start_time;
            }

            public long getCharge_end_time() {
                return charge_end_time;
            }

            /**
             * Same fixed pattern and behaviour as the start-time text, applied to charge_end_time.
             */
            public String getCharge_end_timeStr() {
                return DateUtil.getString(charge_end_time,"yyyy-MM-dd HH:mm:ss");
            }

            public void setCharge_end_time(long charge_end_time) {
                this.charge_end_time = charge_end_time;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public long getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(long update_time) {
                this.update_time = update_time;
            }

            public long getComplaint_time() {
                return complaint_time;
            }

            public void setComplaint_time(long complaint_time) {
                this.complaint_time = complaint_time;
            }

            public String getReturn_money() {
                return return_money;
            }

            public void setReturn_money(String return_money) {
                this.return_money = return_money;
            }

            public String getBill_code() {
                return bill_code;
            }

            public void setBill_code(String bill_code) {
                this.bill_code = bill_code;
            }

            public int getComplaint_status() {
                return complaint_status;
            }

            public void setComplaint_status(int complaint_status) {
                this.complaint_status = complaint_status;
            }

            /**
             * Maps complaint_status to a label: 0 is in progress, 1 is failed and 2 is succeeded.
             * Any other value, such as 3 or -1, falls through to the in-progress label, the same
             * text as 0.
             */
            public String getComplaintResult() {
                if (getComplaint_status() == 0) {
                    return "申诉中";
                } else if (getComplaint_status() == 1) {
                    return "申诉失败";
                } else if (getComplaint_status() == 2) {
                    return "申诉成功";
                }
                return "申诉中";
            }
            /**
             * Builds a two-part line: a refund-amount label with its own color call, then
             * return_money with another. return_money is appended as the raw stored string, with
             * no number formatting.
             */
            public SpannableStringBuilder getReturn_moneyStr() {
                return SpannableStringUtil.getBuilder("退款金额：").setTextColor(ResUtil.getColor("#888888")).addString(return_money).setTextColor(ResUtil.getColor("#333333")).getBuilder();
            }
            /**
             * While complaint_status is 0, the line is a fixed notice asking the user to wait for
             * staff review, and staff_reason is ignored. Every other status, including 1, 2 and
             * unknown values, shows a remark label followed by staff_reason, which is the empty
             * default when never set.
             */
            public SpannableStringBuilder getStaff_reasonStr() {
                if(getComplaint_status()==0){
                    return SpannableStringUtil.getBuilder("申诉中，请耐心等待工作人员审核。").getBuilder();
                }
                return SpannableStringUtil.getBuilder("备注：").setTextColor(ResUtil.getColor("#888888")).addString(staff_reason).setTextColor(ResUtil.getColor("#333333")).getBuilder();
            }
            public double getComplaint_money() {
                return complaint_money;
            }
            /**
             * A negative amount gives the literal "0.00" without calling StringUtil. Zero and
             * positive amounts are passed to StringUtil.getString with 2 as its first argument.
             * For example, -5.0 yields "0.00", while 0.0 goes on to StringUtil.
             */
            public String getComplaint_moneyStr() {
                return complaint_money<0?"0.00": StringUtil.getString(2,complaint_money);
            }
            public void setComplaint_money(double complaint_money) {
                this.complaint_money = complaint_money;
            }
            /**
             * account_reason has no display helper here. It is returned as stored, and it is empty
             * by default.
             */
            public String getAccount_reason() {
                return account_reason;
            }

            public void setAccount_reason(String account_reason) {
                this.account_reason = account_reason;
            }
        }
    }
}
