/*
 * Models a reply with an int status and a data block of four text values: billCode, mweb_url,
 * result_code and result_code_text. Both levels override toString, so the whole reply can be
 * logged as one line.
 */
package com.synelio.charge.synelio.modle.bean;

public class WxPayJsBean {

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

    @Override
    public String toString() {
        // Concatenating data calls DataBean.toString, so the nested values appear inline; a null
        // data prints as data=null.
        return "WxPayJsBean{" +
                "data=" + data +
                ", status=" + status +
                '}';
    }

    public static class DataBean {

        private String billCode;
        /**
         * mweb_url is returned exactly as stored, with no check that it is a well-formed link.
         */
        private String mweb_url;
        private String result_code;
        private String result_code_text;

        public String getBillCode() {
            return billCode;
        }

        public String getMweb_url() {
            return mweb_url;
        }

        public String getResult_code() {
            return result_code;
        }

        public String getResult_code_text() {
            return result_code_text;
        }

        public void setBillCode(String billCode) {
            this.billCode = billCode;
        }

        public void setMweb_url(String mweb_url) {
            this.mweb_url = mweb_url;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public void setResult_code_text(String result_code_text) {
            this.result_code_text = result_code_text;
        }

        @Override
        public String toString() {
            // Each value is wrapped in single quotes, so a null prints as 'null' and an empty
            // string as '', which keeps the two apart in logs.
            return "DataBean{" +
                    "billCode='" + billCode + '\'' +
                    ", mweb_url='" + mweb_url + '\'' +
                    ", result_code='" + result_code + '\'' +
                    ", result_code_text='" + result_code_text + '\'' +
                    '}';
        }
    }
}
