/*
 * Relays bookmark and item clicks from the horizontal type B board list to
 * ModuleTypeBClickListener. It pairs the child's position and view model with the row position and
 * row view model captured when the holder was bound.
 */
package app.feed.holder

import android.view.View
import app.home.item.TypeBBoardItemViewModel
import app.home.item.TypeBListener

class BoardItemClickForwarder(
    private val holder: ModuleTypeBViewHolder,
    private val listener: ModuleTypeBClickListener?,
    private val position: Int,
    private val viewModel: ModuleTypeBBoardListViewModel
) : TypeBListener<TypeBBoardItemViewModel> {
    override fun onBookmarkClick(
        view: View,
        childPosition: Int,
        childViewModel: TypeBBoardItemViewModel
    ) {
        listener?.onItemBookmarkClickListener(view, position, viewModel, childPosition, childViewModel)
    }

    override fun onItemClick(
        view: View,
        childPosition: Int,
        childViewModel: TypeBBoardItemViewModel
    ) {
        // Nothing happens when no listener was given.
        listener?.onItemChildClickListener(view, position, viewModel, childPosition, childViewModel)
    }
}
