/*
 * Click listener that reloads the fragment by calling its refresh on any tap.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View

internal class ButtonClickListener(
    private val host: FeedListFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        host.refresh()
    }
}
