package com.libs.extend

import android.view.View

//连续点击回调定义
interface ClickCallBack {
    //times : 点击总时间 ，num :点击的次数
    fun onClickNumInTimesListen(view: View, times: Long, num: Int)
}
