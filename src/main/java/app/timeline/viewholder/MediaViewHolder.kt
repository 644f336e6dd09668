/*
 * Fills a media list row from a Medium: owner nickname, subject, like and bookmark counts, a
 * shortened view count and a rounded thumbnail. On every bind, the modify and delete buttons are
 * hidden and the play icon is reset, so a recycled row starts from a known state. A row click is
 * handed to LiveItemClickListener together with this holder and the medium.
 */
package app.timeline.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.extensions.dpToPx
import com.peldenix.gdny.util.glide.GlideApp

import app.ui.listener.PostActionView

class MediaViewHolder(
    context: Context,
    itemView: View,
    val listener: PostActionView?
) : RecyclerView.ViewHolder(itemView) {

    fun bind(data: Medium) {
        val view_count: LinearLayout = itemView.findViewById(R.id.view_count)
        view_count.visibility = View.VISIBLE

        (itemView.findViewById(R.id.text_title_name) as TextView).visibility = View.GONE
        (itemView.findViewById(R.id.button_modify) as TextView).visibility = View.GONE
        (itemView.findViewById(R.id.button_delete) as TextView).visibility = View.GONE

        (itemView.findViewById(R.id.image_play_icon) as ImageView).visibility = View.GONE
        // The URL is copied to a local value so that the null checks below smart-cast one stable
        // value.
        val thumbnailUrl = data.thumbnail_url
        thumbnailUrl?.let { url ->
            GlideApp.with(itemView.context).load(url).apply(RequestOptions().transform(RoundedCorners(itemView.context.run {
                2f.dpToPx(this).toInt()
            })))
                .placeholder(R.drawable.play_thumb_default)
                .into(itemView.findViewById<ImageView>(R.id.image_avatar))

            if (thumbnailUrl.length > 0) {
                // The icon is hidden above on every bind and only made visible here.
                var view = (itemView.findViewById(R.id.image_play_icon) as ImageView)
                view.visibility = View.VISIBLE
            }
        }
        // Without a URL, clear cancels any pending Glide load and empties the image, so the view
        // does not keep the previous item's thumbnail.
        if (thumbnailUrl == null) {
            GlideApp.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.image_avatar))
        }


        (itemView.findViewById(R.id.text_video_file_name) as TextView).text = data.owner?.nickname ?: ""
        (itemView.findViewById(R.id.text_title_name) as TextView).text = data.subject
        (itemView.findViewById(R.id.text_title_name) as TextView).visibility = View.VISIBLE


        (itemView.findViewById(R.id.text_heart_count) as TextView).text =
            String.format("좋아요 %s", data.likes_count)
        (itemView.findViewById(R.id.text_bookmark_count) as TextView).text =
            String.format("북마크 %s", data.bookmarks_count)


        (itemView.findViewById(R.id.text_view_count) as TextView).apply {       //조회수 설정
            // Counts above 1000 are divided by 1000 and given a k suffix, while a count of exactly
            // 1000 stays "1000".
            val gage = if (data.view_count > 1000)
                (data.view_count / 1000).toString() + "k"
            else
                data.view_count.toString()
            // gage is inserted as the format argument of the module_type_b_quarovex_hits string.
            this.text = itemView.context.getString(R.string.module_type_b_quarovex_hits, gage)
        }

        itemView.setOnClickListener(LiveItemClickListener(this, data))
    }

}
