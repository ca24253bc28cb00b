/*
 * Carries an error-style response: the outer status beside a DataBean holding message text and its
 * own status code. The sample pairs an outer 200 with a different inner code, so callers must read
 * the inner status to learn the outcome.
 */
package com.synelio.charge.synelio.modle.bean;

public class Sms2bean {


    /**
     * data : {"errMessage":"此手机没有注册","status":1038}
     * status : 200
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
         * errMessage :
         * status : 1038
         */

        private String errMessage;
        /**
         * Separate from the outer status and reads 0 when never set.
         */
        private int status;

        public String getErrMessage() {
            return errMessage;
        }

        public int getStatus() {
            return status;
        }

        public void setErrMessage(String errMessage) {
            this.errMessage = errMessage;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
