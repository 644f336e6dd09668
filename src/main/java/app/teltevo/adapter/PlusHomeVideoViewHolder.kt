/*
 * Row holder that shows one board as a video tile: bind loads a center-cropped, rounded image from
 * the board's first attachment, writes the formatted view count and sets a click handler on the
 * whole row.
 */
package app.teltevo.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import chat.rocket.common.model.attachment.VideoAttachment
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.guestCheckClick
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideApp

class PlusHomeVideoViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_plus_home_sub_module_video_response)) {
    /**
     * With no attachments the load model is null, and a non-video attachment always uses its url;
     * the corner radius comes from getDp(3).
     */
    fun bind(data: Board, boardId: Long) = with(itemView) {
        // Prefer the video thumbnail, fall back to the attachment url
        GlideApp.with(context).load(data.attachments?.firstOrNull()?.let {
            (it as? VideoAttachment)?.thumbUrl ?: it.url
        })
                .placeholder(R.drawable.ic_img_module_type_a_default)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(getDp(3))))
                .into(findViewById<ImageView>(R.id.image_background))
        findViewById<TextView>(R.id.tv_view_count).text = data.view_count.toLikeCount()
        // The handler gets the row view, this holder, the board and boardId, and a new one is set
        // on every bind.
        guestCheckClick(BoardClickHandler(this, this@PlusHomeVideoViewHolder, data, boardId))
    }
}
