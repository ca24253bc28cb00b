/*
 * Holds a status value and a DataBean with a rows list and a total count. Each RowsBean is one
 * vehicle record with plate_number, cost_money, pay_money, driving_time, exit_time, phone_num and
 * buildName, alongside id, code and name. No member derives anything: the two amounts and the two
 * times are stored side by side for callers to compare or format.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

/**
 * 车满额信息显示
 */
public class ParkCarListBean {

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
         * rows is null until setRows is called. total is kept independently of the list's size.
         */
        private List<RowsBean> rows;
        private int total;

        public List<RowsBean> getRows() {
            return rows;
        }

        public int getTotal() {
            return total;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public static class RowsBean {

            private int id;
            private String code;
            private String name;
            private String plate_number;
            /**
             * cost_money and pay_money are separate doubles with no rule linking them. Any
             * remaining amount comes only from subtraction in the caller, for example 12.0 minus
             * 8.0 gives 4.0.
             */
            private double cost_money;
            /**
             * driving_time and exit_time are longs that read 0 when absent. A caller computing
             * exit_time minus driving_time for an unset exit therefore gets a negative result.
             */
            private long driving_time;
            private double pay_money;
            private long exit_time;
            private String phone_num;
            private String buildName;

            public String getBuildName() {
                return buildName;
            }

            public String getCode() {
                return code;
            }

            public double getCost_money() {
                return cost_money;
            }

            public long getDriving_time() {
                return driving_time;
            }

            public long getExit_time() {
                return exit_time;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public double getPay_money() {
                return pay_money;
            }

            public String getPhone_num() {
                return phone_num;
            }

            public String getPlate_number() {
                return plate_number;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCost_money(double cost_money) {
                this.cost_money = cost_money;
            }

            public void setDriving_time(long driving_time) {
                this.driving_time = driving_time;
            }

            public void setExit_time(long exit_time) {
                this.exit_time = exit_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPay_money(double pay_money) {
                this.pay_money = pay_money;
            }

            public void setPhone_num(String phone_num) {
                this.phone_num = phone_num;
            }

            public void setPlate_number(String plate_number) {
                this.plate_number = plate_number;
            }
        }
    }
}
