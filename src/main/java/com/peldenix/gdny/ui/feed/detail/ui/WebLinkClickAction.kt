/*
 * Click action that opens the stored URL through the activity, whichever view was clicked.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.feed.model.UrlPreviewViewModel
import kotlin.jvm.internal.Ref

internal class WebLinkClickAction(private val activity: HomeFeedShowAllActivity,
private val view: View,
private val items: List<Any>,
private val label: String,
private val subtitle: String,
private val urlPreview: UrlPreviewViewModel,
private val url: String,
private val urlRef: Ref.ObjectRef<*>) : (View)->Unit {

    override fun invoke(v: View) {
        // The URL was captured at construction, not read from the view.
        activity.openUrl(url)
    }
}
