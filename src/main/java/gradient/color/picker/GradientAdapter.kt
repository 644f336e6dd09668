/*
 * Shows the preset gradients in a RecyclerView with exactly one selected row, starting at position
 * 0. A selection made by tapping a row or by calling select() reports the gradient to listener and
 * rebinds the old and the new row so the selected mark moves.
 */
package gradient.color.picker

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gradient.color.BackgroundGradientColor

class GradientAdapter(private val listener: (BackgroundGradientColor) -> Unit) :
    RecyclerView.Adapter<GradientViewHolder>() {
    private var selectedPosition = 0
    /**
     * Read once here; the getter builds a new array on each access, so this adapter keeps its own
     * copy.
     */
    private var gradientColors = BackgroundGradientColor.textAnswerGradientColors

    private fun updateSelection(newPosition: Int) {
        val oldPosition = selectedPosition
        selectedPosition = newPosition

        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }

    override fun getItemCount() = gradientColors.size

    fun select(position: Int) {
        // Only the upper bound is checked here.
        if (position >= this.itemCount) throw IndexOutOfBoundsException("itemCount = $itemCount, position = $position")
        updateSelection(position)
        listener.invoke(gradientColors[position])
    }

    /**
     * The click lambda captures the position at bind time and calls listener before updating the
     * selection, the reverse of select().
     */
    override fun onBindViewHolder(holder: GradientViewHolder, position: Int) {
        holder.bind(
            gradientColors[position],
            position == selectedPosition
        ) {
            listener.invoke(it)
            updateSelection(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GradientViewHolder(parent)

}
