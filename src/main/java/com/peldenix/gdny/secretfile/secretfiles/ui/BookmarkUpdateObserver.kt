/*
 * Applies a single-row bookmark change, posted as a pair of position and new item, to the paged
 * adapter's current list and redraws that row.
 */
package com.peldenix.gdny.secretfile.secretfiles.ui

import androidx.lifecycle.Observer
import app.home.item.TypeCSecondBoardItemViewModel

internal class BookmarkUpdateObserver(private val activity: NewSecretFilesActivity): Observer<Pair<Int,TypeCSecondBoardItemViewModel?>?> {
    override fun onChanged(pair: Pair<Int,TypeCSecondBoardItemViewModel?>?) {
        // A null row at that position, such as a placeholder, skips both the copy and the redraw.
        val item = activity.adapter?.currentList?.snapshot()?.get(pair!!.first)
        item?.let {
            pair!!.second?.let { second ->
                it.isBookmarkSelected = second.isBookmarkSelected
                it.board = second.board
            }
            // The row is redrawn even when the pair carries no replacement item.
            activity.adapter?.notifyItemChanged(pair.first)
        }
    }
}
