/*
 * Draws categories as curriculum rows: each holder inflates its own layout and shows the category
 * name together with the row's selected state.
 */
package app.board.feed.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.util.extensions.Position
import com.peldenix.gdny.util.extensions.inflate

class CurriculumAdapter(onClickListener: Position.OnClickListener) : CategoryAdapter(onClickListener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurriculumViewHolder {
        return CurriculumViewHolder(parent)
    }

    class CurriculumViewHolder(parent: ViewGroup) : CategoryAdapter.CategoryViewHolder(parent.inflate(R.layout.item_photo_question_curriculum)) {

        override fun bind(position: Int, data: Category, selected: Boolean) {
            with(itemView) {
                // Both the text and the selected state are set on every bind because holders are
                // recycled; a layout lacking tv_curriculum skips both.
                findViewById<TextView>(R.id.tv_curriculum)?.let { it.text = data.name }
                findViewById<TextView>(R.id.tv_curriculum)?.let { it.isSelected = selected }
            }
        }
    }
}
