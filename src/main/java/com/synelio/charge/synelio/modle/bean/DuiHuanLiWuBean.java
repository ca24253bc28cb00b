/*
 * Holds a paged response: an outer status code and a DataBean with a total and a list named rowa
 * of RowaBean entries. Each RowaBean records a gift's id, name and type, three score values, an
 * exchange code, a convert status and two times. Every member is a plain getter or setter with no
 * conversion, so callers get exactly what was set.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class DuiHuanLiWuBean {

    /**
     * Null until setData is called, so it must be checked before reading total or rowa.
     */
    private DataBean data;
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

    public static class DataBean {

        /**
         * total is set independently of rowa, so it need not match the list size.
         */
        private int total;
        /**
         * Null until setRowa is called. getRowa returns this same list, so edits made through it
         * change the bean.
         */
        private List<RowaBean> rowa;

        public int getTotal() {
            return total;
        }

        public List<RowaBean> getRowa() {
            return rowa;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setRowa(List<RowaBean> rowa) {
            this.rowa = rowa;
        }

        public static class RowaBean {

            /**
             * cost_score, gift_id, per_score and suf_score are boxed Long and can be null.
             * Unboxing a null one into a long throws NullPointerException.
             */
            private Long cost_score;
            private String gift_type;
            private String exchangeCode;
            /**
             * Kept as a String, so callers compare its text rather than test a flag or number.
             */
            private String convert_status;
            private Long gift_id;
            /**
             * get_gift_time is a String while create_time is a primitive long, so the two times
             * are read in different forms. create_time reads 0 when unset.
             */
            private String get_gift_time;
            private String gift_name;
            /**
             * per_score, suf_score and cost_score are stored as given; nothing in this class
             * relates one to another.
             */
            private Long per_score;
            private Long suf_score;
            private long create_time;

            public Long getCost_score() {
                return cost_score;
            }

            public String getGift_type() {
                return gift_type;
            }

            public String getExchangeCode() {
                return exchangeCode;
            }

            public String getConvert_status() {
                return convert_status;
            }

            public Long getGift_id() {
                return gift_id;
            }

            public String getGet_gift_time() {
                return get_gift_time;
            }

            public String getGift_name() {
                return gift_name;
            }

            public Long getPer_score() {
                return per_score;
            }

            public Long getSuf_score() {
                return suf_score;
            }

            public long getCreate_time() {
                return create_time;
            }

            public void setCost_score(Long cost_score) {
                this.cost_score = cost_score;
            }

            public void setGift_type(String gift_type) {
                this.gift_type = gift_type;
            }

            public void setExchangeCode(String exchangeCode) {
                this.exchangeCode = exchangeCode;
            }

            public void setConvert_status(String convert_status) {
                this.convert_status = convert_status;
            }

            public void setGift_id(Long gift_id) {
                this.gift_id = gift_id;
            }

            public void setGet_gift_time(String get_gift_time) {
                this.get_gift_time = get_gift_time;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setPer_score(Long per_score) {
                this.per_score = per_score;
            }

            public void setSuf_score(Long suf_score) {
                this.suf_score = suf_score;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }
        }
    }
}
