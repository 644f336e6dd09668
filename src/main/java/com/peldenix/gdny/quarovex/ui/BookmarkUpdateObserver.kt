/*
 * Applies a bookmark change from the view model to one item in the adapter's current paged list,
 * then rebinds that row. The first value of the pair is the adapter position, and the second is a
 * view model that carries the new values.
 */
package com.peldenix.gdny.quarovex.ui

import androidx.lifecycle.Observer
import app.home.item.TypeCSecondBoardItemViewModel

class BookmarkUpdateObserver(private val activity: NewQuarovexActivity) : Observer<Pair<Int, TypeCSecondBoardItemViewModel?>>{
    override fun onChanged(bookmarkUpdate: Pair<Int, TypeCSecondBoardItemViewModel?>) {
        activity.adapter?.currentList?.snapshot()?.let{
            val result = it[bookmarkUpdate.first]
            // A null entry, such as a placeholder that has not loaded yet, is left alone, and the
            // row is not redrawn.
            if(result != null){
                // Only non-null fields of the update are copied, so a partial update keeps the
                // item's other value.
                bookmarkUpdate.second?.isBookmarkSelected?.let{ bookmarkSelected->
                    result.isBookmarkSelected = bookmarkSelected
                }
                bookmarkUpdate.second?.board?.let{board->
                    result.board = board
                }


                activity.adapter?.notifyItemChanged(bookmarkUpdate.first)
            }
        }
    }
}
