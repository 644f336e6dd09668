/*
 * Click handler for the bookmark box of a type C first row, made on each bind.
 */
package app.home.item

import android.view.View

internal class TypeCFirstBookmarkClickListener<ViewModel : TypeCFirstViewModel> constructor(
        private val holder: TypeCFirstViewHolder,
        private val viewModel: ViewModel,
        private val listener: TypeCFirstListener<ViewModel>?,
        private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Sends the position captured at bind time; a null listener leaves the tap unhandled.
        listener?.onBookmarkClick(view, position, viewModel)
    }
}
