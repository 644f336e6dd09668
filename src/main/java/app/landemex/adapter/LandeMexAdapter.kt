/*
 * Renders a paged feed of LandeMex items in a RecyclerView with three row kinds: a photo-QNA
 * question module, an interest module and board rows. getItemViewType maps each item's feed_type
 * to a FeedType ordinal, onCreateViewHolder turns that ordinal into a holder, and onBindViewHolder
 * fills the holder. The two module rows take their data from lists set through setQuestions and
 * setInterests, not from the paged item, and those setters rebind positions 0 and 1. Each holder
 * keeps one click subscription, which is swapped on every bind inside the adapter's shared
 * CompositeDisposable. Clicks reach the optional BoardClickListener.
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
import androidx.paging.PagedListAdapter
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
import com.peldenix.gdny.util.getDp
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setGradientBackground
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import com.peldenix.gdny.util.glide.GlideUtils
import feed.fifteen.cache.FeedType
import feed.fifteen.cache.FeedType.BOARD
import feed.fifteen.cache.FeedType.INTERESTS
import feed.fifteen.cache.FeedType.QUESTIONS
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

/**
 * A null listener leaves every row clickable, but its clicks then do nothing.
 */
class LandeMexAdapter constructor(private val listener: BoardClickListener? = null) :
    PagedListAdapter<LandeMex, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Holds the click subscriptions of all holders, and is created when the first bind subscribes
     * a click.
     */
    private val disposables by lazy { CompositeDisposable() }

    /** Releases a view's click subscription of its previous bind and keeps the new one in its place. */
    private fun replaceClickSubscription(previous: Disposable?, subscription: Disposable): Disposable {
        // CompositeDisposable.remove also disposes the old subscription, so a recycled view stops
        // running the click handler of the item it showed before.
        previous?.let { disposables.remove(it) }
        disposables += subscription
        return subscription
    }

    /**
     * The interest row reads this list on bind, and replacing it leaves the paged list unchanged.
     */
    private var interests: List<Interest> = mutableListOf()

    /**
     * The photo-QNA row reads this list on bind, and replacing it leaves the paged list unchanged.
     */
    private var questions: List<TelteVoQuestion> = mutableListOf()

    /**
     * This id is passed to InterestAdapter and scrolled to; -1 is the starting value before any
     * selection is made.
     */
    var selectedInterestId: Long = -1L

    /**
     * Decides whether the photo-QNA answer button is shown; setting it directly does not redraw
     * row 0, while setUserAuthentication does.
     */
    var isAuthentication = false

    /**
     * RecyclerView 다시 그리기
     */
    fun setInterests(interestList: List<Interest>) {
        interests = interestList
        // Only the interest row at position 1 is rebound; the guard skips the notify while the
        // list is empty.
        if (itemCount > 0) notifyItemChanged(1)
    }

    fun setQuestions(telteVoQuestion: List<TelteVoQuestion>) {
        questions = telteVoQuestion
        // The photo-QNA row sits at position 0, so only that row is rebound.
        if (itemCount > 0) notifyItemChanged(0)
    }

    fun setUserAuthentication(authenticated: Boolean) {
        this.isAuthentication = authenticated
        // Authentication only affects the answer button in row 0, hence the single notify.
        if (itemCount > 0) notifyItemChanged(0)
    }

    /**
     * index 0에는 visibility 상태인 포토QNA, 1에는 Interests
     */
    private fun adjustPosition(position: Int): Int {
        // Only an interests row shifts the index. For example, a board at adapter position 5 is
        // reported as 4 when such a row exists, and as 5 otherwise. The whole loaded list is
        // searched on each call.
        val exist = currentList?.find { it.feed_type == FeedType.INTERESTS.type } != null
        return if (exist) position.dec() else position
    }

    private fun List<String>?.toTagString(): String? {
        return this?.let {
            // List.toString gives "[a, b]", and stripping the brackets leaves "a, b" for
            // toTagBySplitComma; a null list yields null.
            it.toString().removePrefix("[").removeSuffix("]").toTagBySplitComma()
        }
    }

    private fun applyItemStyle(context: Context, view: View) {
        view.apply {
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.grey_200
                )
            )
            // Only the bottom padding gets a 1dp value: the sides pass 0.getDp() and the top
            // passes 0.
            setPadding(
                0.getDp(),
                0,
                0.getDp(),
                1.getDp()
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item (a paging placeholder) or any unmatched type, such as "Media", falls to
        // BOARD; for example, "interests" yields INTERESTS.ordinal.
        return when (getItem(position)?.feed_type) {
            INTERESTS.type -> INTERESTS.ordinal
            QUESTIONS.type -> QUESTIONS.ordinal
            else -> BOARD.ordinal
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This must stay the inverse of getItemViewType, because the ordinal chosen there picks
        // the holder here.
        return when (viewType) {
            QUESTIONS.ordinal -> TelteVoViewHolder(parent, listener)
            INTERESTS.ordinal -> InterestViewHolder(parent, listener)
            else -> BoardViewHolder(parent, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val feed = getItem(position)
        when (holder) {

            /** Photo QNA */
            is TelteVoViewHolder -> {
                // The module holders ignore the item at this position and bind the list held by
                // the adapter instead.
                holder.bind(questions)
            }

            /** Interests */
            is InterestViewHolder -> {
                holder.bind(interests)
            }

            /** Boards */
            is BoardViewHolder -> feed?.board?.let {
                // This is skipped when the item is a placeholder or has no board, and the holder
                // then keeps showing what it last bound.
                holder.bind(it, position)
            }
        }
    }

    /**
     * Photo QNA
     */
    inner class TelteVoViewHolder(parent: ViewGroup, val listener: BoardClickListener?) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_fifteen_qna_module_photo_qna)) {

        /**
         * Keeps the click subscription from this holder's latest bind so that the next bind can
         * release it.
         */
        private var clickDisposable: Disposable? = null

        fun bind(questions: List<TelteVoQuestion>) {

            // An empty question list collapses the whole row with GONE, so it takes up no space.
            itemView.visibility = if (questions.isNotEmpty()) View.VISIBLE else View.GONE

            itemView.findViewById<ConstraintLayout>(R.id.layout_answer_title).apply {
                findViewById<TextView>(R.id.tv_title).apply {
                    text = context.getString(R.string.photo_qna)
                }
                findViewById<ConstraintLayout>(R.id.btn_answer).apply {
                    // The answer button only appears for an authenticated user, read from the
                    // outer adapter at bind time.
                    visibility = if (isAuthentication) View.VISIBLE else View.GONE
                }
                // The subscription of the previous bind of this view is released first.
                clickDisposable = replaceClickSubscription(clickDisposable, findViewById<ConstraintLayout>(R.id.btn_answer)
                    .clicks()
                    .filterRapidClicks {
                        listener?.onTelteVoAnswerClick()
                    })
            }

            itemView.findViewById<RecyclerView>(R.id.recycler_question_list)
                .apply {
                    // A fresh nested adapter is built on every bind, so the inner list always
                    // reflects the questions passed in.
                    val questionAdapter = TelteVoAdapter(listener)
                    questionAdapter.setData(questions)
                    adapter = questionAdapter
                    // Decorations pile up on a reused view, so the count check adds the margin
                    // only once per view.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(ItemMarginDecoration(itemView.context, R.dimen.question_module_start_end_margin))
                    }
                }
        }
    }

    /**
     * Interests
     */
    inner class InterestViewHolder(parent: ViewGroup, val listener: BoardClickListener?) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_fifteen_qna_module_interest)) {

        private var clickDisposable: Disposable? = null

        fun bind(interests: List<Interest>) {

            itemView.visibility = if (interests.isNotEmpty()) View.VISIBLE else View.GONE

            itemView.findViewById<ConstraintLayout>(R.id.layout_answer_title).apply {
                findViewById<TextView>(R.id.tv_title).apply {
                    text = context.getString(R.string.qna)
                }
                findViewById<ConstraintLayout>(R.id.btn_answer).apply {
                    // Unlike the photo-QNA button, this button is shown whether or not the user is
                    // authenticated.
                    visibility = View.VISIBLE
                }
                clickDisposable = replaceClickSubscription(clickDisposable, findViewById<ConstraintLayout>(R.id.btn_answer)
                    .clicks()
                    .filterRapidClicks {
                        listener?.onQnaAnswerClick()
                    })
            }

            itemView.findViewById<RecyclerView>(R.id.recycler_interest).run {
                itemView.visibility = if (interests.isNotEmpty()) View.VISIBLE else View.GONE
                // The current selected id is passed to a new nested adapter together with the list
                // on each bind.
                val interestAdapter = InterestAdapter(selectedInterestId, listener)
                interestAdapter.setData(interests)
                adapter = interestAdapter
                if (itemDecorationCount == 0) {
                    // This count check follows the same rule as the question list: the 25dp margin
                    // is added only once per reused view.
                    addItemDecoration(ItemMarginDecoration(25.getDp()))
                }

                // When no interest has the selected id, for example the starting -1, indexOfFirst
                // returns -1.
                val index = interests.indexOfFirst { it.id == selectedInterestId }
                scrollToPosition(index)
            }
        }
    }

    /**
     * FIFTEEN QNA Boards
     */
    inner class BoardViewHolder(parent: ViewGroup, val listener: BoardClickListener?) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.item_small_fifteen_qna)) {

        private var clickDisposable: Disposable? = null

        private fun bindTextReview(board: Board?) {
            // The image is hidden first because a text review shows its body instead of a
            // thumbnail.
            itemView.findViewById<ImageView>(R.id.iv_image).visibility = View.GONE
            board?.let {
                when {
                    // Only a board with a gradient gets the large text layout with its gradient
                    // background and body; other boards change nothing here.
                    it.gradient != null -> {
                        itemView.findViewById<ConstraintLayout>(R.id.cl_text_review_large).visibility =
                            View.VISIBLE
                        itemView.findViewById<ConstraintLayout>(R.id.cl_text_review_large).setGradientBackground(
                            it.gradient
                        )
                        itemView.findViewById<AppCompatTextView>(R.id.tv_text_review_contents_large).text =
                            it.body
                    }
                    else -> {}
                }
            }
        }

        fun bind(board: Board, position: Int) {

            // Every board row carries the FIFTEEN_QNA label, whatever the board.
            GlideUtils.loadImage(itemView.findViewById(R.id.iv_label), LabelType.FIFTEEN_QNA.labelDrawableRes)

            itemView.findViewById<TextView>(R.id.tv_label_name).text = LabelType.FIFTEEN_QNA.labelName

            itemView.findViewById<TextView>(R.id.tv_user_name).text = board.nickname

            // When the tags are null the tag view is left untouched, and an empty list hides it.
            board.board_tags?.let {
                itemView.findViewById<TextView>(R.id.tv_tag).apply {
                    text = it.toTagString()
                    visibility = if (it.size > 0) View.VISIBLE else View.GONE
                }
            }

            applyItemStyle(itemView.context, itemView.findViewById(R.id.container))

            // qna_type chooses the media: "fifteen" shows a video thumbnail and "text" shows a
            // text review. Any other value, or null, changes neither view.
            board.qna_detail?.qna_type?.apply {
                when (this) {
                    "fifteen" -> {
                        itemView.findViewById<ImageView>(R.id.iv_image).visibility = View.VISIBLE
                        itemView.findViewById<ConstraintLayout>(R.id.cl_text_review_large).visibility = View.GONE
                        val attachment = board.attachments?.firstOrNull()
                        // An image is loaded only when the first attachment is a video with a
                        // non-empty thumbnail URL; it is rounded by 6dp and uses a default
                        // drawable.
                        if (attachment is VideoAttachment) {
                            attachment.thumbUrl?.apply {
                                if (this.length > 0) {
                                    GlideUtils.loadRoundedImage(
                                        itemView.findViewById(R.id.iv_image),
                                        R.drawable.ic_img_module_type_a_default,
                                        this,
                                        6.getDp()
                                    )
                                }
                            }
                        }
                    }
                    "text" -> bindTextReview(board)
                }
            }

            board.title?.let {
                itemView.findViewById<TextView>(R.id.tv_content).apply {
                    text = String.format(
                        itemView.context.getString(R.string.photo_qna_content_blank),
                        it
                    )
                    // An empty title uses INVISIBLE, so the view still keeps its space, unlike the
                    // GONE used for tags.
                    visibility = if (it.length > 0) View.VISIBLE else View.INVISIBLE
                }
            }

            itemView.findViewById<TextView>(R.id.tv_view_count).text =
                board.view_count.toLikeCount()

            // The position is captured at bind time and adjusted only when the row is clicked.
            clickDisposable = replaceClickSubscription(clickDisposable, itemView.clicks().filterRapidClicks {
                listener?.onBoardClick(board, adjustPosition(position))
            })
        }
    }

    companion object {
        /**
         * One shared callback serves every adapter instance, since it holds no state.
         */
        private val diffCallback = LandeMexDiffCallback()
    }
}
