/*
 * Holds a plate-recommendation response with two envelope levels: the outer int status and a
 * DataBeanX whose String status sits beside its DataBean. The DataBean carries a list of
 * plate-type id/name pairs and a list of short plate-prefix strings. Callers go getData(), check
 * getStatus(), then getData() again for the lists.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

/**
 * 推荐车牌
 */

public class TuiJianBean {

    /**
     * data : {"data":{"status":"1","data":{"id":0,"modifyTime":1540183632000,"phoneNum":"","plateTypeRecommend":[{"carInfoId":"1","carInfoName":"小型汽车"},{"carInfoId":"2","carInfoName":"大型汽车"},{"carInfoId":"3","carInfoName":"使馆汽车"},{"carInfoId":"4","carInfoName":"领馆汽车"},{"carInfoId":"5","carInfoName":"境外汽车"},{"carInfoId":"6","carInfoName":"外籍汽车"},{"carInfoId":"7","carInfoName":"两、三轮摩托车"},{"carInfoId":"8","carInfoName":"低速车"},{"carInfoId":"9","carInfoName":"农用车"},{"carInfoId":"10","carInfoName":"教练汽车"},{"carInfoId":"11","carInfoName":"小型新能源汽车"},{"carInfoId":"12","carInfoName":"大型新能源汽车"},{"carInfoId":"99","carInfoName":"其他"}],"plateRecommend":["新","使","学","领","试"]}},"status":200}
     * status : 200
     */

    private DataBeanX data;
    /**
     * An int here, while DataBeanX.status is a String, so comparing the two needs a conversion.
     */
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

    public static class DataBeanX {
        /**
         * data : {"status":"1","data":{"id":0,"modifyTime":1540183632000,"phoneNum":"","plateTypeRecommend":[{"carInfoId":"1","carInfoName":"小型汽车"},{"carInfoId":"2","carInfoName":"大型汽车"},{"carInfoId":"3","carInfoName":"使馆汽车"},{"carInfoId":"4","carInfoName":"领馆汽车"},{"carInfoId":"5","carInfoName":"境外汽车"},{"carInfoId":"6","carInfoName":"外籍汽车"},{"carInfoId":"7","carInfoName":"两、三轮摩托车"},{"carInfoId":"8","carInfoName":"低速车"},{"carInfoId":"9","carInfoName":"农用车"},{"carInfoId":"10","carInfoName":"教练汽车"},{"carInfoId":"11","carInfoName":"小型新能源汽车"},{"carInfoId":"12","carInfoName":"大型新能源汽车"},{"carInfoId":"99","carInfoName":"其他"}],"plateRecommend":["新","使","学","领","试"]}}
         * status : 200
         */

        private DataBean data;//status==1 请求该数据
        private String status;//为2 暂无车牌推荐，请自行选择车牌号

        /**
         * Returns null if data was never set; check it before reading the lists.
         */
        public DataBean getData() {
            return data;
        }

        /**
         * Returns text, so compare with "1".equals(getStatus()) rather than against an int.
         */
        public String getStatus() {
            return status;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Recommendation payload; every field is read and written directly.
         */
        public static class DataBean {
            /**
             * id : 0
             * modifyTime : 1540183632000
             * phoneNum :
             * plateTypeRecommend : [{"carInfoId":"1","carInfoName":"小型汽车"},{"carInfoId":"2","carInfoName":"大型汽车"},{"carInfoId":"3","carInfoName":"使馆汽车"},{"carInfoId":"4","carInfoName":"领馆汽车"},{"carInfoId":"5","carInfoName":"境外汽车"},{"carInfoId":"6","carInfoName":"外籍汽车"},{"carInfoId":"7","carInfoName":"两、三轮摩托车"},{"carInfoId":"8","carInfoName":"低速车"},{"carInfoId":"9","carInfoName":"农用车"},{"carInfoId":"10","carInfoName":"教练汽车"},{"carInfoId":"11","carInfoName":"小型新能源汽车"},{"carInfoId":"12","carInfoName":"大型新能源汽车"},{"carInfoId":"99","carInfoName":"其他"}]
             * plateRecommend : ["新","使","学","领","试"]
             */

            private int id;
            /**
             * A long, since the sample's time value exceeds the int range.
             */
            private long modifyTime;
            private String phoneNum;
            /**
             * Absent from the sample, so it stays 0 unless setCreateTime is called.
             */
            private long createTime;
            /**
             * Each entry pairs an id with a display name; the ids are strings and skip values (the
             * sample runs 1 to 12, then 99), so they cannot be used as list indexes.
             */
            private List<PlateTypeRecommendBean> plateTypeRecommend;
            /**
             * Plain strings; the sample entries are one character each, but the type allows longer
             * ones.
             */
            private List<String> plateRecommend;

            public long getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            /**
             * Returns the stored list itself, or null if unset.
             */
            public List<String> getPlateRecommend() {
                return plateRecommend;
            }

            /**
             * Same as getPlateRecommend: the stored reference, or null.
             */
            public List<PlateTypeRecommendBean> getPlateTypeRecommend() {
                return plateTypeRecommend;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public void setPlateRecommend(List<String> plateRecommend) {
                this.plateRecommend = plateRecommend;
            }

            public void setPlateTypeRecommend(List<PlateTypeRecommendBean> plateTypeRecommend) {
                this.plateTypeRecommend = plateTypeRecommend;
            }

            /**
             * One id/name pair; both are Strings, so under String ordering "10" sorts before "2".
             */
            public static class PlateTypeRecommendBean {
                /**
                 * carInfoId : 1
                 * carInfoName : 小型汽车
                 */

                private String carInfoId;
                private String carInfoName;

                public String getCarInfoId() {
                    return carInfoId;
                }

                public String getCarInfoName() {
                    return carInfoName;
                }

                public void setCarInfoId(String carInfoId) {
                    this.carInfoId = carInfoId;
                }

                public void setCarInfoName(String carInfoName) {
                    this.carInfoName = carInfoName;
                }
            }
        }
    }
}
