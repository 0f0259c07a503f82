/*
 * Checks that SpanBuilder applies size, color and bold spans to the character ranges it is given,
 * with the end of each range excluded.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpanBuilderTest {

    @Test
    public void spansCoverTheirRanges() {
        // "100金币" has five characters: the digits span 0 to 3 and the last two characters span 3
        // to 5.
        SpannableString text = SpanBuilder.create("100金币")
                .setAbsoluteSize(20, 0, 3)
                .setForegroundColor(Color.RED, 3, 5)
                .setBold(0, 3)
                .getText();

        AbsoluteSizeSpan size = text.getSpans(0, 5, AbsoluteSizeSpan.class)[0];
        assertEquals(20, size.getSize());
        assertEquals(3, text.getSpanEnd(size));
        ForegroundColorSpan color = text.getSpans(0, 5, ForegroundColorSpan.class)[0];
        assertEquals(Color.RED, color.getForegroundColor());
        assertEquals(3, text.getSpanStart(color));
        assertEquals(Typeface.BOLD, text.getSpans(0, 3, StyleSpan.class)[0].getStyle());
    }
}
