// Stand-in for Android-PickerView's PickerOptions: what a builder collects for the picker it builds.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public final Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;

    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public String textContentTitle = "";
    public int textColorCancel = Color.GRAY;
    public int textColorConfirm = Color.BLUE;
    /** Text size of the cancel and submit buttons, in sp. */
    public int textSizeSubmitCancel = 17;
    /** Text size of the wheels, in sp. */
    public int textSizeContent = 18;
    /** Whether the wheels wrap around from last to first. */
    public boolean cyclic;
    /** Whether a touch outside the picker closes it. */
    public boolean cancelable = true;

    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Which of year, month, day, hour, minute and second the time picker shows. */
    public boolean[] type = {true, true, true, false, false, false};

    /** The option selected when the options picker opens. */
    public int option1;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
