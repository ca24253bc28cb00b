/*
 * Models a response carrying a status and a DataBean whose customList describes feature entries.
 * Each CustomListBean is keyed by customType. Its two getters turn that number into a display
 * label and a mipmap icon id through matching switch statements covering 1 to 10 and 20. An entry
 * built from a name alone keeps customType at 0, so its stored name is returned unchanged.
 */
package com.synelio.charge.synelio.modle.bean;

import com.synelio.charge.synelio.R;

import java.io.Serializable;
import java.util.List;

public class CustomBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Carries its own msg and status alongside the list, separate from the outer status.
     */
    public static class DataBean {

            private List<CustomListBean> customList;
            private String msg;
            private int status;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<CustomListBean> getCustomList() {
            return customList;
        }

        public void setCustomList(List<CustomListBean> customList) {
            this.customList = customList;
        }

        public static class CustomListBean implements Serializable{
            private int customType;

            public int getCustomType() {
                return customType;
            }

            public void setCustomType(int customType) {
                this.customType = customType;
            }

            private int customRes;

            /**
             * Leaves customType at 0, which neither getter's switch matches, so getCustomName
             * returns this name and getCustomRes returns 0.
             */
            public CustomListBean(String customName) {
                this.customName = customName;
            }

            /**
             * Leaves customName null; getCustomName fills it for known types, so 3 gives 我的爱车, and
             * returns null for any unlisted type.
             */
            public CustomListBean(int customType) {
                this.customType = customType;
            }

            private String customName;

            public String getCustomName() {
                // Overwrites the customName field for types 1 to 10 and 20, and returns the field
                // as it stands for any other type, including 0.
                switch (customType){
                    case 1:
                        customName="账户充值";
                        break;
                    case 2:
                        customName="我的发票";
                        break;
                    case 3:
                        customName="我的爱车";
                        break;
                    case 4:
                        customName="精彩活动";
                        break;
                    case 5:
                        customName="我的收藏";
                        break;
                    case 6:
                        customName="预约充电";
                        break;
                    case 7:
                        customName="我的红包";
                        break;
                    case 8:
                        customName="我的优惠券";
                        break;
                    case 9:
                        customName="客服中心";
                        break;
                    case 10:
                        customName="我的钱包";
                        break;
                    case 20:
                        customName="自定义功能";
                        break;
                }

                return customName;
            }


            public int getCustomRes() {
                // Like getCustomName, writes the icon into customRes. An unmatched type returns
                // the field's current value, which is 0 unless an earlier call with a matched type
                // set it, e.g. type 3 and then setCustomType(99) still returns the type-3 icon.
                switch (customType){
                    case 1:
                        customRes= R.mipmap.zhanghuchongzhi;
                        break;
                    case 2:
                        customRes= R.mipmap.woyaokaipiao;
                        break;
                    case 3:
                        customRes= R.mipmap.wodeaiche;
                        break;
                    case 4:
                        customRes= R.mipmap.jingcaihuodong;
                        break;
                    case 5:
                        customRes= R.mipmap.wodeshoucang;
                        break;
                    case 6:
                        customRes= R.mipmap.yuyuechongdian;
                        break;
                    case 7:
                        customRes= R.mipmap.wodehongbao;
                        break;
                    case 8:
                        customRes= R.mipmap.wodeyouhuiquan;
                        break;
                    case 9:
                        customRes= R.mipmap.kefuzhongxin;
                        break;
                    case 10:
                        customRes= R.mipmap.wodeqianbao;
                        break;
                    case 20:
                        customRes= R.mipmap.zidingyi;
                        break;
                }
                return customRes;
            }

        }
    }
}
