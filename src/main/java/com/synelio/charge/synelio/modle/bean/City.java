/*
 * Describes a city entry in a grouped list. getItemType sorts entries into location, hot and
 * ordinary rows, and topc holds a grouping key. Both name-taking constructors derive topc from the
 * name: the full name for hot and location entries, otherwise an uppercase initial letter. The
 * one-argument constructor also derives pinyin from the first character.
 */
package com.synelio.charge.synelio.modle.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mo.lib.utils.data.PinYinUtil;
import com.mo.lib.utils.data.StringKt;

public class City implements MultiItemEntity {
    private String name;
    private String pinyin;

    public String getTopc() {
        return topc;
    }

    public void setTopc(String topc) {
        this.topc = topc;
    }

    private String topc;

    @Override
    public int getItemType() {
        // Only the exact names 定位 (0) and 热门 (1) match, and any other name is 2. name must be set
        // first, since switching on a null String throws NullPointerException.
        switch (getName()){
            case "定位":
                return 0;
            case "热门":
                return 1;
            default:
                return 2;
        }
    }



    public City() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    @Override
    public String toString() {
        return "City{" +
                "name='" + name + '\'' +
                ", pinyin='" + pinyin + '\'' +
                '}';
    }

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
        if (name.contains("热门")) {
            topc = name;
        } else if (name.contains("定位")) {
            topc = name;
        } else if (name.equals("重庆")) {
            topc = "C";
        } else if (name.contains("泸州")) {
            topc = "L";
        } else if (name.contains("汨罗")) {
            topc = "M";
        } else {
            topc = StringKt.getPYFirstLetter(name).toUpperCase();
        }
    }

    public City(String name ){
        this.name = name;

        if (name.contains("热门")) {
            topc = name;
        } else if (name.contains("定位")) {
            topc = name;
        }else{
            // polyphonic first characters are pinned to their city reading
            if (name.substring(0, 1).contains("长")||name.substring(0, 1).contains("重")) {
                topc="C";
            }else {
                topc = PinYinUtil.getPinYinFirstLetter(name).toUpperCase();
            }
        }

        // Runs for every name, hot and location entries included, and reads only the first
        // character: 长沙 gives "chang". An empty name throws StringIndexOutOfBoundsException at the
        // first substring call.
        if(name.substring(0, 1).contains("长")){
            pinyin="chang";
        }else if(name.substring(0, 1).contains("重")){
            pinyin="chong";
        }else {
            pinyin= PinYinUtil.getPinYin(name.substring(0,1));
        }

    }
}
