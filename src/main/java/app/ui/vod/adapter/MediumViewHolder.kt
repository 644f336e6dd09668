/*
 * Fills one media row from a Medium: a fixed icon, the title, formatted view and like counts, a
 * background thumbnail loaded through Glide, and the owner's name and tags.
 */
package app.ui.vod.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.glide.GlideUtils
import kotlinx.android.synthetic.main.item_module_type_learn_vod.view.*

class MediumViewHolder (parent: ViewGroup):RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_learn_vod)) {
    // With a null item the texts are set to null and no click handler is attached, so the return
    // is null; otherwise it is Unit.
    fun bind(item : Medium?, listener : MediumClickListener?): Unit? {
        GlideUtils.loadImage(itemView.iv_live_type, R.drawable.ic_search_live_vod)
        itemView.text_title.text = item?.subject
        itemView.text_live_view_count.text = item?.view_count?.toLikeCount()
        itemView.text_live_like_count.text = item?.likes_count?.toLikeCount()
        // The thumbnail request runs only for a non-empty URL; otherwise image_background is left
        // as it was.
        item?.let { item->
            val thumbnailUrl = item.thumbnail_url
            if(!thumbnailUrl.isNullOrEmpty()){
                GlideApp.with(itemView.context)
                        .load(thumbnailUrl)
                        .placeholder(R.drawable.ic_img_module_type_a_default)
                        .into(itemView.image_background)
            }
        }

        item?.owner?.let {
            itemView.tv_user_name.text = it.nickname
            itemView.tv_tag.text = it.position?.toTagBySplitComma()
        }

        return item?.let {
            itemView.setOnClickListener(MediumItemClickListener(it, itemView, it, listener))
        }
    }
}
