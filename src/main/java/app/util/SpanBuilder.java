/*
 * Wraps a SpannableString and adds size, color and bold spans over index ranges, each method
 * returning the builder for chaining. create also stores the newest builder in a static field.
 */
package app.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class SpanBuilder {

    public SpannableString text;
    /**
     * With inclusive-exclusive spans, text inserted later at a span's start joins the span and
     * text at its end does not.
     */
    public static int spanFlags = Spanned.SPAN_INCLUSIVE_EXCLUSIVE;
    public static SpanBuilder instance;

    public SpanBuilder(String text) {
        this.text = new SpannableString(text);
    }

    public static SpanBuilder create(String text) {
        instance = new SpanBuilder(text);
        return instance;
    }

    public SpanBuilder setAbsoluteSize(int size, int start, int end) {
        // The true flag makes the size a dip value.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, true);
        text.setSpan(sizeSpan, start, end, spanFlags);
        return this;
    }

    public SpanBuilder setForegroundColor(int color, int start, int end) {
        text.setSpan(new ForegroundColorSpan(color), start, end, spanFlags);
        return this;
    }

    public SpanBuilder setBold(int start, int end) {
        // For example, create("Price 99").setBold(6, 8) bolds "99", because end is exclusive.
        text.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
        return this;
    }

    public SpannableString getText() {
        return text;
    }

}
