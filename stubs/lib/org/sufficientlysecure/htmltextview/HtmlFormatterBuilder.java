package org.sufficientlysecure.htmltextview;

import android.text.Html;

/**
 * Stand-in for HtmlTextView's HtmlFormatterBuilder (org.sufficientlysecure:html-textview), which no
 * registry serves: holds the HTML and the image getter that HtmlFormatter.formatHtml reads.
 */
public class HtmlFormatterBuilder {
    private String html;
    private Html.ImageGetter imageGetter;

    public String getHtml() {
        return html;
    }

    public HtmlFormatterBuilder setHtml(String html) {
        this.html = html;
        return this;
    }

    public Html.ImageGetter getImageGetter() {
        return imageGetter;
    }

    public HtmlFormatterBuilder setImageGetter(Html.ImageGetter imageGetter) {
        this.imageGetter = imageGetter;
        return this;
    }
}
