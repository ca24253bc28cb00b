// Stand-in for Android-PickerView's TimePickerBuilder: collects the time picker's texts, colours,
// range, date and columns, and builds the TimePickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /** Whether the wheels wrap around. */
    public TimePickerBuilder e(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    /** Cancel button colour. */
    public TimePickerBuilder i(int color) {
        options.textColorCancel = color;
        return this;
    }

    /** Cancel button text. */
    public TimePickerBuilder j(String text) {
        options.textContentCancel = text;
        return this;
    }

    /** Submit button text. */
    public TimePickerBuilder A(String text) {
        options.textContentConfirm = text;
        return this;
    }

    /** Submit button colour. */
    public TimePickerBuilder z(int color) {
        options.textColorConfirm = color;
        return this;
    }

    /** The earliest and the latest date the wheels offer. */
    public TimePickerBuilder x(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        return x(startDate, endDate);
    }

    /** The date the wheels show first. */
    public TimePickerBuilder l(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        return l(date);
    }

    /** Which of year, month, day, hour, minute and second are shown. */
    public TimePickerBuilder J(boolean[] type) {
        options.type = type;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        return J(type);
    }

    public TimePickerView b() {
        return new TimePickerView(options);
    }

    public TimePickerView build() {
        return b();
    }
}
