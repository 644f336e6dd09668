/*
 * Shows the comments under one review in a RecyclerView, one row per Board, with avatar, name,
 * time and body. setData swaps the whole list and redraws every row, while appendData adds to the
 * end and reports only the new range. The adapter holds one userId, role, review and pair of
 * listeners and passes them to every row in bind. Rows that qualify in bind show edit and delete
 * buttons whose listeners call back with the review and that row's comment. Other rows hide those
 * buttons and get listeners that do nothing.
 */
package com.peldenix.gdny.quest.board

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toDateForReview
import com.peldenix.gdny.util.glide.GlideUtils
import kotlinx.android.synthetic.main.g_item_comment.view.*

class CommentAdapter(private val userId:Long?,
                     private val role:String?,
                    private val review:Board,
                    private val editListener:(Board, Board)->Unit,
                    private val deleteListener:(Board, Board)->Unit)  : RecyclerView.Adapter<CommentAdapter.CommentViewHolder>(){

    // Backing list for all rows. setData replaces it and appendData extends it, and getItemCount
    // and onBindViewHolder both read it.
    private var dataSet = ArrayList<Board>()


    fun appendData(items: List<Board>) {
        val size = dataSet.size
        // addAll copies the elements into dataSet, so later changes to the caller's list do not
        // reach the adapter.
        dataSet.addAll( ArrayList(items))
        // The appended rows are reported as inserted from the old end: appending 5 to 10
        // inserts rows 10 through 14.
        notifyItemRangeInserted(size, items.size)
    }

    override fun getItemCount(): Int {
        return dataSet.size
    }

    fun setData(items: List<Board>){
        // A fresh copy replaces the old list, so earlier positions are not kept and all rows are
        // rebound.
        dataSet = ArrayList(items)

        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val dataSet = dataSet
        // Only the comment differs between rows. The user, role, review and callbacks are the same
        // for every position.
        holder.bind(dataSet[position],userId, role,  review,  editListener,  deleteListener)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder(parent.inflate(R.layout.g_item_comment))
    }

    class CommentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){



        /**
         * Fills one row from a comment and decides whether its edit and delete controls are
         * active.
         */
        fun bind(comment: Board,
                                     userId:Long?,
                                     role:String?,
                                     review:Board,
                                     editListener:(Board, Board)->Unit,
                                     deleteListener:(Board, Board)->Unit) {

            GlideUtils.loadCircleImage(itemView.image_avatar,
                    R.drawable.ic_userprofile_default,
                    comment.avatar)

            // Falls back to talvaren_id when nickname is null or empty.
            itemView.text_name.text = if(comment.nickname.isNullOrEmpty()){
                comment.talvaren_id
            }else{
                comment.nickname
            }

            // When created_at is null the safe call gives null, so the time view is left blank.
            itemView.text_time.text = comment.created_at?.toDateForReview(itemView.text_time.context)

            itemView.text_body.text = comment.body


            // Rows are recycled, so both branches set the visibility and both listeners, and a
            // reused row never keeps the previous comment's buttons. Controls show for role
            // "specialist" or "channel_manager", or for the comment's author. For example, role
            // "member" with user_id 7 and userId 7 shows them, but userId 8 hides them.
            if (role == "specialist" || role == "channel_manager" || comment.user_id == userId) {
                itemView.layout_edit.visibility = View.VISIBLE
                itemView.button_edit.setOnClickListener(EditReviewClickListener( comment,  role, userId,editListener,  review,  deleteListener))
                itemView.button_delete.setOnClickListener(DeleteReviewClickListener( comment,  role, userId, editListener, review,  deleteListener))
            } else {
                itemView.layout_edit.visibility = View.GONE
                // The shared no-op listeners replace any edit or delete listener left from an
                // earlier binding of this row.
                itemView.button_edit.setOnClickListener(EmptyEditClickListener)
                itemView.button_delete.setOnClickListener(EmptyDeleteClickListener)
            }

        }

    }

}
