/*
 * Click handler for the bookmark box of a type C second row, created on each bind.
 */
package app.home.item

import android.view.View

internal class TypeCSecondBookmarkClickListener<ViewModel : TypeCSecondViewModel> constructor(
        private val holder: TypeCSecondViewHolder,
        private val viewModel: ViewModel,
        private val listener: TypeCSecondListener<ViewModel>?,
        private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Forwards the bind-time position and model; a null listener makes this a no-op.
        listener?.onBookmarkClick(view, position, viewModel)
    }
}
