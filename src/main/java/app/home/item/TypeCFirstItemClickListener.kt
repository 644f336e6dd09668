/*
 * Click handler for a whole type C first row, made on each bind.
 */
package app.home.item

import android.view.View

internal class TypeCFirstItemClickListener<ViewModel : TypeCFirstViewModel> constructor(
        private val holder: TypeCFirstViewHolder,
        private val viewModel: ViewModel,
        private val listener: TypeCFirstListener<ViewModel>?,
        private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Sends the position captured at bind time; a null listener leaves the tap unhandled.
        listener?.onItemClick(view, position, viewModel)
    }
}
