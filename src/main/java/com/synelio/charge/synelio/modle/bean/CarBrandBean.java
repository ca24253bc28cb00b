/*
 * Wraps an int status and a DataBeanX, which pairs a staticPath string with a list of DataBean
 * entries, each holding a name and a car_brand string. All members are plain field accessors with
 * no checks.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class CarBrandBean {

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

    public static class DataBeanX {

        /**
         * Stored once on DataBeanX, not on each DataBean entry, so code that needs it alongside an
         * entry must read it from the wrapper.
         */
        private String staticPath;
        /**
         * Null until setData is given a list; nothing here supplies an empty default.
         */
        private List<DataBean> data;

        public String getStaticPath() {
            return staticPath;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setStaticPath(String staticPath) {
            this.staticPath = staticPath;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String name;
            private String car_brand;

            public String getName() {
                return name;
            }

            public String getCar_brand() {
                return car_brand;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCar_brand(String car_brand) {
                this.car_brand = car_brand;
            }
        }
    }

}
