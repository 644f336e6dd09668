/*
 * Callbacks for type A rows; the type parameter is contravariant, so a listener for a broader
 * model type fits.
 */
package app.home.item

import android.view.View

interface TypeAListener<in ViewModel : TypeAViewModel> : ModuleListener {
    fun onItemClick(view: View, position: Int, item: ViewModel)
    fun onBookmarkClick(view: View, position: Int, item: ViewModel)
}
