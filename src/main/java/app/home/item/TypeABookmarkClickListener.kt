/*
 * Click handler for the bookmark box of a type A row, created anew on every bind.
 */
package app.home.item

import android.view.View

internal class TypeABookmarkClickListener<ViewModel : TypeAViewModel> constructor(
        private val holder: TypeAViewHolder,
        private val viewModel: ViewModel,
        private val listener: TypeAListener<ViewModel>?,
        private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Nothing happens when no listener was given.
        listener?.onBookmarkClick(view, position, viewModel)
    }
}
