/*
 * On every new paged list, it builds fresh item, pick and bookmark callbacks and a new
 * BoardListAdapter. It attaches the adapter with a vertical layout manager to the learn recycler
 * view, then submits the list. Nothing happens if the fragment has no context. Each emission
 * replaces the adapter, so the callbacks hold the list from that emission.
 */
package app.quarovex.fragment.injection

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.board.adapter.BoardListAdapter
import com.peldenix.talvaren.R
import app.marketplace.model.MarketPlaceModel
import app.ui.decoration.LastItemDecoration
import com.peldenix.gdny.util.extensions.dp

internal class ListObserver(val fragment: LearnHomeFragment):Observer<PagedList<MarketPlaceModel>>{
    override fun onChanged(pagedList: PagedList<MarketPlaceModel>?) {
        fragment.context?.let { context ->
            val onItemClickAction = ItemClickAction(this@ListObserver, pagedList)
            val onPickClickActionModule = PickClickAction(this@ListObserver, pagedList)
            val onBookmarkToggleAction = BookmarkToggleAction(this@ListObserver, pagedList)
            // Row clicks with a null item are dropped before they reach ItemClickAction.
            val adapter = BoardListAdapter(context, { item -> item?.let(onItemClickAction) }, onPickClickActionModule, onBookmarkToggleAction)
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler_learn).apply {
                val mLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                layoutManager = mLayoutManager
                setAdapter(adapter)
                // The count check stops repeated emissions from stacking another bottom decoration
                // on the same recycler view.
                if(itemDecorationCount==0) addItemDecoration(LastItemDecoration(bottomOffset = 0.5f.dp.toInt()))
            }
            adapter.submitList(pagedList)
        }
    }
}
