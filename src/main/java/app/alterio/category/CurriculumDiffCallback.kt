/*
 * Tells PagedListAdapter how to match AlteRioItem rows across updates. A row that keeps its id is
 * rebound only when equals reports a difference.
 */
package app.alterio.category

import androidx.recyclerview.widget.DiffUtil
import teltevo.adapter.model.AlteRioItem

/**
 * areItemsTheSame compares only id while areContentsTheSame uses full equality.
 */
internal class CurriculumDiffCallback : DiffUtil.ItemCallback<AlteRioItem>() {

    override fun areItemsTheSame(
        oldItem: AlteRioItem,
        newItem: AlteRioItem
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: AlteRioItem,
        newItem: AlteRioItem
    ): Boolean {
        return oldItem == newItem
    }
}
