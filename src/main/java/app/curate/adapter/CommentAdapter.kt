/*
 * Shows comments in a RecyclerView, with every row built from the same layout and filled by
 * CommentViewHolder. setData replaces the whole list and redraws it. bind fills the nickname and
 * body, decides whether the delete button appears, sets the heart icon from the current user's
 * like state and attaches the like handling. Delete clicks reach the event callback with the
 * comment id. Like clicks reach commentEvent, through CommentLikeClickListener, with the id and
 * the new like state.
 */
package app.curate.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.model.CommentViewModel
import app.feed.model.UserType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate

class CommentAdapter(private val screenType: String = "normal",
                     private val context: Context,
                     private val event: (Long?)->Unit,
                     private val profileEvent: (Long?)->Unit,
                     private val commentEvent: (Long?,Boolean)->Unit,
                     private val showDelete: Boolean = false ) : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>() {

    private var items: ArrayList<CommentViewModel> = arrayListOf()

    override fun getItemCount(): Int = items.size

    /**
     * The list is cleared and refilled, so the adapter keeps its own copy of the entries rather
     * than the caller's list.
     */
    fun setData(data: List<CommentViewModel>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val data: CommentViewModel = items[position]

        holder.bind(screenType,data,event,profileEvent,commentEvent,showDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(context, parent.inflate(R.layout.g_show_all_feed_comment_item))
    }

    class CommentViewHolder(val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(screenType: String,data: CommentViewModel,event: (Long?)->Unit,profileEvent: (Long?)->Unit,commentEvent: (Long?,Boolean)->Unit,showDelete:Boolean) = itemView.run {
            // A null nickname or body clears that line.
            itemView.findViewById<TextView>(R.id.text_nick_name).text = data.nickname
            itemView.findViewById<TextView>(R.id.text_comment_body).text = data.body
            // The delete button appears only when showDelete is false and the comment's userType
            // is Guest. In every other case it is hidden.
            if(showDelete==false && data.userType is UserType.Guest){
                itemView.findViewById<TextView>(R.id.button_delete_comment).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.button_delete_comment).setOnClickListener(CommentDeleteClickListener(event,data))
            } else {
                itemView.findViewById<TextView>(R.id.button_delete_comment).visibility = View.GONE
                // Rows are recycled, so the hidden button also drops its listener. Otherwise a tap
                // could fire a delete for a comment bound earlier.
                itemView.findViewById<TextView>(R.id.button_delete_comment).setOnClickListener(null)
            }
            // If current_user_actions or liked is null, the heart image is left as it was.
            data.current_user_actions?.liked?.let { liked ->
                if(liked){
                    itemView.findViewById<ImageView>(R.id.button_likes).setImageResource(R.drawable.ic_feed_post_comment_heart_select)
                } else {
                    itemView.findViewById<ImageView>(R.id.button_likes).setImageResource(R.drawable.ic_feed_post_comment_heart_normal)
                }
            }
            //ログイン済みのときだけコメントのお気に入りが可能
            if(data.userType !is UserType.Guest){
                // The holder is passed so the listener can swap the heart icon in place without
                // rebinding the row.
                itemView.findViewById<ImageView>(R.id.button_likes).setOnClickListener(CommentLikeClickListener(this@CommentViewHolder,data,commentEvent))
            } else {
                // Clearing the listener keeps a recycled row from carrying a like handler onto a
                // Guest comment.
                itemView.findViewById<ImageView>(R.id.button_likes).setOnClickListener(null)
            }

        }

    }
}
