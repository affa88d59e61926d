/*
 * Keeps bold and underline as character spans and bulleted or numbered paragraphs as paragraph
 * spans, and converts them to and from a small HTML subset. setHtml parses with Html.fromHtml and
 * turns the bullets inside each <ol> into NumberSpans. getHtml walks the text line by line, wraps
 * list lines in <ul> or <ol> and <li>, and writes each line's styled runs through inline. The
 * toolbar methods toggle spans on the selection; with no range selected they flip the typing set,
 * which the TextWatcher applies to newly typed text. Toggles and selection moves call
 * notifyFormats, which reports the text and the formats at the cursor to the one listener.
 */
package com.garnorix.widget.rich;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The editor of questions and replies: text with bold, underline, bulleted and numbered
 * paragraphs and images, read and written as HTML.
 */
public class RichEditor extends AppCompatEditText {

    /** The formats the editor can apply. */
    public enum Format {
        BOLD,
        UNDERLINE,
        ORDEREDLIST,
        UNORDEREDLIST
    }

    /** Told the formats at the cursor whenever they may have changed. */
    public interface OnDecorationChangeListener {
        void onFormatChanged(String text, List<Format> types);
    }

    /** Marks a paragraph of a numbered list. */
    private static class NumberSpan extends LeadingMarginSpan.Standard {
        /**
         * A separate subclass lets listTag and toggleList tell numbered paragraphs apart from
         * other leading-margin spans; callers pass the text size in pixels as the indent.
         */
        NumberSpan(int indent) {
            super(indent);
        }
    }

