/*
 * Turns player callbacks into fragment actions. An error on a position either shows the
 * live-finished dialog or asks the view model to recheck live state. A loading signal hides the
 * fragment's loader. Reaching the end either advances to the next row or sends analytics for a
 * repeat. The fragment's initialized flag is cleared before an automatic scroll and set again when
 * the scroll state changes.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import com.google.android.exoplayer2.Player
import com.peldenix.gdny.R

class PlayerEventHandler(private val fragment: LandeMexFragment): PlayerEventListener {

    override fun onPlayerError(position: Int, finished: Boolean) {
        fragment.viewModel?.let {
            // Errors for a position without media are ignored.
            if (!it.checkNotNullMedia(position)) {
                return
            }
            if (finished) {
                fragment.showLiveFinishDialog(position)
            }
            else {
                it.checkLiveState(position)
            }
        }
    }

    override fun onPlayerLoading(show: Boolean) {
        if (show) {
            fragment.hideLoading()
        }
    }

    override fun onPlayerStateEnd() {
        fragment.listAdapter?.let { adapter ->
            when (fragment.getRepeatMode()) {
                Player.REPEAT_MODE_OFF -> {
                    // For example, first visible row 3 gives target 4, which is scrolled to only
                    // when the adapter holds at least 5 items; on the last row nothing happens.
                    val position = fragment.getFirstVisiblePosition() + 1
                    if (adapter.itemCount > position) {
                        fragment.initialized = false
                        fragment.view?.findViewById<PlayerRecyclerView>(R.id.recycler_player)?.smoothScrollToPosition(position)
                    }
                }
                else -> {
                    // In any repeat mode other than off the same row stays, so only analytics for
                    // it are sent, with true.
                    fragment.sendAnalytics(fragment.getFirstVisiblePosition(), true)
                }
            }
        }
    }

    override fun onScrollStateChanged() {
        fragment.initialized = true
    }
}
