/*
 * Pages AlteRioItem rows into AnswerViewHolder views, matching old and new rows with a shared
 * CurriculumDiffCallback and giving each bound row the CallToActionListener.
 */
package app.alterio.category

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import teltevo.adapter.CallToActionListener
import teltevo.adapter.AnswerViewHolder
import teltevo.adapter.model.AlteRioItem

class CategoryListAdapter constructor(
    private val listener: CallToActionListener
) : PagedListAdapter<AlteRioItem, AnswerViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        // getItem can return null for a placeholder whose page has not loaded, and such rows stay
        // unbound.
        getItem(position)?.let { holder.bind(position, it, listener) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AnswerViewHolder {
        return AnswerViewHolder(parent)
    }

    companion object {
        private val diffCallback = CurriculumDiffCallback()
    }
}
