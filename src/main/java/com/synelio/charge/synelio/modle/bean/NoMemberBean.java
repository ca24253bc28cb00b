/*
 * Models a two-level response: an int status with a DataBeanX that holds a NoMemberBean2 payload,
 * an int expire and a status text. Both levels are Serializable. Serialization succeeds only if
 * the payload is null or also Serializable.
 */
package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;

public class NoMemberBean implements Serializable {
    private DataBeanX data;
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBeanX implements Serializable {
        private NoMemberBean2 data;
        private int expire;
        /**
         * This status is a String, unlike the outer int status.
         */
        private String status;

        public NoMemberBean2 getData() {
            return data;
        }

        public int getExpire() {
            return expire;
        }

        public String getStatus() {
            return status;
        }

        public void setData(NoMemberBean2 data) {
            this.data = data;
        }

        public void setExpire(int expire) {
            this.expire = expire;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
