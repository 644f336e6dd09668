package com.peldenix.gdny.search.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * A failed people search is logged and the refresh spinner stops; the list keeps what it showed.
 */
internal class LoungeErrorConsumer(private val fragment: SearchFeedFragment) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e(e)
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_layout)?.isRefreshing = false
    }
}
