/*
 * Receives card clicks from a type C grid row, with the row's position and view model plus the
 * tapped card's position and view model.
 */
package app.feed.holder

import android.view.View
import app.home.item.TypeCSecondBoardItemViewModel

interface ModuleTypeCClickListener {
    fun onItemChildClickListener(view: View, position: Int, viewModel: ModuleTypeCBoardListViewModel, childPosition: Int, childViewModel: TypeCSecondBoardItemViewModel)
    fun onItemBookmarkClickListener(view: View, position: Int, viewModel: ModuleTypeCBoardListViewModel, childPosition: Int, childViewModel: TypeCSecondBoardItemViewModel)
}
