/*
 * Deferred action that calls setSubTitleView(false) on the holder, then prepares the player with
 * the view's media source; the cast and assertion throw if absent.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.fifteen_qna.list.adapters.BoardViewHolder

internal class PreparePlayerAction(
    private val playerView: PlayerRecyclerView,
    private val label: String?,
    private val boardViewHolder: RecyclerView.ViewHolder?
) : () -> Unit {
    override fun invoke() {

        (boardViewHolder as BoardViewHolder).setSubTitleView(false)

        playerView.videoPlayer?.prepare(playerView.mediaSource!!)
    }
}