    /**
     * Formats waiting for the next typed text when nothing is selected; only toggleStyle adds or
     * removes entries, and notifyFormats reports them as active.
     */
    private final EnumSet<Format> typing = EnumSet.noneOf(Format.class);
    private OnDecorationChangeListener listener;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text typed while bold or underline is on takes that style.
                if (count > 0 && s instanceof Spannable) {
                    // Each insertion gets its own EXCLUSIVE_EXCLUSIVE span, so typing "ab" key by
                    // key with bold on leaves two spans, [0,1) and [1,2), rather than one.
                    if (typing.contains(Format.BOLD)) {
                        ((Spannable) s).setSpan(new StyleSpan(Typeface.BOLD), start, start + count,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (typing.contains(Format.UNDERLINE)) {
                        ((Spannable) s).setSpan(new UnderlineSpan(), start, start + count,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnDecorationChangeListener(OnDecorationChangeListener listener) {
        this.listener = listener;
    }

    public void setEditorFontSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setEditorFontColor(int color) {
        setTextColor(color);
    }

    public void setEditorBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public void focusEditor() {
        requestFocus();
    }

    public void bold() {
        toggleStyle(Format.BOLD);
    }

    public void underline() {
        toggleStyle(Format.UNDERLINE);
    }

    public void setBullets() {
        toggleList(Format.UNORDEREDLIST);
    }

    public void setNumbers() {
        toggleList(Format.ORDEREDLIST);
    }

    /**
     * Same effect as setBullets; orderedList likewise matches setNumbers.
     */
    public void unorderedList() {
        toggleList(Format.UNORDEREDLIST);
    }

    public void orderedList() {
        toggleList(Format.ORDEREDLIST);
    }

    /** Puts the image at the cursor; the HTML names it by its address. */
    public void insertImage(String url, String alt) {
        Editable text = getText();
        if (text == null) return;
        // The ImageSpan draws a grey square four times the text size (16 px text gives 64 px) and
        // keeps url as its source, which inline writes as src.
        Drawable placeholder = new ColorDrawable(Color.LTGRAY);
        int size = (int) (getTextSize() * 4);
        placeholder.setBounds(0, 0, size, size);
        // With no selection (-1) the image goes at the start; the object replacement character
        // U+FFFC is the one character the span covers, and the caret then moves past it.
        int at = Math.max(getSelectionStart(), 0);
        text.insert(at, "\uFFFC");
        text.setSpan(new ImageSpan(placeholder, url), at, at + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(at + 1);
    }

    public void setHtml(String html) {
        // Html makes every <li> a bullet; the items of an <ol> become numbered paragraphs again.
        int[] orderedStart = {-1};
        // The array lets the tag handler lambda record where the latest <ol> opened; every image
        // source gets the same grey placeholder that insertImage uses.
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_COMPACT,
                source -> {
                    Drawable placeholder = new ColorDrawable(Color.LTGRAY);
                    int size = (int) (getTextSize() * 4);
                    placeholder.setBounds(0, 0, size, size);
                    return placeholder;
                }, (opening, tag, output, xmlReader) -> {
                    if (!tag.equalsIgnoreCase("ol")) return;
                    if (opening) {
                        orderedStart[0] = output.length();
                        return;
                    }
                    // On the closing </ol>, each bullet overlapping the list's range is swapped
                    // for a NumberSpan over the same range, so "<ol><li>a</li></ol>" ends as a
                    // numbered "a".
                    for (BulletSpan bullet : output.getSpans(orderedStart[0], output.length(), BulletSpan.class)) {
                        int start = output.getSpanStart(bullet), end = output.getSpanEnd(bullet);
                        output.removeSpan(bullet);
                        output.setSpan(new NumberSpan((int) getTextSize()), start, end, Spanned.SPAN_PARAGRAPH);
                    }
                });
        // Trailing newlines and spaces are cut, because getHtml reads a final "\n" as one more
        // empty line and would append an extra "<br>" for it.
        int end = spanned.length();
        while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) end--;
        setText(spanned.subSequence(0, end));
    }

    /**
     * Empty text still makes one pass over an empty line and returns "". Example: "a" followed by
     * a bulleted "b" gives "a<ul><li>b</li></ul>"; the newline itself is never written.
     */
    public String getHtml() {
        Editable text = getText();
        if (text == null) return "";
        StringBuilder out = new StringBuilder();
        String openList = null;
        int start = 0;
        while (start <= text.length()) {
            int end = TextUtils.indexOf(text, '\n', start);
            if (end < 0) end = text.length();
            String list = listTag(text, start, end);
            // A list closes when the next line has a different list type or none; going from ul to
            // ol emits "</ul><ol>".
            if (openList != null && !openList.equals(list)) {
                out.append("</").append(openList).append('>');
                openList = null;
            }
            if (list != null) {
                if (openList == null) out.append('<').append(list).append('>');
                openList = list;
                out.append("<li>");
                inline(text, start, end, out);
                out.append("</li>");
            } else {
                // A plain line gets a break before it only when something was already written, so
                // a plain "b" after a bulleted "a" gives "<ul><li>a</li></ul><br>b".
                if (start > 0 && out.length() > 0) out.append("<br>");
                inline(text, start, end, out);
            }
            // Skips the newline; once end equals the length, start goes past it and the loop
            // stops.
            start = end + 1;
        }
        if (openList != null) out.append("</").append(openList).append('>');
        return out.toString();
    }

    /**
     * NumberSpan is checked first, so a paragraph carrying both span types counts as "ol".
     */
    private static String listTag(Spanned text, int start, int end) {
        if (text.getSpans(start, end, NumberSpan.class).length > 0) return "ol";
        if (text.getSpans(start, end, BulletSpan.class).length > 0) return "ul";
        return null;
    }

    /**
     * Splits the line at every CharacterStyle boundary, so each span fully covers any run it
     * touches. An image run writes only an <img> with an HTML-encoded source and alt "img", and
     * drops its placeholder character. Other runs are encoded and wrapped with <b> outside <u>.
     */
    private static void inline(Spanned text, int start, int end, StringBuilder out) {
        int i = start;
        while (i < end) {
            int next = text.nextSpanTransition(i, end, CharacterStyle.class);
            boolean bold = false;
            boolean under = false;
            ImageSpan image = null;
            for (CharacterStyle s : text.getSpans(i, next, CharacterStyle.class)) {
                // Bold is tested by bit, so a BOLD_ITALIC span also counts as bold.
                if (s instanceof StyleSpan && (((StyleSpan) s).getStyle() & Typeface.BOLD) != 0) {
                    bold = true;
                } else if (s instanceof UnderlineSpan) {
                    under = true;
                } else if (s instanceof ImageSpan) {
                    image = (ImageSpan) s;
                }
            }
            if (image != null) {
                out.append("<img src=\"")
                        .append(TextUtils.htmlEncode(String.valueOf(image.getSource())))
                        .append("\" alt=\"img\">");
            } else {
                if (bold) out.append("<b>");
                if (under) out.append("<u>");
                out.append(TextUtils.htmlEncode(text.subSequence(i, next).toString()));
                if (under) out.append("</u>");
                if (bold) out.append("</b>");
            }
            i = next;
        }
    }

    /**
     * Example: with bold over [0,10), selecting [3,6) finds it on, removes the span and adds back
     * [0,3) and [6,10). Selecting [3,12) finds it off, keeps [0,3) and adds one new span over
     * [3,12).
     */
    private void toggleStyle(Format format) {
        Editable text = getText();
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (text != null && start >= 0 && start < end) {
            boolean on = hasStyle(text, start, end, format);
            for (CharacterStyle s : text.getSpans(start, end, CharacterStyle.class)) {
                if (isStyle(s, format)) {
                    int ss = text.getSpanStart(s);
                    int se = text.getSpanEnd(s);
                    text.removeSpan(s);
                    // The parts of the span outside the selection keep the style.
                    if (ss < start) {
                        text.setSpan(newStyle(format), ss, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    if (se > end) {
                        text.setSpan(newStyle(format), end, se, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            if (!on) text.setSpan(newStyle(format), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (!typing.remove(format)) {
            typing.add(format);
        }
        notifyFormats();
    }

    /**
     * Any format other than BOLD is matched as underline; only BOLD and UNDERLINE reach this
     * method.
     */
    private static boolean isStyle(CharacterStyle s, Format format) {
        if (format == Format.BOLD) {
            return s instanceof StyleSpan && (((StyleSpan) s).getStyle() & Typeface.BOLD) != 0;
        }
        return s instanceof UnderlineSpan;
    }

    private static CharacterStyle newStyle(Format format) {
        return format == Format.BOLD ? new StyleSpan(Typeface.BOLD) : new UnderlineSpan();
    }

    /**
     * True only if one span covers the whole range; adjacent spans [0,2) and [2,4) do not count
     * for [1,3).
     */
    private static boolean hasStyle(Spanned text, int start, int end, Format format) {
        for (CharacterStyle s : text.getSpans(start, end, CharacterStyle.class)) {
            if (isStyle(s, format) && text.getSpanStart(s) <= start && text.getSpanEnd(s) >= end) {
                return true;
            }
        }
        return false;
    }

    private void toggleList(Format format) {
        Editable text = getText();
        if (text == null) return;
        int sel = Math.max(getSelectionStart(), 0);
        // The range runs from just after the previous newline up to and including the next one, as
        // SPAN_PARAGRAPH needs. In "ab\ncd", a cursor at 4 gives [3,5) and a cursor at 1 gives
        // [0,3); the selection end is ignored.
        int start = TextUtils.lastIndexOf(text, '\n', sel - 1) + 1;
        int end = TextUtils.indexOf(text, '\n', sel);
        end = end < 0 ? text.length() : end + 1;
        boolean wasOn = format.name().equals(listFormat(text, start, end));
        // Both list span types are removed first, so switching bullets to numbers replaces the
        // span instead of stacking a second one.
        for (Object s : text.getSpans(start, end, LeadingMarginSpan.class)) {
            if (s instanceof NumberSpan || s instanceof BulletSpan) text.removeSpan(s);
        }
        if (!wasOn) {
            Object span = format == Format.ORDEREDLIST
                    ? new NumberSpan((int) getTextSize()) : new BulletSpan();
            text.setSpan(span, start, end, Spanned.SPAN_PARAGRAPH);
        }
        notifyFormats();
    }

    /**
     * Returns enum names so notifyFormats can turn the result back with Format.valueOf.
     */
    private static String listFormat(Spanned text, int start, int end) {
        String tag = listTag(text, start, end);
        if ("ol".equals(tag)) return Format.ORDEREDLIST.name();
        if ("ul".equals(tag)) return Format.UNORDEREDLIST.name();
        return null;
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // The superclass constructor moves the selection before this class's fields are set.
        if (typing != null) notifyFormats();
    }

    private void notifyFormats() {
        if (listener == null) return;
        Editable text = getText();
        List<Format> types = new ArrayList<>();
        int at = Math.max(getSelectionStart(), 0);
        if (text != null) {
            // Styles are read from the single character before the cursor; a cursor at 5 checks
            // [4,5).
            int from = Math.max(at - 1, 0);
            if (typing.contains(Format.BOLD) || hasStyle(text, from, at, Format.BOLD)) {
                types.add(Format.BOLD);
            }
            if (typing.contains(Format.UNDERLINE) || hasStyle(text, from, at, Format.UNDERLINE)) {
                types.add(Format.UNDERLINE);
            }
            int start = TextUtils.lastIndexOf(text, '\n', at - 1) + 1;
            int end = TextUtils.indexOf(text, '\n', at);
            // The paragraph is taken without its trailing newline, the same span as a line in
            // getHtml.
            String list = listFormat(text, start, end < 0 ? text.length() : end);
            if (list != null) types.add(Format.valueOf(list));
        }
        listener.onFormatChanged(text == null ? "" : text.toString(), types);
    }
}
