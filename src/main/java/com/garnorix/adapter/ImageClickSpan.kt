/*
 * Makes one inline image in rendered HTML clickable. A tap wraps the image's source in a single
 * LocalMedia and opens PictureSelectorHelper's preview at index 0, using the activity held by the
 * owning FindDynamicAdapter.
 */
package com.garnorix.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import app.util.PictureSelectorHelper
import com.luck.picture.lib.entity.LocalMedia

class ImageClickSpan(
    private val imageSpan: ImageSpan,
    private val adapter: FindDynamicAdapter,
    builder: SpannableStringBuilder,
    spanned: Spanned
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val selectList = ArrayList<LocalMedia>()
        val media = LocalMedia()
        media.path = imageSpan.source
        selectList.add(media)
        val activity = adapter.activity
        PictureSelectorHelper.openPreview(activity!!, selectList, 0)
    }
}
