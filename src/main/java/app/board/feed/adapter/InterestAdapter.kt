/*
 * Draws categories as interest rows: the title shows the name and the selected state, and a bottom
 * selection view appears only on the selected row.
 */
package app.board.feed.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.util.extensions.Position
import com.peldenix.gdny.util.extensions.inflate

class InterestAdapter(onClickListener: Position.OnClickListener) : CategoryAdapter(onClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder {
        return InterestViewHolder(parent)
    }

    /**
     * Being inner, each holder holds a reference to its adapter.
     */
    inner class InterestViewHolder(parent: ViewGroup) : CategoryAdapter.CategoryViewHolder(parent.inflate(R.layout.item_bottom_recycler)) {

        override fun bind(position: Int, data: Category, selected: Boolean) {
            with(itemView) {
                findViewById<TextView>(R.id.tv_title)?.let { it.text = data.name }
                findViewById<TextView>(R.id.tv_title)?.let { it.isSelected = selected }
                // Visibilities are set explicitly on each bind because a recycled holder keeps
                // what the previous row left, so an unselected row hides iv_selection_bottom even
                // if its last row showed it.
                findViewById<TextView>(R.id.tv_title)?.let { it.isVisible = true }
                findViewById<ImageView>(R.id.iv_plus)?.let { it.isVisible = false }
                findViewById<View>(R.id.iv_selection_top)?.let { it.isVisible = false }
                findViewById<View>(R.id.iv_selection_bottom)?.let { it.isVisible = selected }
            }
        }
    }
}
