/*
 * A compound view that lets the user set two charging values: soc, a percentage shown on a seek
 * bar and in a tip text, and socNum, picked from the list returned by ModlDataKt.getSoc5000(). The
 * two-argument constructor inflates the layout, binds it and wires every control. setResultBack
 * then records the car's pay type and the receiver of changes. The pickers open only when that pay
 * type is 2; otherwise they show a toast. Changes are reported as the pair (soc, socNum) on every
 * seek movement and whenever a picker dialog is dismissed.
 */
package com.synelio.charge.synelio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.mo.lib.utils.TipsKt;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.databinding.ViewSocBinding;
import com.synelio.charge.synelio.modle.function.ModlDataKt;
import com.synelio.charge.synelio.modle.function.ModleViewKt;
import com.synelio.charge.synelio.modle.function.OptionsPickerViewModl;
import com.synelio.charge.synelio.modle.view.dialog.ADialogsKt;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.List;

public class SocView extends FrameLayout {

    /**
     * These defaults are rendered by the constructor and shown until setSoc or user input replaces
     * them.
     */
    private int soc = 100;
    private int socNum = 5000;
    private String enpterpriceCarTips="企业车辆仅可以修改付款账户!";
    private ViewSocBinding bind;
    private List<Integer> socMax;
    private ResultBack resultBack;
    /**
     * This stays 0 until setResultBack runs, so both picker buttons show the enterprise-car toast
     * before then.
     */
    private int carPayType;
    private int socStatus=1;

    public SocView(@NonNull Context context) {
        super(context, null);
    }

    public int getSoc() {
        return soc;
    }

    public int getSocNum() {
        return socNum;
    }

    /**
     * Relies on bind, which only the two-argument constructor creates. The click handlers below
     * re-check carPayType on each click, so the tip text stays tappable and answers with the toast
     * even when seeking is switched off here.
     */
    public void setResultBack( int carPayType,ResultBack resultBack) {
        this.carPayType=carPayType;
        this.resultBack=resultBack;
        // 只有付款类型 2 的车辆可以修改 SOC
        if (carPayType!=2){
            bind.issViewSoc.setUserSeekAble(false);
            bind.ivViewSocMaxEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Updates both values and their displays without calling resultBack, so changes made from code
     * are not reported back.
     */
    public void setSoc(int soc,int socNum){
        this.soc=soc;
        this.socNum=socNum;
        ModleViewKt.setSocTips100(soc,bind.tvViewSocNumTips,bind.issViewSoc,true);
        ModleViewKt.setSocTips5000(socNum, bind.tvViewSocMax);
    }
    public void setSocStatus(int socStatus) {
        this.socStatus = socStatus;
    }

    public interface ResultBack{
        void callBack(int soc,int socNum);
    }

    public SocView(@NonNull final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_soc, this, true);
        bind= DataBindingUtil.bind(findViewById(R.id.ll_view_soc));
        socMax= ModlDataKt.getSoc5000();
        ModleViewKt.setSocTips100(soc,bind.tvViewSocNumTips,bind.issViewSoc,true);
        ModleViewKt.setSocTips5000(socNum, bind.tvViewSocMax);
        bind.tvViewSocNumTips.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (carPayType!=2){
                    TipsKt.showToast(enpterpriceCarTips);
                }else {
                    v.setClickable(false);
                    // The picker opens at the seek bar's current progress. A selection updates soc
                    // and the display at once, but the result is reported only when the dialog is
                    // dismissed.
                    OptionsPickerViewModl.showSoc100(context,
                            new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    // The option index is mapped through the percentage list, so
                                    // index i yields getSoc100().get(i), not i itself.
                                    soc=ModlDataKt.getSoc100().get(options1);
                                    ModleViewKt.setSocTips100(soc,bind.tvViewSocNumTips,bind.issViewSoc,true);
                                }
                            }, bind.issViewSoc.getProgress(), new OnDismissListener() {
                                @Override
                                public void onDismiss(Object o) {
                                    if (resultBack!=null){
                                        resultBack.callBack(soc,socNum);
                                    }
                                }
                            });
                    v.setClickable(true);
                }
            }
        });
        bind.issViewSoc.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Unlike the pickers, the seek bar reports on every change, so resultBack may be
                // called many times during one drag.
                soc=seekParams.b;
                ModleViewKt.setSocTips100(soc,bind.tvViewSocNumTips,bind.issViewSoc,false);
                // The explanation row is hidden only at the value 100 and shown for every other
                // value.
                if (seekParams.b==100){
                    bind.llViewSocExplain.setVisibility(GONE);
                }else {
                    bind.llViewSocExplain.setVisibility(VISIBLE);
                }
                if (resultBack!=null){
                    resultBack.callBack(soc,socNum);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        bind.ivViewSocMaxTishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setClickable(false);
                // Shows the shared tips dialog regardless of pay type.
                ADialogsKt.getSocTipsDialog().show();
                v.setClickable(true);
            }
        });
        bind.ivViewSocMaxEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (carPayType!=2){
                    TipsKt.showToast(enpterpriceCarTips);
                }else {
                    v.setClickable(false);
                    OptionsPickerViewModl.showSoc5000(context,
                            new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                    // socNum always comes from socMax, the list loaded once in the
                                    // constructor.
                                    socNum=socMax.get(options1);
                                    ModleViewKt.setSocTips5000(socNum, bind.tvViewSocMax);
                                }
                            }, ModlDataKt.getNum(socNum,socMax,40), new OnDismissListener() {
                                @Override
                                public void onDismiss(Object o) {
                                    if (resultBack!=null){
                                        resultBack.callBack(soc,socNum);
                                    }
                                }
                            });
                    v.setClickable(true);
                }
            }
        });
    }
}
