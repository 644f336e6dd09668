/*
 * Callbacks for type B rows; contravariant, so broader-model listeners are accepted.
 */
package app.home.item

import android.view.View

interface TypeBListener<in ViewModel : TypeBViewModel> : ModuleListener {
    fun onItemClick(view: View, position: Int, item: ViewModel)
    fun onBookmarkClick(view: View, position: Int, item: ViewModel)
}
