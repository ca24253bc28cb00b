/*
 * Carries an int status and one DataBean record with two long time values, int id and memId, a
 * number string, and status and type kept as untyped Objects. The accessors only read and write
 * fields.
 */
package com.synelio.charge.synelio.modle.bean;

public class CarDetailBean {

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
         * Longs, so values beyond the int range fit; both read 0 when never set.
         */
        private long createTime;
        private long modifyTime;
        private int id;
        private int memId;
        private String number;
        /**
         * Declared as Object, so whatever value is stored is held as-is; callers must check its
         * runtime type with instanceof before casting, or a ClassCastException follows.
         */
        private Object status;
        private Object type;

        public long getCreateTime() {
            return createTime;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public int getId() {
            return id;
        }

        public int getMemId() {
            return memId;
        }

        public String getNumber() {
            return number;
        }

        public Object getStatus() {
            return status;
        }

        public Object getType() {
            return type;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMemId(int memId) {
            this.memId = memId;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public void setType(Object type) {
            this.type = type;
        }
    }
}
