/*
 * Binds one Medium to a VOD tile. The tile shows a fixed type icon, a centre-cropped thumbnail
 * loaded with Glide, the subject, the owner's nickname, the tags derived from the owner's
 * position, and the view count. Every field is read through safe calls, so a null medium or owner
 * leaves those texts null. A tap goes through VodItemClickListener.
 */
package app.feed.adapter4

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ItemClickListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.glide.GlideApp
import com.peldenix.gdny.util.glide.GlideUtils

class VodItemHolder(parent: ViewGroup,
                    internal val itemClickListener: ItemClickListener)
    : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_learn_vod)) {

    fun bind(medium: Medium?) {

        // The type icon is always the same drawable, whatever the medium.
        GlideUtils.loadImage(itemView.findViewById<ImageView>(R.id.iv_live_type), R.drawable.ic_search_live_vod)
        GlideApp.with(itemView.context).load(medium?.thumbnail_url).centerCrop().into(itemView.findViewById<ImageView>(R.id.image_background))
        itemView.findViewById<TextView>(R.id.text_title).text = medium?.subject
        itemView.findViewById<TextView>(R.id.tv_user_name).text = medium?.owner?.nickname
        itemView.findViewById<TextView>(R.id.tv_tag).text = medium?.owner?.position?.toTagBySplitComma()

        // View count text is only built when a medium exists; otherwise the field is cleared to
        // null.
        itemView.findViewById<TextView>(R.id.text_live_view_count).text = if(medium != null) medium.view_count.toLikeCount() else null

        // The listener is replaced on each bind, so a recycled tile reports the medium it now
        // shows rather than an earlier one.
        itemView.setOnClickListener(VodItemClickListener(this@VodItemHolder, medium))
    }

}
