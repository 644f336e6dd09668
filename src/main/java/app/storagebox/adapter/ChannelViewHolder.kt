/*
 * Binds a storage box entry that holds a channel to the shared list row. It sets the quest icon,
 * type title and name, and shows the bookmark toggle only under the "bookmarked" filter. It then
 * picks at most one time label from the channel's start and finish times. All three time checks
 * compare against a timestamp taken when the holder is built, not when bind runs. Taps go to
 * ChannelBookmarkClickListener and ChannelOpenClickListener. Both receive this holder, so the
 * toggle can reach bookmarkListener.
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
import java.text.SimpleDateFormat

class ChannelViewHolder constructor(
    parent: ViewGroup,
    val bookmarkListener: ((isBookmark: Boolean, id: Long, type: Constants.StorageBoxFilter) -> Unit)? = null
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_storage_box_list)) {
    /**
     * This is read once per holder, so later binds of a recycled holder are judged against the
     * same instant.
     */
    private val createdAt = System.currentTimeMillis()

    /**
     * True when the start is strictly before createdAt (start + 1 <= createdAt) and the finish is
     * after it, or when both times are null. For example, with createdAt 1000, start 999 and
     * finish 2000 gives true, start 1000 gives false, and exactly one null gives false.
     */
    private fun isInProgress(startedAt: Long?, finishedAt: Long?) =
        (
                if (startedAt != null && finishedAt != null) (startedAt + 1L) <= createdAt && finishedAt > createdAt
                else if (startedAt == null && finishedAt == null) true
                else false
                )

    /**
     * With no start, the item is upcoming only if its finish lies ahead. Otherwise it is upcoming
     * whenever the start is after createdAt, whatever the finish.
     */
    private fun isUpcoming(startedAt: Long?, finishedAt: Long?) =
        (if (startedAt == null) finishedAt != null && finishedAt > createdAt
        else startedAt > createdAt)

    /**
     * A null finish never counts as finished. A finish equal to createdAt is neither finished nor
     * in progress.
     */
    private fun isFinished(finishedAt: Long?) = finishedAt != null && finishedAt < createdAt

    fun bind(data: Contents, filterStatus: String) = with(data) {
        with(itemView) {
            // When the entry's channel is null, nothing in the row is reset, including the
            // listeners set by an earlier bind.
            channel?.run {
                iv_icon.setImageResource(R.drawable.ic_img_library_module_study_group)
                tv_type.text = context.getString(R.string.quest_title)
                tv_content.text = channel.name
                tv_content.maxLines = 1
                iv_bookmark.isChecked = channel.current_user_actions?.bookmarked ?: false
                // Only the exact string "bookmarked" shows the toggle.
                if (filterStatus == "bookmarked") iv_bookmark.visibility = VISIBLE
                else iv_bookmark.visibility = GONE

                tv_sub_content.visibility = GONE
                tv_content_state.visibility = GONE
                // The order matters. A channel with both times null is not upcoming, so it falls
                // through to the in-progress branch.
                if (isUpcoming(channel.started_at, channel.finished_at)) {
                    tv_sub_content.visibility = VISIBLE
                    // A null start can reach here only with a future finish. The 0L fallback then
                    // formats time zero, using the default locale and time zone.
                    tv_sub_content.text =
                        "${itemView.resources.getString(R.string.quest_started)} ${SimpleDateFormat("MM/dd").format(
                            channel.started_at ?: 0L
                        )}"
                } else if (isInProgress(channel.started_at, channel.finished_at)) {
                    // Both state labels are set back to GONE before the branches, so a recycled
                    // holder does not keep a label from its previous item.
                    tv_content_state.visibility = VISIBLE
                    tv_content_state.text =
                        itemView.resources.getString(R.string.quest_detail_main_proceeding)
                } else if (isFinished(channel.finished_at)) {
                    tv_sub_content.visibility = VISIBLE
                    tv_sub_content.text =
                        itemView.resources.getString(R.string.mission_finished)
                }
                // New listener objects are made on every bind, so each tap acts on the item bound
                // last.
                iv_bookmark.setOnClickListener(
                    ChannelBookmarkClickListener(
                        channel,
                        itemView,
                        this@ChannelViewHolder,
                        data,
                        filterStatus
                    )
                )
                setOnClickListener(
                    ChannelOpenClickListener(
                        channel,
                        itemView,
                        this@ChannelViewHolder,
                        data,
                        filterStatus
                    )
                )
            }
        }
    }

}
