/*
 * Runnable that starts video on the recycler view, then pauses the player again when the supplied
 * check returns false.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

class DelayedSetDataTask(
        private val recyclerView: PlayerRecyclerView,
        private val action: () -> Boolean
): Runnable {

    override fun run() {
        recyclerView.playVideo(false)
        if (!action()) {
            recyclerView.pausePlayer()
        }
    }
}
