package org.sufficientlysecure.htmltextview;

import android.text.Spanned;
import androidx.core.text.HtmlCompat;

/**
 * Stand-in for HtmlTextView's HtmlFormatter (org.sufficientlysecure:html-textview), which no
 * registry serves: turns the builder's HTML into Spanned text with its image getter, through
 * HtmlCompat.fromHtml.
 */
public class HtmlFormatter {
    private HtmlFormatter() {
    }

    public static Spanned formatHtml(HtmlFormatterBuilder builder) {
        String html = builder.getHtml() == null ? "" : builder.getHtml();
        // No tag handler is passed, unlike the library, whose own handler renders lists and
        // tables.
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, builder.getImageGetter(), null);
    }
}
