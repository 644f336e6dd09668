/*
 * Click handler for a whole type C second row, created on each bind.
 */
package app.home.item

import android.view.View

internal class TypeCSecondItemClickListener<ViewModel : TypeCSecondViewModel> constructor(
        private val holder: TypeCSecondViewHolder,
        private val viewModel: ViewModel,
        private val listener: TypeCSecondListener<ViewModel>?,
        private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Forwards the bind-time position and model; a null listener makes this a no-op.
        listener?.onItemClick(view, position, viewModel)
    }
}
