/*
 * Shows tutor reviews in a RecyclerView and lets the viewer edit or delete their own reviews. The
 * adapter keeps its own list: setData replaces it and redraws everything, while addData appends
 * and announces only the new range. Each bind fills name, avatar, body and rating, and wires the
 * edit and delete buttons to reviewListener with action codes 1 and 2.
 */
package app.tutor.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView


import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.tutor.domain.TutorReview
import com.peldenix.gdny.util.glide.GlideUtils

class TutorReviewAdapter(
    private val currentUserId: Long? = null,
    private val isOwnerView: Boolean? = false,
    private val reviewListener: (Int, Long, TutorReview?) -> Unit
) :
    RecyclerView.Adapter<TutorReviewAdapter.ReviewViewHolder>() {

    private var reviews: ArrayList<TutorReview> = ArrayList()

    companion object {
        const val VIEW_REVIEW_ITEM: Int = 0
    }

    /**
     * Appends after the current end; with 10 reviews held and 5 new ones, positions 10 to 14 are
     * announced. A null list changes and notifies nothing.
     */
    fun addData(list: List<TutorReview>?) {
        val lastPosition = reviews.size
        list?.let {
            reviews.addAll(list)
            notifyItemRangeInserted(lastPosition, list.size)
        }
    }

    override fun getItemCount(): Int {
        return reviews.size
    }

    /**
     * A null list leaves the adapter empty, and notifyDataSetChanged runs either way.
     */
    fun setData(list: List<TutorReview>?) {
        reviews.clear()
        list?.let {
            reviews.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.bind(position, reviews[position], reviewListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tutor_review, parent, false)
        return ReviewViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int = VIEW_REVIEW_ITEM

    inner class ReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, review: TutorReview, listener: (viewType: Int, reviewId: Long, updateData: TutorReview?) -> Unit) {
            // The name field shows talvarenId, not the user's display name.
            itemView.findViewById<TextView>(R.id.text_review_name).let { it.text = review.talvarenId.toString() }
            GlideUtils.loadCircleImage(
                itemView.findViewById<AppCompatImageView>(R.id.image_avatar),
                R.drawable.ic_userprofile_default,
                review.avatarUrl
            )
            itemView.findViewById<TextView>(R.id.text_review_body).apply {
                text = review.content
            }
            // Edit controls show only when isOwnerView is exactly true and the review's userId
            // equals currentUserId, so a null isOwnerView counts as false and two null ids do
            // match. Rows are recycled, so the else branch must hide the controls again.
            if (isOwnerView==true && review.userId == currentUserId) {
                itemView.findViewById<ConstraintLayout>(R.id.constraintLayout_edit).visibility = VISIBLE
                itemView.findViewById<TextView>(R.id.button_review_edit).setOnClickListener(
                    EditReviewClickListener(review, listener)
                )
                itemView.findViewById<TextView>(R.id.button_review_delete).setOnClickListener(
                    DeleteReviewClickListener(review, listener)
                )
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.constraintLayout_edit).visibility = GONE
            }

            // The score is halved for the bar, so 7 shows as 3.5 stars; when scores is null the
            // bar keeps whatever rating it had, possibly from a recycled row.
            review.scores?.let {
                val rate = it.toFloat()/2.0
                itemView.findViewById<AppCompatRatingBar>(R.id.ratingbar_exact).rating = rate.toFloat()
            }
        }
    }
}
