/*
 * Turns one numeric customType code into a display label and a mipmap icon resource. Both are
 * worked out again on each read from that single constructor value, so the bean itself holds only
 * the code.
 */
package com.synelio.charge.synelio.modle.beankt

import com.synelio.charge.synelio.R

data class CustomListBean(
    val customType: Int
) {

    /**
     * Codes 1 to 11 and 20 each have their own label. Any other code, including 0 or a negative
     * one, falls back to the code-1 label.
     */
    val customName: String
        get() {
            when (customType) {
                1 -> return "账户充值"
                2 -> return "我的发票"
                3 -> return "我的爱车"
                4 -> return "精彩活动"
                5 -> return "我的收藏"
                6 -> return "预约充电"
                7 -> return "我的红包"
                8 -> return "我的优惠券"
                9 -> return "客服中心"
                10 -> return "我的钱包"
                11 -> return "充值卡账户"
                20 -> return "自定义功能"
                else -> return "账户充值"
            }

        }
    /**
     * The fallback here is the custom_zidingyi icon, which code 20 also uses. So code 12 shows the
     * code-1 label from customName but a different icon from code 1.
     */
    val customRes: Int
        get() {
            when (customType) {
                1 -> return R.mipmap.custom_chongzhi
                2 -> return R.mipmap.custom_fapiao
                3 -> return R.mipmap.custom_aiche
                4 -> return R.mipmap.custom_huodong
                5 -> return R.mipmap.custom_shoucang
                6 -> return R.mipmap.custom_yuyue
                7 -> return R.mipmap.custom_hongbao
                8 -> return R.mipmap.custom_youhuiquan
                9 -> return R.mipmap.custom_kefu
                10 -> return R.mipmap.custom_qianbao
                11 -> return R.mipmap.custom_changzhika
                else -> return R.mipmap.custom_zidingyi

            }
        }
}
