/*
 * Shows a one-column option picker built with OptionsPickerBuilder and filled from a ModlDataKt
 * list, passing the choice to the given select listener. Each method builds the view, calls
 * setPicker, attaches the dismiss listener only when one is given, and calls x() last. The two
 * methods differ in the list they use and in the value they hand to w.
 */
package com.synelio.charge.synelio.modle.function;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dylanc.longan.ResouresKt;

public class OptionsPickerViewModl {
    public static void showSoc100(Context context,OnOptionsSelectListener listener, int soc,
                                     OnDismissListener dismiss) {
        // soc goes through ModlDataKt.getNum, with getSoc100() and 0, before it reaches w.
        OptionsPickerView pvOptions = new OptionsPickerBuilder( context, listener)
                .B("确定")
                .j("取消")
                .z(16)
                .A(ResouresKt.n("#0025C2"))
                .i(ResouresKt.n("#333333"))
                .k(18)
                .d(false)
                .setCyclic(false, false, false)
                .w(ModlDataKt.getNum(soc, ModlDataKt.getSoc100(), 0))
                .u(false)
                .e(false)//显示超出选项
                .f(true)//重置位置
                .u(true)//取消选项按钮
                .build();
        pvOptions.setPicker(ModlDataKt.getSoc100());
        // A null dismiss listener is allowed and is simply not attached.
        if (dismiss != null) {
            pvOptions.setOnDismissListener(dismiss);
        }
        // x() runs only after the data and the optional listener are set on the view.
        pvOptions.x();
    }
    /**
     * Same builder chain as showSoc100, except that the list comes from getSoc5000().
     */
    public static void showSoc5000(Context context,OnOptionsSelectListener listener, int soc,
                                     OnDismissListener dismiss) {
        // Unlike showSoc100, soc is passed to w unchanged, without going through
        // ModlDataKt.getNum.
        OptionsPickerView pvOptions = new OptionsPickerBuilder( context, listener)
                .B("确定")
                .j("取消")
                .z(16)
                .A(ResouresKt.n("#0025C2"))
                .i(ResouresKt.n("#333333"))
                .k(18)
                .d(false)
                .setCyclic(false, false, false)
                .w(soc)
                .u(false)
                .e(false)//显示超出选项
                .f(true)//重置位置
                .u(true)//取消选项按钮
                .build();
        pvOptions.setPicker(ModlDataKt.getSoc5000());
        if (dismiss != null) {
            pvOptions.setOnDismissListener(dismiss);
        }
        pvOptions.x();
    }
}
