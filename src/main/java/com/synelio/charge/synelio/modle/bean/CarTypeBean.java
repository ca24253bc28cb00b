/*
 * Has getters only, so its fields are filled by reflection, such as a JSON parser, and a missing
 * field stays 0 or null.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

/**
 * Reply listing the car types of one brand.
 */
public class CarTypeBean {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private int carPayType;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getCarPayType() {
            return carPayType;
        }
    }
}
