/*
 * Shows one answer in the preview row as a rounded thumbnail with a view count, and opens the
 * parent question's reply list when tapped.
 */
package app.curate.module2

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
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.dp
import com.peldenix.gdny.util.glide.GlideApp

class VideoResponseViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_video_response)) {

    fun bind(data: Board, boardId: Long) {
        itemView.apply {
            // The transforms run in order, CenterCrop first and then RoundedCorners with a 6 dp
            // radius, so the corners are cut from the cropped image.
            GlideApp.with(context)
                .load(
                    data?.attachments?.firstOrNull()?.let {
                        // A video attachment prefers its thumbnail URL and falls back to its file
                        // URL; other attachments use their URL, and a board without attachments
                        // gives Glide a null model.
                        if (it is VideoAttachment) it.thumbUrl ?: it.url else it.url
                    }
                )
                .placeholder(R.drawable.ic_img_module_type_a_default)
                .apply(
                    RequestOptions().transforms(
                        CenterCrop(),
                        RoundedCorners(6.dp)
                    )
                )
                .into(findViewById<ImageView>(R.id.image_background))

            findViewById<TextView>(R.id.tv_view_count).text = data.view_count.toLikeCount()
            setOnClickListener(VideoReplyClickListener(this, this@VideoResponseViewHolder, data, boardId))
        }
    }
}
