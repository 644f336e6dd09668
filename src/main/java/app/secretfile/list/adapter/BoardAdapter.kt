/*
 * Paged RecyclerView adapter that shows board rows in TypeCSecondViewHolder. BoardDiffCallback
 * compares rows between submitted PagedLists, and each bound row receives its position and the
 * shared listener.
 */
package app.secretfile.list.adapter

import android.view.ViewGroup

import androidx.paging.PagedListAdapter

import app.home.item.TypeCSecondBoardItemViewModel
import app.home.item.TypeCSecondListener
import app.home.item.TypeCSecondViewHolder

class BoardAdapter(private val listener: TypeCSecondListener<TypeCSecondBoardItemViewModel>) : PagedListAdapter<TypeCSecondBoardItemViewModel, TypeCSecondViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: TypeCSecondViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for a slot that has not loaded yet; such a row stays unbound.
        item?.let { holder.bind(position, item, listener) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeCSecondViewHolder {
        return TypeCSecondViewHolder(parent)
    }

    companion object {

        private val DIFF_CALLBACK = BoardDiffCallback()
    }
}
