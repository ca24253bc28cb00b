// Stand-in for Android-PickerView's TimePickerView: wheels for year, month, day, hour, minute and
// second (those the type shows) kept inside the date range; submit hands the date to the
// OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : calendar(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : calendar(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = addWheel();
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            final int next = i + 1;
            wheel.setOnValueChangedListener((picker, oldValue, newValue) -> updateRanges(next));
            wheels[i] = wheel;
        }
        // Calendar counts months from 0.
        wheels[1].setFormatter(value -> String.valueOf(value + 1));
        I(options.date != null ? options.date : Calendar.getInstance());
        // Unlike the library, which calls the time-select listener only when one is set, this stub
        // calls it unchecked, so a picker built with a null listener throws on submit instead of
        // just closing.
        submit.setOnClickListener(v -> {
            options.timeSelectListener.onTimeSelect(selected().getTime(), v);
            dialog.dismiss();
        });
    }

    /** Turns the wheels to date, kept inside the range. */
    public void I(Calendar date) {
        for (int i = 0; i < FIELDS.length; i++) {
            updateRange(i);
            wheels[i].setValue(clamp(wheels[i], date.get(FIELDS[i])));
        }
    }

    /** Narrows the wheels from index first on to what the range allows under the wheels before. */
    private void updateRanges(int first) {
        for (int i = first; i < FIELDS.length; i++) {
            int value = wheels[i].getValue();
            updateRange(i);
            wheels[i].setValue(clamp(wheels[i], value));
        }
    }

    private void updateRange(int i) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int k = 0; k < i; k++) {
            atStart &= wheels[k].getValue() == start.get(FIELDS[k]);
            atEnd &= wheels[k].getValue() == end.get(FIELDS[k]);
        }
        int min = atStart ? start.get(FIELDS[i]) : (FIELDS[i] == Calendar.DAY_OF_MONTH ? 1 : 0);
        int max;
        if (atEnd) {
            max = end.get(FIELDS[i]);
        } else if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
            Calendar month = calendar(wheels[0].getValue(), wheels[1].getValue(), 1, 0, 0, 0);
            max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            max = FIELDS[i] == Calendar.MONTH ? 11 : FIELDS[i] == Calendar.HOUR_OF_DAY ? 23 : 59;
        }
        NumberPicker wheel = wheels[i];
        wheel.setMinValue(0);
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setWrapSelectorWheel(options.cyclic);
    }

    private Calendar selected() {
        return calendar(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(),
                wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
    }

    private static int clamp(NumberPicker wheel, int value) {
        return Math.max(wheel.getMinValue(), Math.min(wheel.getMaxValue(), value));
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }
}
