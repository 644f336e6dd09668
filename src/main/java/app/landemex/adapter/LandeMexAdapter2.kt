/*
 * Drives a RecyclerView feed that mixes a question module, an interest module and board post
 * cards. Each LandeMex's feed_type picks the row kind through FeedType ordinals, which
 * getItemViewType and onCreateViewHolder share. The two module rows are filled from the questions
 * and interests lists, which setQuestions and setInterests replace before refreshing fixed
 * positions 0 and 1. Board cards draw from each item's board and send taps to
 * BoardItemClickHandler, while the module buttons report to the optional BoardClickListener.
 */
package app.landemex.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.board.listener.BoardClickListener
import app.curate.module.ItemMarginDecoration
import app.feed.label.LabelType
import chat.rocket.common.model.attachment.VideoAttachment
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.board.model.LandeMex
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setGradientBackground
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.glide.GlideUtils
import feed.fifteen.cache.FeedType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

/**
 * Row type comes from each LandeMex's feed_type, but the question and interest rows draw their
 * content from the separate questions and interests lists, not from the item itself.
 */
class LandeMexAdapter2(private val listener: BoardClickListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val DIFF_CALLBACK = LandeMexDiffCallback2()
    }

    /**
     * Replaced whole by setQuestions; every question row binds from this one list rather than from
     * its own item.
     */
    internal var questions: List<TelteVoQuestion> = mutableListOf()
    /**
     * Replaced whole by setInterests and read by the interest row each time it binds.
     */
    internal var interests: List<Interest> = mutableListOf()
    /**
     * Backs getItemCount and the row types; setData and addData change it in place rather than
     * reassigning it.
     */
    private var items: ArrayList<LandeMex> = arrayListOf()

    /**
     * The question row reads this while binding to show or hide its answer button, so a change
     * only appears after that row rebinds, as setUserAuthentication arranges.
     */
    var isAuthentication: Boolean = false

    /**
     * Collects the answer-button click subscriptions from the question and interest rows; it is
     * created on first use and shared by every holder of this adapter.
     */
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Replaces the contents with the given entries, and a null list leaves the adapter empty;
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun setData(items: List<LandeMex>?) {
        Timber.d("setData : $items")
        this.items.clear()
        items?.let {
            this.items.addAll(items)
        }
        notifyDataSetChanged()
    }

    fun addData(items: List<LandeMex>?) {
        Timber.d("setData : $items")
        val prevCount = this.items.size
        items?.let {
            this.items.addAll(items)
        }
        // Example: with 10 rows, adding 5 calls notifyItemRangeInserted(10, 5); a null list gives
        // a count of 0.
        notifyItemRangeInserted(prevCount, this.items.size - prevCount)
    }
    /**
     * Each new InterestAdapter receives this id, and the interest strip scrolls to it; it is read
     * at bind time, so a new value shows only after the interest row rebinds.
     */
    var selectedInterestId: Long = -1L
    fun setInterests(interestList: List<Interest>){
        this.interests = interestList
        // Only position 1 is refreshed, so the new list appears at once only when the interest row
        // is at index 1; the guard skips the refresh while the feed is empty.
        if(itemCount > 0){
            notifyItemChanged(1)
        }
    }
    fun setQuestions(telteVoQuestion: List<TelteVoQuestion>){
        this.questions = telteVoQuestion
        // Only position 0 is refreshed, so new questions appear at once only when the question row
        // is first in items.
        if(itemCount > 0){
            notifyItemChanged(0)
        }
    }
    fun setUserAuthentication(isAuth:Boolean){
        this.isAuthentication = isAuth
        // Position 0 is refreshed because the question row's answer button reads isAuthentication
        // while binding.
        if(itemCount > 0){
            notifyItemChanged(0)
        }
    }

    override fun getItemCount() = items.size
    /**
     * Maps feed_type to a FeedType ordinal, which onCreateViewHolder compares against; any other
     * value, including a null feed_type, becomes a board row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item?.feed_type) {
            FeedType.INTERESTS.type->{
                FeedType.INTERESTS.ordinal
            }
            FeedType.QUESTIONS.type->{
                FeedType.QUESTIONS.ordinal
            }
            else -> {
                FeedType.BOARD.ordinal
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is TelteVoViewHolder) {
            holder.bind(questions)
        } else if (holder is InterestViewHolder) {
            holder.bind(interests)
        } else if (holder is BoardViewHolder) {
            // A board row whose board is null is not bound, so a recycled holder keeps whatever
            // the previous item showed.
            item?.let {boardHolder->
                boardHolder.board?.let { holder.bind(it,position)}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FeedType.QUESTIONS.ordinal) {
            TelteVoViewHolder(parent,listener)
        } else if(viewType == FeedType.INTERESTS.ordinal) {
            InterestViewHolder(parent,listener)
        }else{
            BoardViewHolder(parent, listener)
        }
    }

    private fun applyItemStyle(context: Context, itemView: View) {
        itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_200))
        itemView.setPadding(getDp(0), 0, getDp(0), getDp(1))
    }

    /**
     * Example: listOf("a", "b") prints as "[a, b]", the brackets are stripped to "a, b", and that
     * text goes to toTagBySplitComma; null tags give null.
     */
    private fun formatTags(tags:List<String>?) : String? {
        tags?.let {
            var str = tags.toString().removePrefix("[").removeSuffix("]")
            return str.toTagBySplitComma()
        }?: run {
            return null
        }
    }

    inner class BoardViewHolder(parent: ViewGroup, val listener: BoardClickListener?)
        : RecyclerView.ViewHolder(parent.inflate(R.layout.item_small_fifteen_qna)){
        private val clickDisposables = CompositeDisposable()
        fun bind(board: Board, position: Int) {
            board.let { qna->
                with(itemView){
                    GlideUtils.loadImage(findViewById<ImageView>(R.id.iv_label), LabelType.FIFTEEN_QNA.labelDrawableRes)
                    findViewById<TextView>(R.id.tv_label_name).text = LabelType.FIFTEEN_QNA.labelName
                    findViewById<TextView>(R.id.tv_user_name).text = qna.nickname
                    // When board_tags is null the tag view is not touched, so it can keep text and
                    // visibility from the previously bound board.
                    qna.board_tags?.let {
                        findViewById<TextView>(R.id.tv_tag).text = formatTags(it)
                        findViewById<TextView>(R.id.tv_tag).visibility = if(it.isNotEmpty()){ View.VISIBLE }else{ View.GONE }
                    }

                    applyItemStyle(context, findViewById<ConstraintLayout>(R.id.container))

                    // Types other than "text" and "fifteen", or a missing qna_detail, change
                    // neither iv_image nor the text panel, which keep their earlier state.
                    when (qna.qna_detail?.qna_type) {
                        "text" -> bindTextQna(qna)
                        "fifteen" -> {
                            findViewById<ImageView>(R.id.iv_image).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.cl_text_review_large).visibility = View.GONE

                            // A thumbnail with 6dp rounded corners loads only when the first
                            // attachment is a VideoAttachment with a non-empty thumbUrl; otherwise
                            // the image view keeps its previous content.
                            qna.attachments?.let { attachments ->
                                attachments.firstOrNull()?.let { attachment ->
                                    if (attachment is VideoAttachment) {
                                        attachment.thumbUrl?.let { thumbUrl ->
                                            if (thumbUrl.isNotEmpty()) {
                                                GlideUtils.loadRoundedImage(
                                                    this.findViewById<ImageView>(R.id.iv_image),
                                                    R.drawable.ic_img_module_type_a_default,
                                                    thumbUrl,
                                                    getDp(6)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The title fills a format string; an empty title makes the view INVISIBLE so
                    // its space is kept, and a null title leaves the view as it was.
                    qna.title?.let { title ->
                        findViewById<TextView>(R.id.tv_content).text = String.format(this@with.context.getString(R.string.photo_qna_content_blank), title)
                        findViewById<TextView>(R.id.tv_content).visibility = if (title.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                    }
                    findViewById<TextView>(R.id.tv_view_count).text = qna.view_count.toLikeCount()


                    // Every bind replaces this holder's previous click subscription.
                    clickDisposables.clear()
                    // Taps anywhere on the card pass through filterRapidClicks, then this holder,
                    // the board and the position at bind time go to BoardItemClickHandler.
                    clickDisposables += clicks()
                        .filterRapidClicks {
                            BoardItemClickHandler(this@BoardViewHolder,qna,position).invoke()
                        }
                }

            }

        }

        /**
         * Hides the image, then shows the large text panel with the body on the gradient. A null
         * gradient returns right after hiding the image, so the panel keeps its earlier visibility
         * and text.
         */
        private fun bindTextQna(qna: Board) {
            with(itemView){
                val card = findViewById<ImageView>(R.id.iv_image)
                card.visibility = View.GONE
                val gradient = qna.gradient?:return
                with(findViewById<ConstraintLayout>(R.id.cl_text_review_large)) {
                    visibility = View.VISIBLE
                    setGradientBackground(gradient)
                }
                findViewById<AppCompatTextView>(R.id.tv_text_review_contents_large).text = qna.body
            }
        }
    }
    /**
     * Binds the whole question list into one row, which collapses to GONE when the list is empty.
     */
    inner class TelteVoViewHolder(parent: ViewGroup, val listener: BoardClickListener?)
        : RecyclerView.ViewHolder(parent.inflate(R.layout.item_fifteen_qna_module_photo_qna)){
        fun bind(questions: List<TelteVoQuestion>) {
            with(itemView) {
                visibility = if (questions.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                findViewById<ConstraintLayout>(R.id.layout_answer_title).run {
                    findViewById<TextView>(R.id.tv_title).text = context.getString(R.string.photo_qna)
                    findViewById<ConstraintLayout>(R.id.btn_answer).visibility = if(isAuthentication){View.VISIBLE}else{View.GONE}
                    // Each bind adds one more subscription to the adapter-wide disposables; a tap
                    // calls onTelteVoAnswerClick on the listener if one is set.
                    disposables += findViewById<ConstraintLayout>(R.id.btn_answer).clicks()
                        .filterRapidClicks { listener?.onTelteVoAnswerClick() }
                }


                with(findViewById<RecyclerView>(R.id.recycler_question_list)) {
                    // A new TelteVoAdapter is built and attached on every bind, so the nested list
                    // shows the questions passed in.
                    val adapter = TelteVoAdapter(listener)
                    adapter.setData(questions)
                    this.adapter = adapter

                    // Checking the count keeps a rebind from stacking another margin decoration on
                    // the same nested list.
                    if(itemDecorationCount == 0) {
                        addItemDecoration(
                            ItemMarginDecoration(
                                itemView.context,
                                R.dimen.question_module_start_end_margin
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Binds the interest list into one row and collapses it when the list is empty; unlike the
     * question row, its answer button is always visible and reports onQnaAnswerClick.
     */
    inner class InterestViewHolder(parent: ViewGroup, val listener: BoardClickListener?)
        : RecyclerView.ViewHolder(parent.inflate(R.layout.item_fifteen_qna_module_interest)){
        fun bind(interests: List<Interest>) {
            with(itemView) {
                visibility = if (interests.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                findViewById<ConstraintLayout>(R.id.layout_answer_title).run {
                    findViewById<TextView>(R.id.tv_title).text = context.getString(R.string.qna)
                    findViewById<ConstraintLayout>(R.id.btn_answer).visibility = View.VISIBLE
                    disposables += findViewById<ConstraintLayout>(R.id.btn_answer).clicks()
                        .filterRapidClicks {
                            listener?.onQnaAnswerClick()
                        }
                }

                with(findViewById<RecyclerView>(R.id.recycler_interest)) {
                    itemView.visibility = if (interests.isNotEmpty()) View.VISIBLE else View.GONE
                    // The adapter is rebuilt on every bind with the current selectedInterestId, so
                    // it picks up the latest selection.
                    val adapter = InterestAdapter(selectedInterestId,listener)
                    adapter.setData(interests)
                    this.adapter = adapter
                    // Scroll to the currently selected interest
                    scrollToPosition(interests.indexOfFirst { it.id == selectedInterestId })
                }
            }
        }
    }

}
