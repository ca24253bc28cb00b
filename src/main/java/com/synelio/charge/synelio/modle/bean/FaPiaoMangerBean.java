/*
 * Models a paged response of invoice records, with every level Serializable. DataBean keeps the
 * record list under two names together with a total and a String status. Each RowsBean carries the
 * stored invoice details plus two public fields, isSelect and type, that callers can set directly.
 */
package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;
import java.util.List;

public class FaPiaoMangerBean implements Serializable {

    /**
     * This status is an int, while DataBean.status is a String; the two are separate values.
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

    public static class DataBean implements Serializable {

        // message and rows hold the same list; setting either updates both
        private List<RowsBean> message;
        private List<RowsBean> rows;
        /**
         * Stored as given and independent of the list, since neither setRows nor setMessage
         * changes it, so it can differ from rows.size().
         */
        private int total;
        private String status;

        public List<RowsBean> getMessage() {
            return message;
        }

        /**
         * Shares the reference rather than copying it, so items added through getMessage() are
         * visible through getRows(), and passing null clears both.
         */
        public void setMessage(List<RowsBean> message) {
            this.message = message;
            this.rows=message;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
            this.message=rows;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public static class RowsBean implements Serializable {

            private int id;
            private int memId;
            private String company;
            private String identiNumber;
            private String bank;
            private String bankNumber;
            private String address;
            private String phoneNum;
            /**
             * Starts as an empty string, so getEmail returns "" rather than null until setEmail
             * assigns something else.
             */
            private String email="";
            private String titleType;
            private String status;
            private long createTime;
            private long modifyTime;
            /**
             * isSelect and type are public, so code can change them directly without the setters,
             * and no other method here reads or changes them.
             */
            public boolean isSelect;
            public int type=0;
            /**
             * The only constructor; it sets type alone and leaves every other field at its
             * default, so RowsBean(1) has id 0, a null company and email "".
             */
            public RowsBean(int type){
                this.type=type;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }


            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMemId() {
                return memId;
            }

            public void setMemId(int memId) {
                this.memId = memId;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getIdentiNumber() {
                return identiNumber;
            }

            public void setIdentiNumber(String identiNumber) {
                this.identiNumber = identiNumber;
            }

            public String getBank() {
                return bank;
            }

            public void setBank(String bank) {
                this.bank = bank;
            }

            public String getBankNumber() {
                return bankNumber;
            }

            public void setBankNumber(String bankNumber) {
                this.bankNumber = bankNumber;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getTitleType() {
                return titleType;
            }

            public void setTitleType(String titleType) {
                this.titleType = titleType;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }
        }
    }
}
