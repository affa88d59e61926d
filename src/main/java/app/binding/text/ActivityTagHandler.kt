/*
 * Makes the images in parsed HTML open a media preview when tapped: the handler waits for the
 * closing html tag, by which point every ImageSpan is in the output, then lays a ClickableSpan
 * over the same range as each image.
 */
package app.binding.text

import android.app.Activity
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import app.util.PictureSelectorHelper
import com.luck.picture.lib.entity.LocalMedia
import org.xml.sax.XMLReader

/**
 * Html.TagHandler that makes the images of the HTML clickable: when the document closes (the
 * parser wraps every text in an html element), each image gets a click span that opens it in the
 * preview of the given activity.
 */
class ActivityTagHandler(private val activity: Activity) : Html.TagHandler {

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // Opening tags and other tags return at once, so the scan runs once per parse.
        if (opening || !tag.equals("html", ignoreCase = true)) return
        for (imageSpan in output.getSpans(0, output.length, ImageSpan::class.java)) {
            // An image without a source has nothing to preview and stays unclickable.
            val source = imageSpan.source ?: continue
            output.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val image = LocalMedia()
                    image.path = source
                    PictureSelectorHelper.openPreview(activity, listOf(image), 0)
                }
            }, output.getSpanStart(imageSpan), output.getSpanEnd(imageSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
