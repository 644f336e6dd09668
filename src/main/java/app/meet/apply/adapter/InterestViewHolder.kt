/*
 * Inflates an interest row and binds its name and selection state, wiring taps on the label back
 * to the adapter through InterestClickListener.
 */
package app.meet.apply.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.item_meet_category.view.*

class InterestViewHolder(parent: ViewGroup, val clickListener: (Long) -> Unit) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_meet_category)) {

    // categoryId here is the adapter's selected interest id; the image is selected only on an
    // exact id match.
    fun bind(item: Interest, categoryId: Long) {

        itemView.run {
            text_category.text = item.name
            image_category.isSelected = item.id == categoryId
            text_category.setOnClickListener(InterestClickListener(this@InterestViewHolder, item, categoryId))
        }
    }
}
