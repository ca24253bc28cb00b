/*
 * Holds an int status and a DataBean describing one build: its code, name, status and type,
 * available and total counts, an expected charge number, a collect flag and a resultList of
 * ResultListBean entries. Each ResultListBean describes one item with images, code, id, status
 * fields, a carport code, floor name, a leftElecRate text and two label lists typed as
 * NearBuildBeans.Labe. Accessors are plain field reads and writes, and a few fields carry defaults
 * so they read 0 or "0" rather than null when unset.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class ChargePointPageBeans {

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

        private String buildCode;
        private String buildName;
        /**
         * Ints here, whereas BuildNearListBean.RowsBean keeps ableCount and allCount as Strings;
         * nothing checks that ableCount stays at or below allCount.
         */
        private int ableCount;
        private int allCount;
        /**
         * The explicit = 0 matches the int default, so it changes nothing at construction; each
         * ResultListBean has its own expectChargeNum separate from this one.
         */
        private int expectChargeNum = 0;
        /**
         * Null until set, with no empty-list default, so iterate only after a null check.
         */
        private List<ResultListBean> resultList;
        private String buildStatus;
        private String buildType;
        /**
         * An int flag rather than boolean, read via getIsCollect; setIsCollect accepts any int
         * value.
         */
        private int isCollect = 0;

        public String getBuildStatus() {
            return buildStatus;
        }

        public void setBuildStatus(String buildStatus) {
            this.buildStatus = buildStatus;
        }

        public String getBuildType() {
            return buildType;
        }

        public void setBuildType(String buildType) {
            this.buildType = buildType;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public String getBuildCode() {
            return buildCode;
        }

        public String getBuildName() {
            return buildName;
        }

        public int getAbleCount() {
            return ableCount;
        }

        public int getAllCount() {
            return allCount;
        }

        public int getExpectChargeNum() {
            return expectChargeNum;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setBuildCode(String buildCode) {
            this.buildCode = buildCode;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setAbleCount(int ableCount) {
            this.ableCount = ableCount;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public void setExpectChargeNum(int expectChargeNum) {
            this.expectChargeNum = expectChargeNum;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * Static nested, so entries can be built without a ChargePointPageBeans instance; its
         * fields sit between the methods, which Java allows, and field position only orders the
         * initializers.
         */
        public static class ResultListBean {
            private String images;

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            /**
             * code, status and chargeStatus are Strings that stay null when unset, while id and
             * expectChargeNum are ints that read 0.
             */
            private String code;
            private int id;
            private int expectChargeNum;
            private String status;
            private String chargeStatus;
            private String description;
            /**
             * Held as text, so compare codes with equals, e.g. "1".equals(type), which also
             * handles a null type without throwing.
             */
            private String type;    // 枪口类型  0 交流直充  1 快充 2 双枪 0 不区分双枪


            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getCode() {
                return code;
            }

            public int getId() {
                return id;
            }

            public int getExpectChargeNum() {
                return expectChargeNum;
            }

            public String getStatus() {
                return status;
            }

            public String getChargeStatus() {
                return chargeStatus;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setExpectChargeNum(int expectChargeNum) {
                this.expectChargeNum = expectChargeNum;
            }

            private String carportCode;

            public String getCarportCode() {
                return carportCode;
            }

            public void setCarportCode(String carportCode) {
                this.carportCode = carportCode;
            }

            private String floorName;

            /**
             * Text defaulting to "0", so getLeftElecRate returns "0" when nothing sets it;
             * Integer.parseInt on it gives 0, and non-numeric text throws NumberFormatException.
             */
            private String leftElecRate = "0";


            public String getLeftElecRate() {
                return leftElecRate;
            }

            public void setLeftElecRate(String leftElecRate) {
                this.leftElecRate = leftElecRate;
            }

            /**
             * Both lists take NearBuildBeans.Labe elements and are null until set, so either one
             * can be absent while the other is present.
             */
            private List<NearBuildBeans.Labe> buildLabelList;
            private List<NearBuildBeans.Labe> gunLabelList;

            public List<NearBuildBeans.Labe> getGunLabelList() {
                return gunLabelList;
            }

            public void setGunLabelList(List<NearBuildBeans.Labe> gunLabelList) {
                this.gunLabelList = gunLabelList;
            }

            public List<NearBuildBeans.Labe> getBuildLabelList() {
                return buildLabelList;
            }

            public void setBuildLabelList(List<NearBuildBeans.Labe> buildLabelList) {
                this.buildLabelList = buildLabelList;
            }

            public String getFloorName() {
                return floorName;
            }

            public void setFloorName(String floorName) {
                this.floorName = floorName;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setChargeStatus(String chargeStatus) {
                this.chargeStatus = chargeStatus;
            }
        }


    }
}
