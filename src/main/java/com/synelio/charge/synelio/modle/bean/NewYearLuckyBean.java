/*
 * Holds a response made of an int status and a nested DataBean that pairs two int summary figures
 * with a list of RowsBean entries. Each RowsBean is a flat record of one scored entry with an id,
 * a member id, a long time value and two strings. Getters and setters pass fields straight
 * through, and nothing checks that total matches the size of rows or that sumScore equals the sum
 * of the row scores.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class NewYearLuckyBean {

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
        private int sumScore;
        /**
         * Null until setRows is called; getRows hands back the same list reference, so changes
         * made through it are seen by this bean.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public int getSumScore() {
            return sumScore;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSumScore(int sumScore) {
            this.sumScore = sumScore;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String access_description;
            private int id;
            /**
             * Stored as a long, unlike the int fields beside it, so values beyond the int range
             * are kept without narrowing.
             */
            private long access_time;
            private String access_type;
            private int mem_id;
            private int score;

            public String getAccess_description() {
                return access_description;
            }

            public int getId() {
                return id;
            }

            public long getAccess_time() {
                return access_time;
            }

            public String getAccess_type() {
                return access_type;
            }

            public int getMem_id() {
                return mem_id;
            }

            public int getScore() {
                return score;
            }

            public void setAccess_description(String access_description) {
                this.access_description = access_description;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setAccess_time(long access_time) {
                this.access_time = access_time;
            }

            public void setAccess_type(String access_type) {
                this.access_type = access_type;
            }

            public void setMem_id(int mem_id) {
                this.mem_id = mem_id;
            }

            public void setScore(int score) {
                this.score = score;
            }
        }
    }
}
