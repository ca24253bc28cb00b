/*
 * Holders for a list of member cars plus display helpers: MyCarsBean wraps an int status, a total
 * and a DataBeanX, which in turn holds its own total, a String status and a list of Serializable
 * DataBean entries. Most members only store and return values, but several DataBean getters derive
 * display text or numbers from stored strings with fallbacks. getSoc and getSocStr both consult
 * getSocStatus first, so socStatus decides whether the stored soc is shown at all.
 * getElecThreshold and getCarTypesStr substitute fixed text for empty fields, and the
 * quick-payment check compares against KConstant.CAR_ATO_PAY.
 */
package com.synelio.charge.synelio.modle.bean;

import com.libs.utils.dataUtil.StringUtil;
import com.synelio.charge.synelio.modle.config.KConstant;

import java.io.Serializable;
import java.util.List;

public class MyCarsBean {

    private DataBeanX data;
    private int status;
    /**
     * Starts at 0 and is not printed by toString.
     */
    private int total = 0;

    public DataBeanX getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Prints data and status only, leaving total out; data is rendered through
        // DataBeanX.toString.
        return "MyCarsBean{" +
                "data=" + data +
                ", status=" + status +
                '}';
    }

    public static class DataBeanX {
        /**
         * Has a getter but no setter in this class, so no method here ever changes it from its
         * initial 0.
         */
        private int total = 0;
        private List<DataBean> data;
        private String status;

        public List<DataBean> getData() {
            return data;
        }

        public String getStatus() {
            return status;
        }

        public int getTotal() {
            return total;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        @Override
        public String toString() {
            // Omits total; the list is printed through each DataBean's toString.
            return "DataBeanX{" +
                    "status='" + status + '\'' +
                    ", data=" + data +
                    '}';
        }

        /**
         * Implements Serializable, and every field is a primitive or a String, so the whole entry
         * can go through Java serialization.
         */
        public static class DataBean implements Serializable {

            private String quickPayment;
            private String carBrand;
            private int carPayType;
            private String plateNumber;
            private String url;
            private double carDeposit;
            private long modifyTime;
            private String carType;
            private String carTypes;
            private long createTime;
            /**
             * Initialized to 0, so both constructors give 0 unless a value is passed in or setId
             * is called.
             */
            private int id = 0;
            private int isDel;
            private int memId;
            private String status;
            /**
             * Its accessors are named isFlag and setFlag rather than following the field name.
             */
            private boolean isFlag;
            /**
             * Starts as "0", but setSocId turns empty input into "10", so a fresh bean and one
             * given setSocId("") report different values.
             */
            private String socId = "0";
            /**
             * With soc "100" and socStatus "0", a fresh bean reports getSoc() as 100 and
             * getSocStr() as the fixed full label, because socStatus is not 1.
             */
            private String soc = "100";
            /**
             * Starts empty, so getElecThreshold returns "5000" until a non-empty value is set.
             */
            private String elecThreshold = "";
            private String socStatus = "0";

            /**
             * No-arg constructor; all field initializers above still apply.
             */
            public DataBean() {
            }

            public String getCarBrand() {
                return carBrand;
            }

            public double getCarDeposit() {
                return carDeposit;
            }

            public int getCarPayType() {
                return carPayType;
            }

            public String getCarType() {
                return carType;
            }

            public String getCarTypes() {
                return carTypes;
            }

            public String getCarTypesStr() {
                // Only when both carTypes and plateNumber count as empty under StringUtil.isEmpty
                // is the placeholder label returned; otherwise brand and types are joined with two
                // spaces and a trailing two spaces, e.g. "A" and "B" give "A  B  ", and a null
                // brand prints as "null".
                if (StringUtil.isEmpty(getCarTypes()) && StringUtil.isEmpty(getPlateNumber())) {
                    return "示例会员用车";
                } else {
                    return getCarBrand() + "  " + getCarTypes() + "  ";
                }
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getElecThreshold() {
                // Returns the stored text whenever it is non-empty, with no check that it is
                // numeric.
                return StringUtil.isEmpty(elecThreshold) ? "5000" : elecThreshold;
            }

            public int getId() {
                return id;
            }

            public int getIsDel() {
                return isDel;
            }

            public int getMemId() {
                return memId;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public String getPlateNumber() {
                return plateNumber;
            }

            public String getQuickPayment() {
                return quickPayment;
            }

            public int getSoc() {
                // Returns 100 unless socStatus parses to 1; then an empty soc also gives 100, and
                // otherwise soc is parsed, e.g. socStatus "1" and soc "45" give 45. Non-numeric
                // soc text makes Integer.parseInt throw NumberFormatException.
                if (getSocStatus() != 1) {
                    return 100;
                }
                return Integer.parseInt(StringUtil.isEmpty(soc) ? "100" : soc);
            }

            public String getSocId() {
                return socId;
            }

            public int getSocStatus() {
                // An empty value counts as 0; any other text is parsed with Integer.parseInt, so
                // text such as " 1" with a space throws NumberFormatException instead of returning
                // 1.
                return Integer.parseInt(StringUtil.isEmpty(socStatus) ? "0" : socStatus);
            }

            public String getSocStr() {
                // Gives the fixed full label when socStatus is not 1, soc is empty, or soc is
                // exactly "100"; otherwise it appends a percent sign, e.g. soc "80" gives "80% ".
                // Unlike getSoc it never parses soc, so non-numeric soc text does not throw here.
                if (getSocStatus() != 1 || StringUtil.isEmpty(soc) || soc.equals("100")) {
                    return " 充满 ";
                } else {
                    return soc + "% ";
                }
            }

            public String getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            public boolean isFlag() {
                return isFlag;
            }

            /**
             * Returns a boxed Boolean but never null: an empty quickPayment gives false, and
             * otherwise the result is true only on an exact, case-sensitive match with
             * KConstant.CAR_ATO_PAY.
             */
            public Boolean isQuickPaymentTag(){
                if(StringUtil.isEmpty(quickPayment)){
                    return false;
                }else {
                    return quickPayment.equals(KConstant.CAR_ATO_PAY);
                }
            }

            public void setCarBrand(String carBrand) {
                this.carBrand = carBrand;
            }

            public void setCarDeposit(double carDeposit) {
                this.carDeposit = carDeposit;
            }

            public void setCarPayType(int carPayType) {
                this.carPayType = carPayType;
            }

            public void setCarType(String carType) {
                this.carType = carType;
            }

            public void setCarTypes(String carTypes) {
                this.carTypes = carTypes;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setElecThreshold(String elecThreshold) {
                this.elecThreshold = elecThreshold;
            }

            public void setFlag(boolean flag) {
                isFlag = flag;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public void setMemId(int memId) {
                this.memId = memId;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setQuickPayment(String quickPayment) {
                this.quickPayment = quickPayment;
            }

            /**
             * Stored raw; it is only parsed later, when getSoc runs with socStatus 1.
             */
            public void setSoc(String soc) {
                this.soc = soc;
            }

            public void setSocId(String socId) {
                // Empty input is replaced by "10" rather than the initial "0".
                this.socId = StringUtil.isEmpty(socId) ? "10" : socId;
            }

            public void setSocStatus(String socStatus) {
                // Stored raw; only text that parses to 1 lets getSoc and getSocStr use soc.
                this.socStatus = socStatus;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                // Prints raw field values, not the derived ones: an empty elecThreshold shows as
                // '' here although getElecThreshold returns "5000".
                return "DataBean{" +
                        "quickPayment='" + quickPayment + '\'' +
                        ", carBrand='" + carBrand + '\'' +
                        ", carPayType=" + carPayType +
                        ", plateNumber='" + plateNumber + '\'' +
                        ", url='" + url + '\'' +
                        ", carDeposit=" + carDeposit +
                        ", modifyTime=" + modifyTime +
                        ", carType='" + carType + '\'' +
                        ", carTypes='" + carTypes + '\'' +
                        ", createTime=" + createTime +
                        ", id=" + id +
                        ", isDel=" + isDel +
                        ", memId=" + memId +
                        ", status='" + status + '\'' +
                        ", isFlag=" + isFlag +
                        ", socId='" + socId + '\'' +
                        ", soc='" + soc + '\'' +
                        ", elecThreshold='" + elecThreshold + '\'' +
                        ", socStatus='" + socStatus + '\'' +
                        '}';
            }

            /**
             * Sets only these four fields; the rest keep their initializers, so soc reads 100, and
             * plateNumber stays null, leaving getCarTypesStr to depend on how StringUtil.isEmpty
             * treats carTypes and that null.
             */
            public DataBean(int memId, int id, String carBrand, String carTypes) {
                this.id = id;
                this.memId = memId;
                this.carBrand = carBrand;
                this.carTypes = carTypes;
            }
        }
    }
}
