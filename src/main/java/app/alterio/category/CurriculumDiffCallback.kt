package app.alterio.category

import androidx.recyclerview.widget.DiffUtil
import teltevo.adapter.model.AlteRioItem

/**
 * areItemsTheSame uses full equality while areContentsTheSame compares only id.
 */
internal class CurriculumDiffCallback : DiffUtil.ItemCallback<AlteRioItem>() {

    override fun areItemsTheSame(
        oldItem: AlteRioItem,
        newItem: AlteRioItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: AlteRioItem,
        newItem: AlteRioItem
    ): Boolean {
        // Reached only when areItemsTheSame returned true, that is, when the items are already
        // equal.
        return oldItem.id == newItem.id
    }
}
