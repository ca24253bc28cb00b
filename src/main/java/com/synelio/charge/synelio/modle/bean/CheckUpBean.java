/*
 * Holds a response with an outer status code and one DataBean record made of an int id, several
 * text fields and two long time fields. Every member is a plain getter or setter. The flag-like
 * fields are Strings, so callers compare their text rather than test booleans.
 */
package com.synelio.charge.synelio.modle.bean;

public class CheckUpBean {
    /**
     * Null until setData is called, so it must be checked before reading the record.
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
         * Primitive int, so it reads 0 when never set.
         */
        private int id;
        private String type;
        private String content;
        private String edition;
        private String url;
        private String isuse;
        private String compatibility;
        /**
         * isNew, isuse and compatibility are Strings, not booleans. Checks on them compare text,
         * and null means the value was never set.
         */
        private String isNew;
        /**
         * create_time and update_time are primitive longs. They read 0 when unset and can never be
         * null.
         */
        private long create_time;
        private long update_time;

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getEdition() {
            return edition;
        }

        public String getUrl() {
            return url;
        }

        public String getIsuse() {
            return isuse;
        }

        public String getCompatibility() {
            return compatibility;
        }

        public String getIsNew() {
            return isNew;
        }

        public long getCreate_time() {
            return create_time;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEdition(String edition) {
            this.edition = edition;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setIsuse(String isuse) {
            this.isuse = isuse;
        }

        public void setCompatibility(String compatibility) {
            this.compatibility = compatibility;
        }

        public void setIsNew(String isNew) {
            this.isNew = isNew;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }
    }
}
