/*
 * Holds a response whose outer int status sits beside a DataBean of refund figures. Callers read
 * getData() and then the DataBean getters. Both levels implement Serializable, every getter and
 * setter only reads or writes one field, and toString nests DataBean's own text inside the outer
 * text.
 */
package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;

public class ResultBean2 implements Serializable {


    /**
     * data : {"flag":"Y","htmlFlag":"Y","balanceMoney":0.8,"refundMoney":0.1,"whatCome":2}
     * status : 200
     */

    private DataBean data;
    /**
     * Primitive int, so it reads 0 until setStatus is called, and 0 cannot be told apart from a
     * status that was never set.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // String concatenation turns a null data into the text null instead of throwing; a
        // non-null data is printed through DataBean.toString below.
        return "ResultBean2{" +
                "data=" + data +
                ", status=" + status +
                '}';
    }


    /**
     * Must stay Serializable itself: serializing a ResultBean2 with a non-null data also
     * serializes this object, and a non-serializable type here would throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{
        /**
         * flag : Y
         * htmlFlag : Y
         * balanceMoney : 0.8
         * refundMoney : 0.1
         * whatCome : 2
         */

        private String flag;//退款到余额 Y 退款到卡 N
        private String htmlFlag;//Y充值 N 服务完成
        /**
         * Money fields are double, so values such as 0.8 and 0.1 are binary approximations; 0.8 -
         * 0.1 evaluates to 0.7000000000000001, not 0.7.
         */
        private double balanceMoney;//余额
        private double refundMoney;//退款到卡金额
        /**
         * Primitive int, so an unset value reads as 0, which is neither of the two codes listed
         * beside it.
         */
        private int whatCome;//1为前台 2 微信

        public double getBalanceMoney() {
            return balanceMoney;
        }

        public String getFlag() {
            return flag;
        }

        public String getHtmlFlag() {
            return htmlFlag;
        }

        public double getRefundMoney() {
            return refundMoney;
        }

        public int getWhatCome() {
            return whatCome;
        }

        public void setBalanceMoney(double balanceMoney) {
            this.balanceMoney = balanceMoney;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setHtmlFlag(String htmlFlag) {
            this.htmlFlag = htmlFlag;
        }

        public void setRefundMoney(double refundMoney) {
            this.refundMoney = refundMoney;
        }

        public void setWhatCome(int whatCome) {
            this.whatCome = whatCome;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "flag='" + flag + '\'' +
                    ", htmlFlag='" + htmlFlag + '\'' +
                    ", balanceMoney=" + balanceMoney +
                    ", refundMoney=" + refundMoney +
                    ", whatCome=" + whatCome +
                    '}';
        }
    }
}
