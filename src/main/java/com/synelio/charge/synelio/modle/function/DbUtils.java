package com.synelio.charge.synelio.modle.function;

import com.synelio.charge.synelio.modle.DbBean;

import org.litepal.LitePal;

public class DbUtils {

    //获取用户信息
    public static DbBean getBean() {
        // Never returns null. With no stored row, a new unsaved DbBean comes back.
        return LitePal.findFirst(DbBean.class)==null?new DbBean():LitePal.findFirst(DbBean.class);
    }
}
