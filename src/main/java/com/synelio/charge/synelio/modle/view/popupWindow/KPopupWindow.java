/*
 * Places a popup next to an anchor view and dims the activity window while the popup is up.
 * showAtAnchorView measures the content and shifts the x and y offsets for the chosen placement.
 * It then applies the stored alpha to the window and calls showAsDropDown. The listener installed
 * in the constructor, or the wrapper made by setOnDismissListener, sets the alpha back to 1 on
 * dismissal. The window is found by unwrapping the context given at construction.
 */
package com.synelio.charge.synelio.modle.view.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * A PopupWindow placed relative to an anchor view. While it shows, the page behind it is dimmed to
 * the alpha given by setAlpha (1 = not dimmed); the page comes back when it is dismissed.
 */
public class KPopupWindow extends PopupWindow {

    private final Context context;
    /**
     * Read only inside showAtAnchorView, so a change made while the popup is showing takes effect
     * at the next show.
     */
    private float alpha = 1f;

    public KPopupWindow(Context context) {
        super(context);
        this.context = context;
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This default listener restores full opacity even if the caller never sets a listener of
        // its own.
        super.setOnDismissListener(() -> setWindowAlpha(1f));
    }

    public void setAlpha(@FloatRange(from = 0., to = 1.0) float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // Wrapping the caller's listener keeps the alpha reset in place; a null listener still
        // restores the window.
        super.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            if (onDismissListener != null) onDismissListener.onDismiss();
        });
    }

    /**
     * Whether a touch outside the popup closes it.
     */
    public void touchOutsideDismiss(boolean dismiss) {
        setOutsideTouchable(dismiss);
        // A focusable popup takes input focus, so the same flag also lets it receive key events.
        setFocusable(dismiss);
    }

    /**
     * Shows the popup beside the anchor: vertical position one of VerticalPosition, horizontal one
     * of HorizontalPosition, then moved by x and y pixels.
     */
    public void showAtAnchorView(@NonNull View anchor, @VerticalPosition int vertPos, @HorizontalPosition int horizPos, int x, int y, boolean outsideTouch) {
        touchOutsideDismiss(outsideTouch);
        View contentView = getContentView();
        // Measuring with no size limit gives the content's natural size, used when no fixed width
        // or height was set.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A fixed size wins; WRAP_CONTENT and MATCH_PARENT are negative and fall through to the
        // measured size.
        int width = getWidth() > 0 ? getWidth() : contentView.getMeasuredWidth();
        int height = getHeight() > 0 ? getHeight() : contentView.getMeasuredHeight();
        // The offsets start from showAsDropDown's origin, the anchor's bottom-left corner.
        // Example: anchor height 48, popup height 100. ABOVE gives y -= 148, so the popup's bottom
        // meets the anchor's top. CENTER gives y -= 24 + 50 = 74, so both centres line up.
        switch (vertPos) {
            case VerticalPosition.ABOVE:
                y -= height + anchor.getHeight();
                break;
            case VerticalPosition.ALIGN_BOTTOM:
                y -= height;
                break;
            case VerticalPosition.CENTER:
                y -= anchor.getHeight() / 2 + height / 2;
                break;
            case VerticalPosition.ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            case VerticalPosition.BELOW:
            default:
                break;
        }
        // Example: anchor width 200, popup width 120. CENTER gives x += 100 - 60 = 40. ALIGN_RIGHT
        // gives x -= 120 - 200, that is x += 80, so the right edges meet. LEFT gives x -= 120.
        switch (horizPos) {
            case HorizontalPosition.LEFT:
                x -= width;
                break;
            case HorizontalPosition.ALIGN_RIGHT:
                x -= width - anchor.getWidth();
                break;
            case HorizontalPosition.CENTER:
                x += anchor.getWidth() / 2 - width / 2;
                break;
            case HorizontalPosition.RIGHT:
                x += anchor.getWidth();
                break;
            case HorizontalPosition.ALIGN_LEFT:
            default:
                break;
        }
        setWindowAlpha(alpha);
        showAsDropDown(anchor, x, y);
    }

    private void setWindowAlpha(float value) {
        Activity activity = findActivity(context);
        // With no Activity in the context chain, for example an application context, the window is
        // left undimmed.
        if (activity == null) return;
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = value;
        window.setAttributes(params);
    }

    private static Activity findActivity(Context context) {
        // Walks the getBaseContext chain and returns the first Activity; it stops at the first
        // context that is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
