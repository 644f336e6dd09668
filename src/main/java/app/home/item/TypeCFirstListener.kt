package app.home.item

import android.view.View

/**
 * Callbacks for type C first rows; contravariant in the model type.
 */
interface TypeCFirstListener<in ViewModel : TypeCFirstViewModel> : ModuleListener {
    fun onItemClick(view: View, position: Int, item: ViewModel)
    fun onBookmarkClick(view: View, position: Int, item: ViewModel)
}
