/*
 * Builds styled text one segment at a time. The Builder holds the pending segment's text and
 * styles, and appendCurrent adds that segment to one SpannableStringBuilder with a span per chosen
 * style, then resets them. addString and getBuilder both call appendCurrent, so styles set before
 * either call apply only to the segment that call ends. For
 * getBuilder("¥").setSize(13).addString("12.00").setSize(17).getBuilder(), the text is "¥12.00",
 * with 13 dp on character 0 and 17 dp on characters 1 to 5.
 */
package com.libs.utils.dataUtil;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * 富文本拼接：getBuilder(text) 开始第一段，addString(text) 开始下一段，set 方法作用于当前段。
 * 例如 getBuilder("¥").setSize(13).addString("12.00").setSize(17).getBuilder()
 */
public class SpannableStringUtil {

    public static Builder getBuilder(String text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private CharSequence text;
        private int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        private int textColor;
        /**
         * Kept apart from textColor because 0 is itself a colour (transparent), so a zero
         * textColor cannot mean that no colour was set.
         */
        private boolean hasTextColor;
        /**
         * 0 means no size span. Only sizes above 0 add an AbsoluteSizeSpan.
         */
        private int size;
        private boolean isBold;
        private boolean isStrikethrough;

        private Builder(CharSequence text) {
            // Null text becomes an empty segment instead of failing at append.
            this.text = text == null ? "" : text;
        }

        /**
         * 字号，单位 dp
         */
        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            this.hasTextColor = true;
            return this;
        }

        public Builder setBold() {
            isBold = true;
            return this;
        }

        public Builder setStrikethrough() {
            isStrikethrough = true;
            return this;
        }

        /**
         * Span 的标志，例如 Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
         */
        public Builder setFlag(int flag) {
            this.flag = flag;
            return this;
        }

        public Builder addString(String text) {
            appendCurrent();
            this.text = text == null ? "" : text;
            return this;
        }

        /**
         * Each call ends the pending segment and returns the same SpannableStringBuilder, so a
         * later addString keeps growing text already handed out.
         */
        public SpannableStringBuilder getBuilder() {
            appendCurrent();
            return builder;
        }

        public void addToTextView(TextView textView) {
            SpannableStringBuilder spannable = getBuilder();
            if (textView != null) textView.setText(spannable);
        }

        /**
         * Appends the current segment with its styles, then clears the styles for the next one.
         */
        private void appendCurrent() {
            int start = builder.length();
            builder.append(text);
            int end = builder.length();
            // An empty segment, such as one from a second getBuilder call or from null text, gets
            // no spans.
            if (end > start) {
                if (hasTextColor) builder.setSpan(new ForegroundColorSpan(textColor), start, end, flag);
                // true makes the size count in dp rather than pixels.
                if (size > 0) builder.setSpan(new AbsoluteSizeSpan(size, true), start, end, flag);
                if (isBold) builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
                if (isStrikethrough) builder.setSpan(new StrikethroughSpan(), start, end, flag);
            }
            // Every style goes back to its default so none carries into the next segment.
            text = "";
            flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            hasTextColor = false;
            size = 0;
            isBold = false;
            isStrikethrough = false;
        }
    }
}
