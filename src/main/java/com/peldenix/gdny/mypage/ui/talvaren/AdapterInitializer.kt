/*
 * Lazily builds the fragment's feed adapter, wiring in the fragment's item-click and show-all
 * listeners.
 */
package com.peldenix.gdny.mypage.ui.talvaren

import app.feed.adapter4.FeedAdapter

internal class AdapterInitializer(private val fragment: TalvarenFragment) : () -> FeedAdapter {
    override fun invoke(): FeedAdapter = FeedAdapter(fragment.itemClickListener, fragment.showAllListener)
}
