/*
 * Callbacks for type C second rows; contravariant in the model type.
 */
package app.home.item

import android.view.View

interface TypeCSecondListener<in ViewModel : TypeCSecondViewModel> : ModuleListener {
    fun onItemClick(view: View, position: Int, item: ViewModel)
    fun onBookmarkClick(view: View, position: Int, item: ViewModel)
}
