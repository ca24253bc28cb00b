/*
 * Nested holders for a list of car entries: an outer object with an int status and a DataBeanX,
 * which pairs a list of DataBean entries with one staticPath string shared by the whole list. Each
 * DataBean nests a StatusBean object where a plain status value might be expected, giving three
 * status fields at different depths and with different types. All members are plain getters and
 * setters with no logic, and unset fields keep Java defaults of null or 0.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class MyCarBeans {

    private DataBeanX data;
    /**
     * Defaults to 0 when never set, which reads the same as an explicit 0.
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
         * Stored by reference; the caller's list is not copied, so changes to it show through
         * getData.
         */
        private List<DataBean> data;
        /**
         * Kept once for the whole list and never combined with any entry field here; joining it to
         * per-entry values is left to callers.
         */
        private String staticPath;

        public List<DataBean> getData() {
            return data;
        }

        public String getStaticPath() {
            return staticPath;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setStaticPath(String staticPath) {
            this.staticPath = staticPath;
        }

        public static class DataBean {

            private String carBrand;
            /**
             * carInfoId, id and memId are separate int identifiers, each 0 until set.
             */
            private int carInfoId;
            private String carKind;
            private String carName;
            private String carType;
            private long createTime;
            private int id;
            private int memId;
            private long modifyTime;
            /**
             * Held as text, so leading zeros or letters survive unchanged.
             */
            private String number;
            /**
             * Stored as raw text; nothing in this class interprets its value.
             */
            private String quickPayment;
            /**
             * An object rather than a number, unlike the outer int status; it is null until
             * setStatus is called, so callers must check it before reading its fields.
             */
            private StatusBean status;

            public String getCarBrand() {
                return carBrand;
            }

            public int getCarInfoId() {
                return carInfoId;
            }

            public String getCarKind() {
                return carKind;
            }

            public String getCarName() {
                return carName;
            }

            public String getCarType() {
                return carType;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public int getMemId() {
                return memId;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public String getNumber() {
                return number;
            }

            public String getQuickPayment() {
                return quickPayment;
            }

            public StatusBean getStatus() {
                return status;
            }

            public void setCarBrand(String carBrand) {
                this.carBrand = carBrand;
            }

            public void setCarInfoId(int carInfoId) {
                this.carInfoId = carInfoId;
            }

            public void setCarKind(String carKind) {
                this.carKind = carKind;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMemId(int memId) {
                this.memId = memId;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setQuickPayment(String quickPayment) {
                this.quickPayment = quickPayment;
            }

            public void setStatus(StatusBean status) {
                this.status = status;
            }

            /**
             * Each DataBean carries at most one StatusBean; its own int status is a third status
             * field, separate from both outer ones.
             */
            public static class StatusBean {

                private long createTime;
                private String description;
                /**
                 * Typed Object, so any value type may be stored; callers must check the runtime
                 * type before casting the result of getDictCode.
                 */
                private Object dictCode;
                private String itemCode;
                private long modifyTime;
                private String name;
                /**
                 * A String, so ordering by it compares text: "10" sorts before "9" unless callers
                 * parse it to a number first.
                 */
                private String sequence;
                /**
                 * Defaults to 0 when unset, like the other int fields.
                 */
                private int status;

                public long getCreateTime() {
                    return createTime;
                }

                public String getDescription() {
                    return description;
                }

                public Object getDictCode() {
                    return dictCode;
                }

                public String getItemCode() {
                    return itemCode;
                }

                public long getModifyTime() {
                    return modifyTime;
                }

                public String getName() {
                    return name;
                }

                public String getSequence() {
                    return sequence;
                }

                public int getStatus() {
                    return status;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                /**
                 * Accepts any object, including null, with no type check.
                 */
                public void setDictCode(Object dictCode) {
                    this.dictCode = dictCode;
                }

                public void setItemCode(String itemCode) {
                    this.itemCode = itemCode;
                }

                public void setModifyTime(long modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setSequence(String sequence) {
                    this.sequence = sequence;
                }

                /**
                 * Stores the value unchanged; no range of allowed values is enforced.
                 */
                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
