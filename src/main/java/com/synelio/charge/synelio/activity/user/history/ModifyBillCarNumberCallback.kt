/*
 * Turns the server's reply to a plate-number check into either a warning toast or the confirmation
 * dialog for that plate.
 */
package com.synelio.charge.synelio.activity.user.history

import com.mo.lib.ui.dialog.DismissType
import com.mo.lib.utils.showToast
import com.synelio.charge.synelio.modle.https.KNetCallback
import okhttp3.Call

class ModifyBillCarNumberCallback( val plateNumber: String,val activity: ModifyBillCarNumberActivity) :
    KNetCallback<String>() {
    override fun onSuccess(call: Call, result: String) {
        // The reply is read as an integer, and only 1 counts as accepted.
        if (result.toInt() !=1){
            showToast("请输入正确车牌号！")
        }else{
            ModifyBillCarNumberDialog(plateNumber,activity).setDismissType(DismissType.OTHER).show()
        }
    }
}
