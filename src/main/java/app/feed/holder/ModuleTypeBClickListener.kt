/*
 * Receives clicks on a board inside a type B row; each call carries the row's position and view
 * model plus the tapped child's position and view model.
 */
package app.feed.holder

import android.view.View
import app.home.item.TypeBBoardItemViewModel

interface ModuleTypeBClickListener {
    fun onItemChildClickListener(view: View, position:Int, viewModel: ModuleTypeBBoardListViewModel, childPosition: Int, childViewModel: TypeBBoardItemViewModel)
    fun onItemBookmarkClickListener(view: View, position:Int, viewModel: ModuleTypeBBoardListViewModel, childPosition: Int, childViewModel: TypeBBoardItemViewModel)
}
