/*
 * Checks a phone number in two stages before reporting back through a
 * PhoneNumberView.InputPhoneNumResult. A local validity check gives an integer code, and only code
 * 1 leads to the network registration query. The trigger view is made unclickable at the start so
 * the check cannot run twice at once. Each outcome handled here makes it clickable again.
 */
package com.synelio.charge.synelio.modle.function;

import android.view.View;

import androidx.annotation.NonNull;

import com.mo.lib.utils.TipsKt;
import com.synelio.charge.synelio.modle.bean.VertifyPhoneBean;
import com.synelio.charge.synelio.modle.https.KNetCallback;
import com.synelio.charge.synelio.modle.https.NetLoginKt;
import com.synelio.charge.synelio.modle.https.NetModifyKt;
import com.synelio.charge.synelio.view.inputview.PhoneNumberView;

import java.io.IOException;

import okhttp3.Call;

public class CheckPhoneNumberModl {
    public static void checkRegistration(View view, String num, PhoneNumberView.InputPhoneNumResult result){
        // Blocks repeat taps until one of the callback branches below restores clickability.
        setEnabled(view,false);
        NetModifyKt.checkPhoneNumber(num, integer -> {
            // The validator's codes are handled as 1 = valid, -1 = empty and 0 = bad format. Any
            // other value is treated as a network failure.
            if (integer == 1) {
                NetLoginKt.checkRegistration(num, new KNetCallback<VertifyPhoneBean>() {
                    @Override
                    public void onError(@NonNull Call call, @NonNull IOException e) {
                        super.onError(call, e);
                        setEnabled(view,true);
                    }

                    @Override
                    public void onSuccess(@NonNull Call call, VertifyPhoneBean bean) {
                        // With no result listener there is nothing to report, so the view is only
                        // unlocked.
                        if (result == null) {
                            setEnabled(view,true);
                            return;
                        }
                        if (bean.getData().isData()) {
                            // Code 0 means the server accepted the number.
                            result.callBack(num, 0, bean.getData().getMessage());
                        } else {
                            String errMessage = bean.getData().getErrMessage();
                            // Rejections default to code 1. An error message containing 注销 becomes
                            // code 2, which also shows the message as a toast before the callback.
                            // For example, an unrelated rejection gives (num, 1, errMessage) with
                            // no toast.
                            int code =  1;
                            if (errMessage.contains("注销")){
                                code = 2;
                            }
                            if (code==2){
                                TipsKt.showToast(errMessage);
                            }
                            result.callBack(num, code, errMessage);
                        }
                        setEnabled(view,true);
                    }
                });
            } else if (integer == -1) {
                TipsKt.showToast("请输入手机号");
                setEnabled(view,true);
            } else if (integer == 0) {
                TipsKt.showToast("手机号格式错误");
                setEnabled(view,true);
            }else {
                TipsKt.showToast("网络请求异常，请稍后重试");
                setEnabled(view,true);
            }
            return null;
        });
    }

    /**
     * This toggles clickability, not the enabled state, so the view keeps its normal look. A null
     * view is ignored.
     */
    private static void setEnabled(View view,boolean isClick){
        if (view!=null)view.setClickable(isClick);
    }
}
