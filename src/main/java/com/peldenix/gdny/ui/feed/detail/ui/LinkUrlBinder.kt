/*
 * Fills a link preview view with the URL and the preview's title.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R
import app.feed.model.UrlPreviewViewModel
import kotlin.jvm.internal.Ref

internal class LinkUrlBinder(private val activity: HomeFeedShowAllActivity,
    private val view: View,
    private val items: List<Any>,
    private val label: String,
    private val urlPreview: UrlPreviewViewModel,
    private val url: String,
    private val urlRef: Ref.ObjectRef<*>) : ()->Unit {

    override fun invoke() {
        // The raw URL goes into text_link_url.
        view.findViewById<TextView>(R.id.text_link_url).let {
            it.text = url
        }
        // The preview title goes into text_link_url_title_name, as given by urlPreview.
        view.findViewById<TextView>(R.id.text_link_url_title_name).let {
            it.text = urlPreview.title
        }
    }
}
