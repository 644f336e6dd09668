/*
 * Click handler that asks the owning feed-add activity to show its book selection.
 */
package com.peldenix.gdny.post.legacy

import android.view.View

internal class FeedAddBookClick(private val activity: FeedAddActivity) : Function1<View, Unit> {
    override fun invoke(view: View) {
        activity.showBookSelection()
    }
}
