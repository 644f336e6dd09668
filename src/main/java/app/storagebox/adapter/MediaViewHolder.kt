/*
 * Binds a storage box entry's media to the shared list row. It sets the live icon, a subtitle with
 * like, bookmark and view counts, a type label, the subject and the bookmark state. A row tap goes
 * to MediaOpenClickListener, which picks the player by media type. A toggle tap goes to
 * MediaBookmarkClickListener, which reports through this holder's bookmarkListener. The toggle
 * shows only under the "bookmarked" filter.
 */
package app.storagebox.adapter

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.storageBox.domain.Contents
import com.peldenix.gdny.util.Constants
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.item_storage_box_list.view.*
import java.util.Locale

class MediaViewHolder constructor(
    parent: ViewGroup,
    val bookmarkListener: ((isBookmark: Boolean, id: Long, type: Constants.StorageBoxFilter) -> Unit)? = null
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_storage_box_list)) {
    fun bind(data: Contents, filterStatus: String) = with(data) {
        with(itemView) {
            // Unlike the channel and lecture holders, media is read without a null check, so every
            // bind fills the row.
            media.run {
                iv_icon.setImageResource(R.drawable.ic_img_library_module_live)
                tv_sub_content.visibility = VISIBLE
                // The three counts fill the format string's placeholders in the order likes,
                // bookmarks, views.
                tv_sub_content.text = String.format(
                    resources.getString(R.string.subtitle_like_bookmark_view_count),
                    likes_count, bookmarks_count, view_count)

                // Upper-casing uses the default locale, so "vod" shows as "VOD". Every other type
                // shows the play-media title.
                if (media_type == "vod") tv_type.text = media_type.toUpperCase(Locale.getDefault())
                else tv_type.text = context.getString(R.string.title_play_media)
                tv_content.text = subject
                setOnClickListener(
                    MediaOpenClickListener(
                        media,
                        itemView,
                        this@MediaViewHolder,
                        data,
                        filterStatus
                    )
                )
                // bookmarked is read directly, with no null fallback as in the other holders.
                iv_bookmark.isChecked = current_user_actions.bookmarked
                if (filterStatus == "bookmarked") iv_bookmark.visibility = VISIBLE
                else iv_bookmark.visibility = GONE
                iv_bookmark.setOnClickListener(
                    MediaBookmarkClickListener(
                        media,
                        itemView,
                        this@MediaViewHolder,
                        data,
                        filterStatus
                    )
                )
            }
        }
    }
}
