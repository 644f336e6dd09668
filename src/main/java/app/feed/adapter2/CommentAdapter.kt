/*
 * Shows a list of comments in a RecyclerView, using the same row layout for every position.
 * setData replaces the held list and redraws every row. onBindViewHolder passes each item, the
 * adapter's callbacks and the readOnly flag to CommentViewHolder.bind, which fills in the avatar,
 * nickname, body and like count. Delete taps send the comment id to event through
 * CommentDeleteListener. Like taps go to commentEvent through LikeClickListener, which also
 * changes the shown count and the comment object itself. Because rows are recycled, bind sets or
 * clears the delete button's visibility and listener, and the like listener, on every call.
 */
package app.feed.adapter2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.CommentViewModel
import app.feed.model.UserType
import com.peldenix.talvaren.R.id.button_delete_comment
import com.peldenix.talvaren.R.id.button_likes
import com.peldenix.talvaren.R.id.image_secret_avatar
import com.peldenix.talvaren.R.id.text_comment_body
import com.peldenix.talvaren.R.id.text_nick_name
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.loadImageByCircle

class CommentAdapter(
    private val screenType: String = "normal",
    private val context: Context,
    private val event: (Long) -> Unit,
    private val profileEvent: (Long) -> Unit,
    private val commentEvent: (Long, Boolean) -> Unit,
    private val readOnly: Boolean = false
) :
    RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {

    /**
     * The backing list for all positions; setData refills it in place, so bound positions always
     * index into this list.
     */
    private val items = arrayListOf<CommentViewModel>()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bind(screenType, items[position], event, profileEvent, commentEvent, readOnly)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CommentViewHolder(
            context,
            parent.inflate(R.layout.g_item_time_line_comment)
        )

    class CommentViewHolder(val context: Context, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(
            screenType: String,
            data: CommentViewModel,
            event: (Long) -> Unit,
            profileEvent: (Long) -> Unit,
            commentEvent: (Long, Boolean) -> Unit,
            readOnly: Boolean
        ) {

            // A null avatar shows the default image, and a null nickname or body clears that line.
            data.avatar?.let { avatar ->
                itemView.findViewById<ImageView>(image_secret_avatar)
                    .loadImageByCircle(avatar, R.drawable.ic_userprofile_default)
            }
            if (data.avatar == null) {
                itemView.findViewById<ImageView>(image_secret_avatar)
                    .setImageResource(R.drawable.ic_userprofile_default)
            }

            itemView.findViewById<TextView>(text_nick_name).text = data.nickname

            itemView.findViewById<TextView>(text_comment_body).text = data.body

            // Visibility and listener are set or reset on every bind.
            if (!readOnly && data.userType is UserType.Guest) {
                // The delete button appears only when the adapter is not readOnly and the
                // comment's userType is Guest, so a readOnly adapter hides it on every row.
                itemView.findViewById<ImageView>(button_delete_comment).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(button_delete_comment).setOnClickListener(CommentDeleteListener(event, data))
            } else {
                itemView.findViewById<ImageView>(button_delete_comment).visibility = View.GONE
                itemView.findViewById<ImageView>(button_delete_comment).setOnClickListener(null)
            }


            itemView.findViewById<TextView>(button_likes).text =
                data.likes_count.toString()

            // A liked value of true shows the filled heart and false shows the outline. When
            // current_user_actions is null, neither branch runs and the icon is left as the
            // recycled row last had it.
            if (data.current_user_actions?.liked == true) {
                itemView.findViewById<TextView>(button_likes)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_fanboard_heart_select,
                        0,
                        0,
                        0
                    )
            } else if (data.current_user_actions?.liked == false) {
                itemView.findViewById<TextView>(button_likes)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_fanboard_heart_normal,
                        0,
                        0,
                        0
                    )
            }

            // The like listener is set or cleared on every bind.
            if (data.userType !is UserType.Guest) {
                itemView.findViewById<TextView>(button_likes)
                    .setOnClickListener(LikeClickListener(this, data, commentEvent))
            } else {
                itemView.findViewById<TextView>(button_likes).setOnClickListener(null)
            }
        }
    }

    /**
     * Copies the given entries into items instead of keeping the caller's list, then redraws all
     * rows; an empty list clears the view.
     */
    fun setData(data: List<CommentViewModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

}
