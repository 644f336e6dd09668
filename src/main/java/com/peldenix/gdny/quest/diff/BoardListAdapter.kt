/*
 * Shows board view models in a paged RecyclerView list, using BoardDiffCallback to work out which
 * rows changed between lists and passing every bound row the optional listener.
 */
package com.peldenix.gdny.quest.diff

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import app.home.item.TypeABoardItemViewModel
import app.home.item.TypeAListener
import app.home.item.TypeAViewHolder

class BoardListAdapter(private val listener: TypeAListener<TypeABoardItemViewModel>? = null)
    : PagedListAdapter<TypeABoardItemViewModel, TypeAViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * One shared callback instance serves every adapter, since BoardDiffCallback holds no
         * state.
         */
        private val DIFF_CALLBACK = BoardDiffCallback()
    }

    override fun onBindViewHolder(holder: TypeAViewHolder, position: Int) {
        // Placeholders of the paged list are not bound
        getItem(position)?.let { item ->
            holder.bind(position, item, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeAViewHolder = TypeAViewHolder(parent)
}
