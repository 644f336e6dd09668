/*
 * Relays clicks from the type C card grid to the module's ModuleTypeCClickListener. It adds the
 * outer row position and row view model fixed at construction, so the receiver learns both which
 * module and which card was tapped.
 */
package app.feed.holder

import android.view.View
import app.home.item.TypeCSecondBoardItemViewModel
import app.home.item.TypeCSecondListener

class BoardCardClickForwarder(
    private val holder: ModuleTypeCViewHolder,
    private val listener: ModuleTypeCClickListener?,
    private val position: Int,
    private val viewModel: ModuleTypeCBoardListViewModel
): TypeCSecondListener<TypeCSecondBoardItemViewModel> {
    override fun onBookmarkClick(
        view: View,
        childPosition: Int,
        childViewModel: TypeCSecondBoardItemViewModel
    ) {
        // A null listener turns each click into a no-op.
        listener?.onItemBookmarkClickListener(view, position, viewModel, childPosition, childViewModel)
    }

    override fun onItemClick(
        view: View,
        childPosition: Int,
        childViewModel: TypeCSecondBoardItemViewModel
    ) {
        listener?.onItemChildClickListener(view, position, viewModel, childPosition, childViewModel)
    }

}
