/*
 * Renders each PagedList of marketplace items emitted to the Q&A fragment into its recycler view.
 * If the fragment has no context, nothing happens. On every emission it builds a fresh adapter
 * whose click handler is bound to that list, installs it with a vertical layout manager, adds the
 * last-item decoration, then submits the list.
 */
package com.peldenix.gdny.subhome.qna.ui

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.board.adapter.BoardListAdapter
import app.marketplace.model.MarketPlaceModel
import com.peldenix.talvaren.R
import app.ui.decoration.LastItemDecoration
import com.peldenix.gdny.util.getDp

class FeedsObserver(internal val fragment: SubHomeQnaFragment): Observer<PagedList<MarketPlaceModel>> {
    override fun onChanged(pagedList: PagedList<MarketPlaceModel>?) {
        fragment.context?.let { context ->
            BoardListAdapter(context, FeedItemClickHandler(this, pagedList), NoOpItemHandler, NoOpToggleHandler).apply {
                fragment.requireView().findViewById<RecyclerView>(R.id.recycler).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                fragment.requireView().findViewById<RecyclerView>(R.id.recycler).adapter = this
            }
            // Checking the count keeps later emissions from adding another 1dp decoration each
            // time.
            if(0 == fragment.requireView().findViewById<RecyclerView>(R.id.recycler).itemDecorationCount){
                    fragment.requireView().findViewById<RecyclerView>(R.id.recycler).addItemDecoration(LastItemDecoration(topOffset = getDp(1)))
            }
            context.run {
                (fragment.requireView().findViewById<RecyclerView>(R.id.recycler).adapter as BoardListAdapter).submitList(pagedList)
            }
        }
    }
}
