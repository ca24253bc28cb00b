/*
 * Models a list response: an int status and a list of DataBean items. Each item carries text
 * fields such as id, gift type and name, total count and description, plus a score cost, counters,
 * an image URL, a message and an exchange flag. Every member is a plain getter or setter; nothing
 * parses, checks or derives values, and data stays null until setData is called.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class PreListBean {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        //优惠券id
        private String id;
        private String gift_type;
        private String gift_name;
        //优惠券总数
        private String total_count;
        private String description;
        private String detail;


        /**
         * Numeric fields default to 0 when never set, unlike the String fields, which stay null.
         */
        private int cost_score;
        /**
         * isClick is an int, not a boolean, and no range is enforced here, so callers must agree
         * on its values.
         */
        private int isClick;
        private int getCount;
        /**
         * giveType is text, unlike the numeric counters around it, so tests on it must be string
         * comparisons.
         */
        private String giveType;
        private String img_url;
        private String msg;



        /**
         * Its getter is isIsExchange and its setter is setIsExchange, so code looking for
         * isExchange() will not find it.
         */
        private boolean isExchange;   /*兑换*/

        public String getId() {
            return id;
        }

        public String getGift_type() {
            return gift_type;
        }

        public String getGift_name() {
            return gift_name;
        }

        public String getTotal_count() {
            return total_count;
        }

        public String getDescription() {
            return description;
        }

        public String getDetail() {
            return detail;
        }

        public int getCost_score() {
            return cost_score;
        }

        public int getIsClick() {
            return isClick;
        }

        public boolean isIsExchange() {
            return isExchange;
        }

        public int getGetCount() {
            return getCount;
        }

        public String getGiveType() {
            return giveType;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getMsg() {
            return msg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setGift_type(String gift_type) {
            this.gift_type = gift_type;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setCost_score(int cost_score) {
            this.cost_score = cost_score;
        }

        public void setIsClick(int isClick) {
            this.isClick = isClick;
        }

        public void setIsExchange(boolean isExchange) {
            this.isExchange = isExchange;
        }

        public void setGetCount(int getCount) {
            this.getCount = getCount;
        }

        public void setGiveType(String giveType) {
            this.giveType = giveType;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
