/*
 * Wraps a KPopupWindow in a fluent builder where each setter forwards to the window and returns
 * this so calls can chain. The constructor creates the window and applies defaults: full alpha,
 * the window's own animation, and dismissal on outside touch. Content is set through
 * setContentLayout or setContentView, which also sizes the window and then hands it to the
 * subclass's doWhat. A zero-dimension setSize measures the current content view, so content must
 * be set before calling it. Every showAtAnchorView overload funnels into the six-argument form,
 * defaulting offsets to 0 and outside touch to true.
 */
package com.synelio.charge.synelio.modle.view.popupWindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.mo.lib.utils.view.ViewKt;
import com.synelio.charge.synelio.R;

public abstract class KPopHelper {

    private Context mContext;

    private KPopupWindow kPopupWindow;

    @SuppressLint("WrongConstant")
    public KPopHelper(Context mContext) {
        this.mContext = mContext;
        kPopupWindow = new KPopupWindow(mContext);
        setAlpha(1);
        setAnimationStyle(-1);
        setOutsideTouchDismiss(true);
    }

    public void dismiss() {
        if (kPopupWindow != null){
            kPopupWindow.dismiss();
        }
    }

    public KPopHelper setAlpha(@FloatRange(from = 0., to = 1.0) float paramFloat) {
        kPopupWindow.setAlpha(paramFloat);
        return this;
    }

    // -1 keeps the popup's current animation style
    public KPopHelper setAnimationStyle(@StyleRes int paramInt) {
        if (paramInt != -1)
            kPopupWindow.setAnimationStyle(paramInt);
        return this;
    }

    public KPopHelper setContentLayout(@LayoutRes int id) {
        return setContentView(ViewKt.getView(this.mContext, id));
    }

    public KPopHelper setContentView(View contentView) {
        kPopupWindow.setContentView(contentView);
        // Zero measure specs mean UNSPECIFIED with size 0, so the new view reports its natural
        // size and the window wraps it; a later setSize with two nonzero values overrides this.
        setSize(0,0);
        // Sizing runs before doWhat, so anything the subclass adds to the view afterward is not in
        // the measured size unless setSize is called again.
        doWhat(kPopupWindow, contentView);
        return this;
    }

    public KPopHelper setOnDismissListener(PopupWindow.OnDismissListener paramOnDismissListener) {
        kPopupWindow.setOnDismissListener(paramOnDismissListener);
        return this;
    }

    public KPopHelper setOutsideTouchDismiss(boolean paramBoolean) {
        kPopupWindow.touchOutsideDismiss(paramBoolean);
        return this;
    }

    // A zero width or height sizes the popup to its measured content
    public KPopHelper setSize(int popWidth, int popHeight) {
        // Both values must be nonzero to be used; for example, setSize(300, 0) ignores the 300 and
        // takes the measured width and height.
        if(popWidth != 0 && popHeight != 0) {
            kPopupWindow.setWidth(popWidth);
            kPopupWindow.setHeight(popHeight);
        } else {
            kPopupWindow.getContentView().measure(0, 0);
            kPopupWindow.setWidth(kPopupWindow.getContentView().getMeasuredWidth());
            kPopupWindow.setHeight(kPopupWindow.getContentView().getMeasuredHeight());
        }
        return this;
    }


    public KPopHelper showAtAnchorView(@NonNull View anchor, @VerticalPosition int vPos, @HorizontalPosition int hPos) {
        showAtAnchorView(anchor, vPos, hPos, true);
        return this;
    }

    public KPopHelper showAtAnchorView(@NonNull View anchor, @VerticalPosition int vPos, @HorizontalPosition int hPos, boolean outsideTouch) {
        showAtAnchorView(anchor, vPos, hPos, 0, 0, outsideTouch);
        return this;
    }

    public KPopHelper showAtAnchorView(@NonNull View anchor, @VerticalPosition int vPos, @HorizontalPosition int hPos, int x, int y) {
        showAtAnchorView(anchor, vPos, hPos, x, y, true);
        return this;
    }

    public KPopHelper showAtAnchorView(@NonNull View anchor, @VerticalPosition int vPos, @HorizontalPosition int hPos, int x, int y, boolean outsideTouch) {
        kPopupWindow.showAtAnchorView(anchor, vPos, hPos, x, y, outsideTouch);
        return this;
    }

    /**
     * Style resources for setAnimationStyle: index 0 is the top animation, index 1 the bottom.
     */
    public static int[] styles = new int[]{R.style.TopAnimStyle, R.style.BottomAnimStyle};

    /**
     * Called on every content assignment with the window and the new view; the constructor never
     * calls it.
     */
    protected abstract void doWhat(KPopupWindow popupWindow, View contentView);

    public interface Listener {
        void doWhat(KPopupWindow popupWindow, View contentView);
    }
}
