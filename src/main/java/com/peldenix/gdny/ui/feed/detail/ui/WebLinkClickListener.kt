/*
 * Click callback that opens its fixed URL in the activity, whatever view triggers it.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import kotlin.jvm.internal.Ref

internal class WebLinkClickListener(
    private val activity: HomeFeedShowAllActivity,
    private val view: View,
    private val items: List<Any>,
    private val label: String,
    private val title: String,
    private val url: String,
    private val urlRef: Ref.ObjectRef<*>) : (View)->Unit {

    override fun invoke(v: View) {
        activity.openUrl(url)
    }
}
