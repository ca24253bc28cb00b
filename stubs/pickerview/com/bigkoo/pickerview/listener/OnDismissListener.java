// Stand-in for Android-PickerView's OnDismissListener: told when a picker closes, chosen or not;
// o is the picker view.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);
}
