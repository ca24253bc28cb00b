package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Nearby stations as the older station lists read them: DataBean is one station, Labe one of its
 * coloured labels.
 */
public class NearBuildBeans implements Serializable {

    private List<DataBean> data;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String logo;
        private String status;
        private double latiude;
        private double longitude;
        private List<Labe> buildLabelList;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getStatus() {
            return status;
        }

        /**
         * "120011" is the status of a station still being built.
         */
        public boolean isBuilding() {
            return "120011".equals(status);
        }

        public double getLatiude() {
            return latiude;
        }

        public double getLongitude() {
            return longitude;
        }

        public List<Labe> getBuildLabelList() {
            return buildLabelList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setLatiude(double latiude) {
            this.latiude = latiude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setBuildLabelList(List<Labe> buildLabelList) {
            this.buildLabelList = buildLabelList;
        }
    }

    public static class Labe implements Serializable {

        private String labelContent;
        private String lableColor;

        public String getLabelContent() {
            return labelContent;
        }

        public String getLableColor() {
            return lableColor;
        }

        public void setLabelContent(String labelContent) {
            this.labelContent = labelContent;
        }

        public void setLableColor(String lableColor) {
            this.lableColor = lableColor;
        }
    }
}
