/*
 * Binds one Meet to a profile meet-list row. The row takes its look from the meet type, its name
 * line from nickname and position, and a like count. It shows either an edit icon or a bookmark
 * toggle, depending on the editable flag. Click listeners for edit, bookmark and the whole row are
 * set each time the row is bound.
 */
package app.meet.apply.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.getMeetType
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.profile.model.Meet
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toStringPrice
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import kotlinx.android.synthetic.main.item_profile_meet_list.view.*

class MeetViewHolder(parent : ViewGroup,
                     private val editable : Boolean,
                     val onLikeCountChanged : ((like:Boolean, userId:Long) -> Unit)? = null,
                     val onEditClick : ((data:Meet) -> Unit)? = null,
                     val onBookmarkClick : ((data:Meet) -> Unit)? = null,
                     private val bookmarkVisible : Boolean = true
                     )
    : RecyclerView.ViewHolder(parent.inflate(R.layout.item_profile_meet_list)) {

    // The with(itemView) block lets the synthetic view ids resolve against this row, and the
    // function returns the result of that block.
    fun bind(data: Meet) = with(itemView) {


        // With a null meet_type, the background, icon, type label and title are all left as they
        // were on the recycled view.
        data.meet_type?.let {
            val meetTypeData = it.getMeetType()

            iv_bg.setBackgroundResource(meetTypeData.background)
            iv_icon.setImageResource(meetTypeData.listIcon)
            tv_type.text = context.getString(meetTypeData.type)
            tv_title.text = if (data.title.isNullOrEmpty())
                context.getString(meetTypeData.nick)
            else
                data.title
        }

        // An empty position shows only the nickname. A null position also ends with only the
        // nickname, through the format call below. A non-empty position such as "a,b" shows the
        // nickname, " · ", and then the tag form of that text.
        if(data.user.position?.isEmpty() == true) {
            tv_name.text = data.user.nickname
        } else {
            tv_name.text = String.format("%s", data.user.nickname)

            data.user.position?.run {
                if(isNotEmpty()) {
                    tv_name.text = String.format("%s · %s",
                        data.user.nickname,
                        toTagBySplitComma()
                    )
                }
            }
        }

        // The count goes through toStringPrice before it is placed into the meet_like_count
        // string.
        tv_like.text = String.format(context.getString(R.string.meet_like_count),
                                     data.view_count?.let { it.toStringPrice() })


        // Edit and bookmark are mutually exclusive: editable rows hide the bookmark, and other
        // rows hide edit.
        if(editable) {
            iv_edit.visibility = View.VISIBLE
            iv_bookmark.visibility = View.GONE
        } else {
            iv_edit.visibility = View.GONE

            // The bookmark can also be hidden on non-editable rows through bookmarkVisible, and a
            // null bookmarked state shows as unchecked.
            iv_bookmark?.isVisible = bookmarkVisible
            iv_bookmark.isChecked = data.current_user_actions.bookmarked ?: false
        }

        // 편집
        iv_edit.setOnClickListener(MeetItemClickListener(this@MeetViewHolder, data))
        // Inside with(itemView), `this` is the row view, and it is passed to the listener together
        // with the holder and the data.
        iv_bookmark.setOnClickListener(BookmarkClickListener(this, this@MeetViewHolder, data))

        // item
        setOnClickListener (MeetDetailClickListener(this@MeetViewHolder, data))
    }
}
