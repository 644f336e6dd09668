/*
 * Binds a quarovex card. Glide loads the image with a placeholder, the title comes from itemTitle,
 * and a hit count appears for one curate type only. The bookmark button starts from the item's
 * flag. Both the button and the whole card get click listeners that carry this holder, the item,
 * the listener and the bound position.
 */
package app.curate.module

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curate.model.CurateItemViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp
import kotlinx.android.synthetic.main.item_module_type_b_quarovex.view.*

class QuarovexViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_b_quarovex)) {
    fun bind(position: Int, data: CurateItemViewModel, listener: CurateActionListener?) = with(itemView) {
        val type = data.curateType
        val imageUrl = data.imageUrl

        image_quarovex_background.setClipToOutline(true)
        GlideApp.with(context).load(imageUrl).placeholder(R.drawable.ic_img_module_type_b_default).into(image_quarovex_background)
        text_title.text = data.itemTitle
        // Only material_board_top3 shows hits. Counts above 1000 are shown in thousands with a k,
        // so a count of exactly 1000 still appears in full.
        text_views_number.text = when (type) {
            "material_board_top3" -> context.getString(R.string.module_type_b_quarovex_hits,
                if (data.hits > 1000) { "${data.hits/1000}k"} else data.hits.toString())
            else -> ""
        }
        // For other types the view stays visible even when its text is empty. Only
        // class_lecture_top3 removes it.
        text_views_number.visibility = when (type) {
            "class_lecture_top3" -> View.GONE
            else -> View.VISIBLE
        }
        button_bookmark.isChecked = data.isBookmarkSelected //-- 초기값 설정
        button_bookmark.setOnClickListener(BookmarkToggleListener(itemView, this@QuarovexViewHolder, data, listener, position))

        this@QuarovexViewHolder.itemView.setOnClickListener(ItemClickListener2(this@QuarovexViewHolder, data, listener, position))
    }
}
