/*
 * Row holder for a category header. It inflates its layout once, and each bind fills the category
 * name and a locale-formatted category count from the module into string resource templates.
 */
package app.curate.module

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate

import java.text.NumberFormat

import app.curate.model.CurateViewModel

class CategoryDescriptionViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_discription)) {
    fun bind(position: Int, data: CurateViewModel, listener: CurateActionListener?) {
        itemView.run {
            findViewById<TextView>(R.id.text_category_name).text = String.format(
                context.getString(R.string.qna_category_name), data.pickTitle
            )

            // getNumberInstance uses the default locale, so a count of 12345 shows as 12,345 under
            // an English locale before being placed in the template.
            findViewById<TextView>(R.id.text_category_count).text = String.format(
                context.getString(R.string.category_count),
                NumberFormat.getNumberInstance().format(data.categoryCount)
            )
        }
    }
}
