package com.peldenix.gdny.fifteen_qna.list.ui

import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.text.Cue
import com.peldenix.gdny.fifteen_qna.list.adapters.BoardViewHolder

/**
 * Writes each cue text to the holder; the cast throws if it is not a BoardViewHolder.
 */
internal class SubtitleCueListener(
    val playerView: PlayerRecyclerView,
    val label: String,
    val boardViewHolder: RecyclerView.ViewHolder
) : (List<Cue>) -> Unit  {
    override fun invoke(cueList: List<Cue>) {
        for( i in cueList) {
            (boardViewHolder as BoardViewHolder).writeSubTitle(i.text.toString())
        }
    }

}
