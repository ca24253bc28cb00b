/*
 * Models a reply made of an integer status and a data block that holds a total count and a list of
 * rows; each row carries an id, merchant account and number, organization name and token. The
 * nested static classes mirror that nesting, so a caller reads getData().getRows() and walks the
 * rows. Each level is null until set, and nothing here checks that total matches the list size.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class PayRmbBean {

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

        private int total;
        /**
         * rows stays null until setRows is called. The setter stores the given list reference, so
         * later changes to that list show through getRows.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class RowsBean {

            private int id;
            private String merchantAccount;
            private String merchantNo;
            private String organizationName;
            private String token;

            public int getId() {
                return id;
            }

            public String getMerchantAccount() {
                return merchantAccount;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public String getOrganizationName() {
                return organizationName;
            }

            public String getToken() {
                return token;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMerchantAccount(String merchantAccount) {
                this.merchantAccount = merchantAccount;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public void setOrganizationName(String organizationName) {
                this.organizationName = organizationName;
            }

            public void setToken(String token) {
                this.token = token;
            }
        }
    }
}
