package com.synelio.charge.synelio.activity.user.history

import com.mo.lib.ui.dialog.BaseIosDialog

/**
 * Asks the user to confirm the corrected plate number of a bill; confirming saves it through the
 * plate-correction screen.
 */
class ModifyBillCarNumberDialog(plateNumber: String, modifyActivity: ModifyBillCarNumberActivity) : BaseIosDialog() {
    init {
        setTitle("温馨提示")
        setMsg("确认将本订单的车牌号修改为 $plateNumber 吗？")
        setLeftTextView("取消")
        setRightTextView("确定") { modifyActivity.saveAfterPlate(plateNumber) }
    }
}
