/*
 * Text view that always reports itself focused and drops focus-change callbacks without passing
 * them to the superclass. This keeps a marquee scrolling when real focus moves elsewhere.
 */
package com.synelio.charge.synelio.modle.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewDebug;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class MarqueeFocuseTextView extends AppCompatTextView {


    public MarqueeFocuseTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MarqueeFocuseTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeFocuseTextView(@NonNull Context context) {
        super(context);
    }

    // 忽略焦点变化，保持跑马灯持续滚动
    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
    }

    /**
     * Returns true even when the view does not hold focus, so any focus check treats this view as
     * focused.
     */
    @ViewDebug.ExportedProperty(category = "focus")
   @Override
   public boolean isFocused() {
       return true;
   }

}
