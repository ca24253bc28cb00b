/*
 * Holds a response with an int status and a nested DataBean describing one record: an id, an
 * individual id, two long times, String content and status, and three fields typed as Object. Each
 * accessor reads or writes one field without conversion.
 */
package com.synelio.charge.synelio.modle.bean;

public class OpinionBean {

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
         * Typed as Object rather than String, as are reply and title, so callers must check for
         * null and the runtime type before using any of them as text.
         */
        private Object contactPhone;
        private String content;
        /**
         * Kept as a long alongside modifyTime; nothing here orders the two or checks that
         * modifyTime is not earlier.
         */
        private long createTime;
        private int id;
        private int individualId;
        private long modifyTime;
        private Object reply;
        /**
         * A String here while the outer status is an int; the two are independent and set
         * separately.
         */
        private String status;
        private Object title;

        public Object getContactPhone() {
            return contactPhone;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getIndividualId() {
            return individualId;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public Object getReply() {
            return reply;
        }

        public String getStatus() {
            return status;
        }

        public Object getTitle() {
            return title;
        }

        public void setContactPhone(Object contactPhone) {
            this.contactPhone = contactPhone;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIndividualId(int individualId) {
            this.individualId = individualId;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setReply(Object reply) {
            this.reply = reply;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(Object title) {
            this.title = title;
        }
    }
}
