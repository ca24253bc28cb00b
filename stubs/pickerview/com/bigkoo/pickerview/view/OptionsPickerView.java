// Stand-in for Android-PickerView's OptionsPickerView: one wheel over the items given to setPicker;
// submit hands the chosen index to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = addWheel();
        submit.setOnClickListener(v -> {
            // The second and third indices are always 0 here, because this stub has a single
            // wheel, while the library's picker can show up to three linked wheels.
            options.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            dialog.dismiss();
        });
    }

    public void setPicker(List<T> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, names.length - 1));
        if (names.length > 0) {
            wheel.setDisplayedValues(names);
        }
        wheel.setValue(Math.max(0, Math.min(names.length - 1, options.option1)));
        wheel.setWrapSelectorWheel(options.cyclic);
    }
}
