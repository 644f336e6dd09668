/*
 * Click handler for the bookmark box of a type B row, rebuilt on each bind.
 */
package app.home.item

import android.view.View

internal class TypeBBookmarkClickListener<ViewModel : TypeBViewModel> constructor(
        private val holder: TypeBViewHolder,
        private val viewModel: ViewModel,
        private val listener: TypeBListener<ViewModel>?,
        private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Passes the bind-time position and model; a null listener ignores the tap.
        listener?.onBookmarkClick(view, position, viewModel)
    }
}
