/*
 * Shows a paged list of Classe entries, inflating each row from the layout given to the
 * constructor and handing each item and both event callbacks to its view holder.
 */
package app.tutor.classlist

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.util.extensions.inflate

class ClassListAdapter(
        private val layoutResId:Int = R.layout.item_tutor_module_a,
        private val bookmarkEvent: (Boolean, Long) -> Unit,
        private val listener : (Classe) -> Unit
) : PagedListAdapter<Classe,ClassViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: ClassViewHolder, position: Int) {
        // For a position whose page has not loaded yet, getItem returns null and the row is left
        // unbound.
        getItem(position)?.let { item ->
            holder.bind(item)
            holder.bindEvent(item,bookmarkEvent,listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassViewHolder = ClassViewHolder(parent.inflate(layoutResId))

    companion object {
        private val DIFF_CALLBACK = ClassDiffCallback()
    }

}
