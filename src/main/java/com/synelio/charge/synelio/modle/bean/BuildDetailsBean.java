/*
 * Wraps a list of NearBuildBeans.DataBean entries with a string id and an int status, and can be
 * serialized as one object.
 */
package com.synelio.charge.synelio.modle.bean;

import java.io.Serializable;
import java.util.List;

public class BuildDetailsBean implements Serializable {
    private int status;
    private String nearBuildsId="0";
    private List<NearBuildBeans.DataBean> data;

    /**
     * Overwrites the "0" default of nearBuildsId with the argument, null included. status stays 0
     * until setStatus is called.
     */
    public BuildDetailsBean(List<NearBuildBeans.DataBean> data, String nearBuildsId) {
        this.data = data;
        this.nearBuildsId = nearBuildsId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<NearBuildBeans.DataBean> getData() {
        return data;
    }

    public void setData(List<NearBuildBeans.DataBean> data) {
        this.data = data;
    }

    public String getNearBuildsId() {
        return nearBuildsId;
    }

    public void setNearBuildsId(String nearBuildsId) {
        this.nearBuildsId = nearBuildsId;
    }
}
