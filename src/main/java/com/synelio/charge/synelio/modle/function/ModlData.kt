/*
 * Maps backend code strings to display labels and mipmap resources, builds default option lists,
 * and reads or writes the locally stored DbBean through LitePal. The SOC lists from getSoc100 and
 * getSoc5000 are the option sets that getNum searches to turn a stored value back into a position.
 * saveLoginInfo copies a PersonLogin response into the bean returned by DbUtils.getBean and saves
 * it.
 */
package com.synelio.charge.synelio.modle.function

import android.graphics.Bitmap
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.getBitmap
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.modle.DbBean
import com.synelio.charge.synelio.modle.bean.PersonLogin
import com.synelio.charge.synelio.modle.beankt.CustomListBean
import org.litepal.LitePal

fun getChannel(itemCode: String): String {
    return when(itemCode){
        "201210"->{
            "支付宝-app "
        }
        "201211"->{
            "支付宝-扫码 "
        }
        "201215"->{
            "微信-app "
        }
        "201216"->{
            "微信-扫码 "
        }
        "201217"->{
            "微信公众号 "
        }
        "201218"->{
            "银联-app "
        }
        "201232"->{
            "数字人民币"
        }
        "201233","201234"->{
            "微信-小程序"
        }
        "201235","201236"->{
            "支付宝-小程序"
        }
        else->{
            "未知渠道 "
        }
    }
}

fun getDbBean(): DbBean {
    // When no row is stored, a new unsaved DbBean is returned. Otherwise the table is queried a
    // second time and that first row is returned.
    return if (LitePal.findFirst(DbBean::class.java)==null){
        DbBean()
    }else {
        LitePal.findFirst(DbBean::class.java)!!
    }

}
/**
 * The list keeps this exact order, with id 6 placed between 3 and 4.
 */
fun getDefCustomsList(): MutableList<CustomListBean> {
    return mutableListOf(
        CustomListBean(1),
        CustomListBean(2),
        CustomListBean(3),
        CustomListBean(6),
        CustomListBean(4),
        CustomListBean(5),
        CustomListBean(7),
        CustomListBean(8),
        CustomListBean(9),
        CustomListBean(10),
        CustomListBean(11)
    )
}

fun getFengGuBitmap(priceType : String?) :Bitmap{
    return getBitmap(getFengGuResource(priceType))
}

fun  getFengGuResource(priceType : String?): Int{
    // A null or unmatched type, including "1", falls to tag_feng2.
    return when(priceType){
        "2","平时"->   R.mipmap.tag_ping2
        "3","谷时"->   R.mipmap.tag_gu2
        "4","尖时"->   R.mipmap.tag_jian2
        else->R.mipmap.tag_feng2
    }
}
fun   String?.getFengGuResource2(): Int{
    // Unlike the other two lookups, "1" and 峰时 get their own branch here, and the fallback is
    // tag_feng3.
    return when(this){
        "1","峰时"->   R.mipmap.tag_feng
        "2","平时"->   R.mipmap.tag_ping
        "3","谷时"->   R.mipmap.tag_gu
        "4","尖时"->   R.mipmap.tag_jian
        else->R.mipmap.tag_feng3
    }
}
fun   getFengGuResource3(priceType : String?): Int{
    return when(priceType){
        "2","平时"->   R.mipmap.tag_ping3
        "3","谷时"->   R.mipmap.tag_gu3
        "4","尖时"->   R.mipmap.tag_jian3
        else->R.mipmap.tag_feng3
    }
}

/**
 * Linear scan that returns the first matching index, or def if there is none. For example,
 * getNum(90, getSoc100(), 0) returns 2, because the list is 80, 85, 90, 95, 100.
 */
fun getNum(n : Int, socNum : List<Int>,def: Int) : Int{
    for (i in socNum.indices){
        if (n==socNum[i]){
            return i
        }
    }
    return def
}

fun getSoc100() : List<Int>{
    return ArrayList<Int>().apply {
        for (i in 80..100 step 5){
            add(i)
        }
    }
}
fun getSoc5000() : List<Int>{
    return ArrayList<Int>().apply {
        // Gives (20000 - 1000) / 100 + 1 = 191 values.
        for (i in 1000..20000 step 100){
            add(i)
        }
    }
}

fun getStatus(statusType : String, chargStatus: String) : String{
    return  when(statusType){
        "120010"-> {
            // chargStatus is read only when statusType is "120010".
            if (chargStatus == "120024"){
                "空闲"
            }else{
                "正忙"
            }
        }
        "120012","120013"-> "维护"
        "120014"-> "故障"
        else->"不可用"
    }
}
fun getUseType(code: String?): String {
    // A null or unlisted code returns the empty string.
    var string =""
        when(code){
            "984001"->string="全账单"
            "984002"->string="服务费"
            "984003"->string="停车账单"
            "984004"->string="占位费"
        }

    return string

}

fun PersonLogin.saveLoginInfo() {
    val bean = DbUtils.getBean()
    bean.phoneNum = data.data.phoneNum
    bean.pw = data.data.password
    bean.member = data.data.id
    bean.name = data.data.name
    bean.email = data.data.email
    bean.logo = data.data.logo
    // The response's address is stored as enterpriceName, and whether it is empty decides the
    // enterprice flag.
    bean.enterpriceName = data.data.address
    bean.enterprice = !isEmpty(data.data.address)
    bean.appT = data.appT
    bean.save()
}

fun getUsedTimes(timesType: Int): String {
    // The values act as bits: 1 = 谷时, 2 = 平时, 4 = 峰时, so 5 = 4 + 1 gives "峰时,谷时". Any value
    // outside 1..7 gives "".
    return when(timesType){
        1->{"谷时"}
        2->{"平时"}
        3->{"谷时,平时"}
        4->{"峰时"}
        5->{"峰时,谷时"}
        6->{"峰时,平时"}
        7->{"峰时,平时,谷时"}
        else->{""}
    }
}

fun getSurplusGuns(numOfGun: Int,freegun:Int): String {
    // Integer division sets the thresholds. With numOfGun = 10, p = 2, so 0 to 2 free is tight, 3
    // to 5 is available, and 6 or more is ample. With fewer than 5 guns, p is 0.
    val p = numOfGun/5
    val string = if(freegun<=p){
        "   充电桩剩余紧张"
    }else if (freegun> p && freegun <= numOfGun/2){
        "   有可用充电桩"
    }else{
        "   充电桩剩余充足"
    }
    return string
}
