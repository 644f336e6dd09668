/*
 * Lists reviews with nickname, avatar, tags, body and a star rating, and connects each row's
 * buttons to one callback that takes an action code, the review id and an optional review. The
 * edit and delete listeners send codes 1 and 2, and they are attached only when the review's
 * user_id equals mMyUserId. The pin listener is attached on every row and sends 3 or 4. The view
 * holder is an inner class so that it can read the adapter's id fields.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Review
import com.peldenix.gdny.util.extensions.toTag
import com.peldenix.gdny.util.glide.GlideUtils
import kotlinx.android.synthetic.main.item_quest_review.view.*

class ReviewAdapter (private val itemClickListener: (Int, Long, Review?) -> Unit) : RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder>() {

    private var dataSet = arrayListOf<Review>()
    private var mUserId = -1L
    private var mMyUserId = -1L


    override fun getItemCount(): Int = dataSet.size

    // Copies the elements into the adapter's own list, so a null list leaves the adapter empty.
    fun setData(list: MutableList<Review>?) {
        dataSet.clear()
        if (list != null)
            dataSet.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.bind(position, dataSet[position], itemClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        return ReviewViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quest_review, parent, false))
    }

    // Every row uses the same layout, so there is only one view type.
    override fun getItemViewType(position: Int): Int {
        return VIEW_REVIEW_ITEM
    }

    inner class ReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, review: Review, listener: (Int, Long, Review?) -> Unit) {
            itemView.text_review_name.run {
                text = review.nickname.toString()
            }

            itemView.image_avatar.run {
                GlideUtils.loadCircleImage(this, review.avatar)
            }

            itemView.text_review_tag.run {
                // Each comma-separated value goes through toTag, and the results are joined with
                // spaces, so "a,b" becomes toTag("a") + " " + toTag("b").
                text = review.position?.split(",")?.joinToString(" ") { s ->
                    s.toTag() }.toString()
            }

            itemView.text_review_body.run {
                text = review.body

            }
            if (mMyUserId == mUserId) {
                itemView.constraintLayout_pin.run {
                    this.visibility = View.VISIBLE
                }
            } else {
                itemView.constraintLayout_pin.run {
                    this.visibility = View.GONE
                }
            }
            if(review.user_id != null) {
                if (review.user_id == mMyUserId) {
                    itemView.constraintLayout_edit.run {
                        this.visibility = View.VISIBLE
                    }

                    itemView.button_review_edit.run {
                        this.setOnClickListener(ReviewEditClickListener(this@ReviewViewHolder, review, listener))
                    }

                    itemView.button_review_delete.run {
                        this.setOnClickListener(ReviewDeleteClickListener(this@ReviewViewHolder, review, listener))

                    }
                } else {
                    itemView.constraintLayout_edit.run {
                        this.visibility = View.GONE
                    }
                }
            }
            if(review.rating != null) {

                // The stored rating is halved for the bar, so a stored 7 shows as 3.5 stars.
                val rating_value = review.rating!!.toFloat() / 2
                itemView.ratingbar_exact.run {
                    var newval = rating_value
                    this.rating = newval
                }
            }

            // ReviewPinClickListener decides between pin and unpin from review.pin when it is
            // clicked.
            itemView.button_review_pin.run {
                val objReviewPinClickListener = ReviewPinClickListener(review, listener)
                this.setOnClickListener(objReviewPinClickListener)
            }

            itemView.constraintLayout_edit.run {
                this.visibility = View.GONE
            }
            itemView.constraintLayout_pin.run {
                this.visibility = View.GONE
            }
        }
    }

    companion object {
        const val VIEW_REVIEW_ITEM = 0
    }

}
