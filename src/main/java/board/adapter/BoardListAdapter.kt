package board.adapter

import android.view.ViewGroup
import app.home.item.TypeCSecondBoardItemViewModel
import app.home.item.TypeCSecondListener
import app.home.item.TypeCSecondViewHolder
import androidx.paging.PagedListAdapter

/**
 * diffCallback lives in the companion object, so one instance is shared by every adapter.
 */
class BoardListAdapter(private val listener: TypeCSecondListener<TypeCSecondBoardItemViewModel>) : PagedListAdapter<TypeCSecondBoardItemViewModel, TypeCSecondViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = BoardDiffCallback()
    }

    override fun  onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeCSecondViewHolder = TypeCSecondViewHolder(parent)

    override fun  onBindViewHolder(holder: TypeCSecondViewHolder, position: Int) {
        // getItem(position) may return null. When it does, the holder is left unbound instead of being
        // bound to a null item.
        getItem(position)?.let {
            holder.bind(position, it, listener)
        }
    }
}
