/*
 * Draws categories as subject rows, where the selected row gets bold text and a visible bottom
 * selection view.
 */
package app.board.feed.adapter

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.util.extensions.Position
import com.peldenix.gdny.util.extensions.inflate

class SubjectAdapter(onClickListener: Position.OnClickListener) : CategoryAdapter(onClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        return SubjectViewHolder(parent)
    }

    class SubjectViewHolder(parent: ViewGroup) : CategoryAdapter.CategoryViewHolder(parent.inflate(R.layout.item_photo_question_subject)) {

        override fun bind(position: Int, data: Category, selected: Boolean) {
            with(itemView) {
                findViewById<TextView>(R.id.tv_subject)?.let {
                    it.text = data.name
                    it.isSelected = selected
                    // The typeface is reset to DEFAULT for unselected rows because a recycled
                    // holder may still carry the bold face from a selected row.
                    it.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }

                // Shown only when selected; setting it on every bind clears it on reused holders.
                findViewById<View>(R.id.view_bottom_selection)?.let { it.isVisible = selected }
            }
        }
    }
}
