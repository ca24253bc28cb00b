/*
 * Collects up to two drawables through chained setters and turns them into one StateListDrawable,
 * built fresh on each getSelector call.
 */
package com.libs.utils.viewUtil;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Builds in code what a drawable selector XML file would hold.
 */
public class XmlUtil {

    public static DrawableSelectorBuilder buildDrawableSelector() {
        return new DrawableSelectorBuilder();
    }

    public static class DrawableSelectorBuilder {
        private Drawable pressedDrawable;
        private Drawable otherStateDrawable;

        public DrawableSelectorBuilder setPressedDrawable(Drawable drawable) {
            pressedDrawable = drawable;
            return this;
        }

        public DrawableSelectorBuilder setOtherStateDrawable(Drawable drawable) {
            otherStateDrawable = drawable;
            return this;
        }

        /**
         * The pressed drawable while pressed, the other one in every other state.
         */
        public StateListDrawable getSelector() {
            StateListDrawable selector = new StateListDrawable();
            if (pressedDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }
            if (otherStateDrawable != null) {
                // This entry must be added after the pressed one: StateListDrawable uses the first
                // entry whose states match, and an empty state set matches every state, so adding
                // it first would hide the pressed drawable. If both drawables are null, the
                // selector has no entries.
                selector.addState(new int[]{}, otherStateDrawable);
            }
            return selector;
        }
    }
}
