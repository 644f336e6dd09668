/*
 * Mirrors the loading flag onto the swipe spinner and, after loading ends, toggles the empty view.
 * Both lookups go through the fragment's current view, so nothing happens without one.
 */
package com.peldenix.gdny.notifications.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import androidx.core.view.isVisible
import com.peldenix.gdny.notifications.adapter.TwilioChatChannelAdapter

class LoadingStateObserver(val adapter: TwilioChatChannelAdapter, val fragment: TwilioChatChannelFragment) : Observer<Boolean> {
    override fun onChanged(isLoading: Boolean) {
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.apply {
            isRefreshing = isLoading
        }
        // Once loading is done, show the empty view only when the list has no items
        if (!isLoading) {
            fragment.view?.findViewById<TextView>(R.id.empty_view)?.apply {
                // A null current list gives null, not 0, so the empty view stays hidden then.
                this.isVisible = adapter.currentList?.size == 0
            }
        }
    }
}
