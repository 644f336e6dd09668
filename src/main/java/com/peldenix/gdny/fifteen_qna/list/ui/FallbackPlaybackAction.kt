/*
 * Function object that clears the recycler view's media source and hides its progress bar.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

class FallbackPlaybackAction(private val recyclerView: PlayerRecyclerView): () -> Unit {

    override fun invoke() {
        recyclerView.mediaSource = null
        recyclerView.hideProgressBar()
    }
}
