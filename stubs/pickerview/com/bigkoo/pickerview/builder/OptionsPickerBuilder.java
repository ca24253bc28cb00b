// Stand-in for Android-PickerView's OptionsPickerBuilder: collects the options picker's texts,
// colours, sizes and first selection, and builds the OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    /** Submit button text. */
    public OptionsPickerBuilder B(String text) {
        options.textContentConfirm = text;
        return this;
    }

    /** Cancel button text. */
    public OptionsPickerBuilder j(String text) {
        options.textContentCancel = text;
        return this;
    }

    /** Text size of the cancel and submit buttons, in sp. */
    public OptionsPickerBuilder z(int size) {
        options.textSizeSubmitCancel = size;
        return this;
    }

    /** Submit button colour. */
    public OptionsPickerBuilder A(int color) {
        options.textColorConfirm = color;
        return this;
    }

    /** Cancel button colour. */
    public OptionsPickerBuilder i(int color) {
        options.textColorCancel = color;
        return this;
    }

    /** Text size of the wheel, in sp. */
    public OptionsPickerBuilder k(int size) {
        options.textSizeContent = size;
        return this;
    }

    /** Whether the unit labels sit in the centre; this picker draws no labels. */
    public OptionsPickerBuilder d(boolean centerLabel) {
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        options.cyclic = cyclic1;
        return this;
    }

    /** The option selected when the picker opens. */
    public OptionsPickerBuilder w(int option1) {
        options.option1 = option1;
        return this;
    }

    /** Whether a touch outside the picker closes it. */
    public OptionsPickerBuilder u(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    /** Whether the picker is a centred dialog; this picker always sits at the bottom. */
    public OptionsPickerBuilder e(boolean dialog) {
        return this;
    }

    /** Whether the later wheels go back to their first item when an earlier one turns; this picker
     * has one wheel. */
    public OptionsPickerBuilder f(boolean restoreItem) {
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
