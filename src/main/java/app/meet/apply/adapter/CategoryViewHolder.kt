/*
 * Inflates one category row and fills it from a Category, highlighting the image when the
 * category's id equals the selected id.
 */
package app.meet.apply.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.meet.model.Category
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.item_consulting_topics.view.*

class CategoryViewHolder(parent: ViewGroup, val clickListener: (Long) -> Unit) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_consulting_topics)) {

    // Called on every rebind: a fresh click listener replaces the old one, and only the label text
    // reacts to taps, not the whole row.
    fun bind(item: Category, categoryId: Long) {
        itemView.run {
            text_category.text = item.name
            image_category.isSelected = item.id == categoryId
            text_category.setOnClickListener(CategoryClickListener(this@CategoryViewHolder, item, categoryId))
        }
    }
}
