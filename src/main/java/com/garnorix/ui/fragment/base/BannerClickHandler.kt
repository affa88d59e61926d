/*
 * Chooses a detail screen from the banner's bindType and passes bindId as its "ID" extra. When no
 * screen matches or bindId is empty, it falls back to the link. With neither, it does nothing.
 */
package com.garnorix.ui.fragment.base

import android.content.Context
import android.content.Intent
import com.garnorix.bean.BannerBean
import com.garnorix.ui.activity.ArticleDetailActivity
import com.garnorix.ui.activity.DynamicDetailActivity
import com.garnorix.ui.activity.InformationDetailActivity
import com.garnorix.ui.activity.QADetailActivity
import com.garnorix.ui.activity.TopicDetailActivity
import com.garnorix.ui.browse.OpenUrlActivity

/**
 * Opens what a banner points at: the content it is bound to (bindType = the app's content-type
 * codes: 1 question, 2 topic, 4 article, 5 information, 6 dynamic, with bindId), else its link in
 * the in-app browser.
 */
object BannerClickHandler {
    fun handle(context: Context, item: BannerBean?) {
        if (item == null) return
        // Type 3 and any other unlisted code map to null, which sends the banner to its link.
        val screen = when (item.bindType) {
            1 -> QADetailActivity::class.java
            2 -> TopicDetailActivity::class.java
            4 -> ArticleDetailActivity::class.java
            5 -> InformationDetailActivity::class.java
            6 -> DynamicDetailActivity::class.java
            else -> null
        }
        // Example: bindType 4 with a bindId opens the article detail; bindType 4 with an empty
        // bindId but a link opens the browser.
        if (screen != null && item.bindId.isNotEmpty()) {
            context.startActivity(Intent(context, screen).putExtra("ID", item.bindId))
        } else if (item.link.isNotEmpty()) {
            context.startActivity(Intent(context, OpenUrlActivity::class.java).putExtra("browurl", item.link))
        }
    }
}
