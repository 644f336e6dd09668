/*
 * Binds a second-module card. It shows a Glide image with a placeholder, a short label chosen from
 * curateType, the title, the nickName and a hit count. The bookmark button is set from the item's
 * flag and wired to QuarovexBookmarkClickListener, and the card itself is wired to
 * QuarovexItemClickListener.
 */
package app.curate.module

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curate.model.CurateItemViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.glide.GlideApp
import kotlinx.android.synthetic.main.item_module_type_c_second.view.*

class SecondModuleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_c_second)) {
    fun bind(position: Int, data: CurateItemViewModel, listener: CurateActionListener?) = with(itemView) {
        val type = data.curateType
        val imageUrl = data.imageUrl

        image_main.setClipToOutline(true)
        GlideApp.with(context).load(imageUrl).placeholder(R.drawable.ic_img_module_type_c_default).into(image_main)
        // quarovex_board_top4 gets the 노하우 label and the three class_lecture types get 인강. Any
        // other value gets an empty label.
        text_sub_home1.text =  when (type) {
            "quarovex_board_top4" -> "노하우" //-- 노하우
            "class_lecture_best4" -> "인강" //-- 인강
            "class_lecture_new4" -> "인강" //-- 인강
            "class_lecture_top4" -> "인강" //-- 인강
            else -> ""
        }
        text_title.text = data.itemTitle
        text_sub_home2.text = data.nickName
        // Uses the same shortening as the quarovex card: 25300 hits shows "25k", and counts up to
        // 1000 show in full.
        text_hits.text = context.getString(R.string.module_type_b_quarovex_hits, if (data.hits > 1000) { "${data.hits/1000}k"} else data.hits.toString())
        button_bookmark.isChecked = data.isBookmarkSelected //-- 초기값 설정
        // The toggle listener writes back to data.isBookmarkSelected, and the line above reads
        // that flag on every bind, so a rebound card keeps its bookmark state.
        button_bookmark.setOnClickListener(QuarovexBookmarkClickListener(itemView, this@SecondModuleViewHolder, data, listener, position))
        this@SecondModuleViewHolder.itemView.setOnClickListener(QuarovexItemClickListener(this@SecondModuleViewHolder, data, listener, position))
    }
}
