/*
 * Feeds a RecyclerView a list of reviews under one summary header row, and the header is present
 * only while the list is non-empty. Position 0 binds the header from the values stored by
 * setHeaderData, and each later position binds the review at position minus one. Item rows attach
 * the edit, delete and pin listeners, which report taps through the constructor callback as an
 * action code, a review id and an optional review. setData replaces the list, addData appends to
 * it, and setHeaderData only stores values for later binds.
 */
package app.review.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Review
import com.peldenix.gdny.util.glide.GlideUtils
import java.text.DecimalFormat
import java.util.ArrayList

class ReviewAdapter(private val listener: (Int, Long, Review?) -> Unit, private var style: String? = "normal") : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds reviews only and never the header, so adapter positions run one ahead of indexes here.
     */
    private var dataSet = ArrayList<Review>()
    /**
     * Compared with mMyUserId to decide whether any row shows the pin controls; both ids stay -1
     * until setHeaderData runs.
     */
    private var mUserId: Long = -1
    private var mMyUserId: Long = -1
    /**
     * Empty means no average is shown; any other value must parse as a number or toFloat throws.
     */
    private var mRatingAvg = ""
    /**
     * -1 means the total is unknown and the count text is not set.
     */
    private var mTotalCount:Long = -1

    // One extra row for the header, but only when there is data
    override fun getItemCount(): Int = if(dataSet.size == 0) 0 else dataSet.size+1

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, listener: (Int, Long, Review?) -> Unit) {
            val context = itemView.context
            if(mRatingAvg.isNotEmpty()) {
                val df = DecimalFormat("0.0")
                // The stored value is halved before formatting to one decimal: "7" gives 3.5, and
                // "8" gives "4.0".
                val dfAvg = df.format(mRatingAvg.toFloat()/2.0)
                itemView.findViewById<TextView>(R.id.text_review).text = "평균 $dfAvg"

            }
            if(mTotalCount != -1L) {
                itemView.findViewById<TextView>(R.id.text_review_count).text = String.format("총 %s개의 리뷰", mTotalCount.toString())
            }
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null is treated as unpinned, the same rule PinClickListener uses, so the label always
         * matches the code a tap sends.
         */
        private fun setPinState(pin: Boolean?) {
            if(pin == null || !pin) {
                itemView.findViewById<TextView>(R.id.button_review_pin).text = "리뷰 고정 하기"
                itemView.findViewById<TextView>(R.id.button_review_pin).setTextColor(ContextCompat.getColor(itemView.context, R.color.colorAccent))
            } else {
                itemView.findViewById<TextView>(R.id.button_review_pin).text = "리뷰 고정 해제하기"
                itemView.findViewById<TextView>(R.id.button_review_pin).setTextColor(ContextCompat.getColor(itemView.context, R.color.text_999999))
            }
        }

        /**
         * Every view and listener is set again on each call because holders are reused for
         * different reviews.
         */
        fun bind(position: Int, review: Review, listener: (Int, Long, Review?) -> Unit) {
            itemView.findViewById<TextView>(R.id.text_review_name).text = review.nickname.toString()
            GlideUtils.loadCircleImage(itemView.findViewById<AppCompatImageView>(R.id.image_avatar), review.avatar)
            itemView.findViewById<TextView>(R.id.text_review_tag).text = review.company.toString()
            itemView.findViewById<TextView>(R.id.text_review_body).text = review.body
            setPinState(review.pin)

            // This depends on the header's user id, not on the review's author, so every row shows
            // or hides the pin controls together.
            if(mMyUserId == mUserId) {
                itemView.findViewById<ConstraintLayout>(R.id.constraintLayout_pin).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ConstraintLayout>(R.id.constraintLayout_pin).visibility = View.GONE
            }

            // The edit and delete row is shown only on the viewer's own reviews; a review with no
            // user_id is not the viewer's.
            review.user_id.let {
                if(it == mMyUserId) {
                    itemView.findViewById<ConstraintLayout>(R.id.constraintLayout_edit).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.button_review_edit).setOnClickListener(EditClickListener(this, review, listener))
                    itemView.findViewById<TextView>(R.id.button_review_delete).setOnClickListener(DeleteClickListener(this, review, listener))
                } else {
                    itemView.findViewById<ConstraintLayout>(R.id.constraintLayout_edit).visibility = View.GONE
                }
            }

            // The rating is halved for the bar: 7 becomes 3.5 stars. A null rating skips the call
            // entirely.
            review.rating?.let {
                val f = it.toFloat()/2
                itemView.findViewById<AppCompatRatingBar>(R.id.ratingbar_exact).setRating(f)
            }
            // The pin listener is attached on every row, whether or not its row is visible.
            itemView.findViewById<TextView>(R.id.button_review_pin).setOnClickListener(PinClickListener(review, listener))
        }
    }

    companion object {
        const val VIEW_REVIEW_HEADER = 0
        const val VIEW_REVIEW_ITEM = 1
    }

    /**
     * getItemViewType returns only 0 or 1, so the else branch gives any other type the plain item
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_REVIEW_HEADER -> {
                val view = inflater.inflate(R.layout.item_quest_review_header, parent, false)
                HeaderViewHolder(view)
            }

            VIEW_REVIEW_ITEM -> {
                val view = inflater.inflate(R.layout.item_quest_review, parent, false)
                ItemViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_quest_review, parent, false)
                ItemViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when(position) {
            0 ->  VIEW_REVIEW_HEADER
            else -> VIEW_REVIEW_ITEM
        }
    }

    /**
     * A null or empty list leaves the data set empty, so getItemCount is 0 and the header goes
     * away too.
     */
    fun setData(list: List<Review>?) {
        dataSet.clear()
        list?.let { dataSet.addAll(it) }
        notifyDataSetChanged()
    }

    fun addData(list: List<Review>?) {
        // The first new row's adapter position is the old row count: the old list size plus one
        // because of the header. With 5 reviews, new ones start at position 6.
        val positionStart = itemCount
        list?.let { dataSet.addAll(it) }
        // Every row past the old ones is inserted; an empty list gets its header with them.
        notifyItemRangeInserted(positionStart, itemCount - positionStart)
    }

    /**
     * Nothing is notified here, so the values reach the screen only when the header or rows are
     * next bound.
     */
    fun setHeaderData(userId: Long, myUserId: Long, ratingAvg: String, totalCount:Long) {
        this.mUserId = userId
        this.mMyUserId = myUserId
        this.mRatingAvg = ratingAvg
        this.mTotalCount = totalCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is HeaderViewHolder -> {
                holder.bind(position, listener)
            }
            is ItemViewHolder -> {
                // Subtracting one skips the header at position 0, so position 1 shows dataSet[0].
                val review = dataSet[position-1]
                holder.bind(position, review, listener)
            }
        }
    }


}
