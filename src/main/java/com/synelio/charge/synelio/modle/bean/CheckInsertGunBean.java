/*
 * Holds a gun-insertion check result: an outer status code and a DataBean with an int checkResult
 * and a String resultString, read and written only through plain getters and setters.
 */
package com.synelio.charge.synelio.modle.bean;

public class CheckInsertGunBean {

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
         * Plain int, so an unset result reads 0, the same as a reported 0.
         */
        private int checkResult;
        private String resultString;

        public int getCheckResult() {
            return checkResult;
        }

        public String getResultString() {
            return resultString;
        }

        public void setCheckResult(int checkResult) {
            this.checkResult = checkResult;
        }

        public void setResultString(String resultString) {
            this.resultString = resultString;
        }
    }
}
