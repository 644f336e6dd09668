/*
 * Tells the paging list when two Classe entries are the same row, by id, and when their shown
 * contents match.
 */
package app.tutor.classlist

import androidx.recyclerview.widget.DiffUtil
import com.peldenix.gdny.repository.tutor.domain.Classe

class ClassDiffCallback  : DiffUtil.ItemCallback<Classe>() {
    override fun areContentsTheSame(oldItem: Classe, newItem: Classe): Boolean = oldItem == newItem

    override fun areItemsTheSame(oldItem: Classe, newItem: Classe): Boolean = oldItem.id == newItem.id
}
