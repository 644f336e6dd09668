/*
 * Click handler for a whole type A row, created anew on every bind.
 */
package app.home.item

import android.view.View

internal class TypeAItemClickListener<ViewModel : TypeAViewModel> constructor(
        private val holder: TypeAViewHolder,
        private val viewModel: ViewModel,
        private val listener: TypeAListener<ViewModel>?,
        private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Reports the position captured at bind time; a null listener ignores the tap.
        listener?.onItemClick(view, position, viewModel)
    }
}
