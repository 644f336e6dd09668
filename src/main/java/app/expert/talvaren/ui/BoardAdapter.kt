/*
 * Shows a user's profile row followed by that user's boards in a RecyclerView, or by a question
 * card when there are no boards. setItems replaces the board list and the user together and
 * redraws everything. getItemCount and getItemViewType derive the rows from those two fields, and
 * onCreateViewHolder and onBindViewHolder map each position to one of three holders. Holder click
 * streams are subscribed into the CompositeDisposable passed in, so disposing it ends them, and
 * clicks go to the optional ExpertClickListener.
 */
package app.expert.talvaren.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.expert.feed.ExpertClickListener
import app.expert.feed.QnaSmallCardViewHolder
import androidx.core.view.isVisible
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setAvatarImage
import com.peldenix.gdny.util.extensions.toLikeCount
import com.peldenix.gdny.util.extensions.toTagBySplitComma
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.item_expert_qna_profile.view.*
import kotlinx.android.synthetic.main.item_expert_qna_question_card.view.iv_icon
import kotlinx.android.synthetic.main.item_expert_qna_question_card.view.tv_question
import timber.log.Timber

/**
 * The disposable is shared by every holder this adapter creates; with a null listener, clicks are
 * still consumed but reach no one.
 */
class BoardAdapter(private val disposable: CompositeDisposable, val listener: ExpertClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Boards in display order; boards[i] is shown at position i + 1 because position 0 is the
     * profile.
     */
    private val boards = mutableListOf<Board>()
    /**
     * Stays null until setItems is first called; while null, the profile row is created but left
     * unbound.
     */
    private var currentUser: User? = null

    // Position 0 is the profile, position 1 the question card or the first board
    override fun getItemViewType(position: Int): Int = if (position == 1 && emptyPlaceholderCount() > 0) -1 else position

    /**
     * Example: a user with three boards gives 1 + 0 + 3 = 4 rows; a user with no boards gives 1 +
     * 1 + 0 = 2, the profile and the question card.
     */
    override fun getItemCount(): Int = hasUserCount() + emptyPlaceholderCount() + boards.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is QnaSmallCardViewHolder) {
            // Position p shows boards[p - 1], so position 2 shows boards[1]; each bind creates a
            // new BoardClickHandler around this adapter.
            holder.bind(boards[position - 1], BoardClickHandler(this))
        } else if (holder is ProfileViewHolder) {
            currentUser?.let {
                holder.bind(it, listener)
            }
        } else if (holder is BoardQuestionCardViewHolder) {
            currentUser?.let {
                // The question card is bound only at position 1, and always as the QUESTION type.
                if (position == 1) {
                    holder.bind(it, BoardQuestionCardViewHolder.BoardCardType.QUESTION, listener)
                }
            }
        }
    }

    /**
     * viewType 0 is always the profile, -1 is the card shown when there are no boards and 1 is
     * the first board; higher values are boards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Board rows use their position as viewType, so each board position has its own type and
        // RecyclerView reuses a board holder only at that same position.
        return when (viewType) {
            -1 -> BoardQuestionCardViewHolder(parent, disposable)
            0 -> ProfileViewHolder(parent, disposable)
            1 -> {
                // Decided from the board list at creation time: with no boards, viewType 1 gets
                // the question card.
                if (emptyPlaceholderCount() > 0) {
                    BoardQuestionCardViewHolder(parent, disposable)
                } else {
                    QnaSmallCardViewHolder(parent, disposable)
                }
            }
            else -> {
                QnaSmallCardViewHolder(parent, disposable)
            }
        }

    }

    /**
     * Replaces all boards and the user at once; notifyDataSetChanged rebinds every row, so the
     * position-to-board mapping is recomputed.
     */
    fun setItems(newItems: List<Board>, user: User) {
        this.boards.clear()
        this.boards.addAll(newItems)
        currentUser = user
        notifyDataSetChanged()
    }

    inner class ProfileViewHolder(parent: ViewGroup, private val disposable : CompositeDisposable) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_expert_qna_profile)) {
        /**
         * Holds only the subscriptions from the latest bind, as a child of the shared disposable.
         */
        private var bindings = CompositeDisposable()

        /**
         * Each call subscribes four click streams into a child of the shared disposable; rebinding
         * a recycled holder disposes the ones from the previous bind.
         */
        fun bind(item: User, listener: ExpertClickListener?) {
            // Removing the child from the shared composite also disposes it, which ends the
            // previous bind's click subscriptions.
            disposable.remove(bindings)
            // The new child is registered with the shared composite, so disposing the adapter's
            // disposable also ends these subscriptions.
            bindings = CompositeDisposable().also { disposable += it }
            itemView.iv_profile.setAvatarImage(item.avatar)
            bindings += itemView.iv_profile.clicks().filterRapidClicks()
                    .subscribe({
                        listener?.onGoProfileClick(item)
                    }, { Timber.e(it) })

            // The follow icon is hidden only when bookmarked is true; a null current_user_actions
            // or bookmarked leaves it visible.
            itemView.iv_follow.visibility = if (item.current_user_actions?.bookmarked ?: false) View.GONE else View.VISIBLE
            bindings += itemView.iv_follow.clicks().filterRapidClicks()
                    .subscribe({
                        // The icon is hidden once the click is handed on, even with no listener;
                        // the lambda given to onFollowClick lets the listener show it again.
                        listener?.onFollowClick(item.id) {
                            itemView.iv_follow?.let { it.isVisible = true }
                        }
                        itemView.iv_follow?.let { it.isVisible = false }
                    }, { Timber.e(it) })

            bindings += itemView.layout_go_profile.clicks().filterRapidClicks()
                    .subscribe({
                        listener?.onGoProfileClick(item)
                    }, { Timber.e(it) })

            // A non-null position hides the go-profile layout and fills the tag from the
            // comma-split position; with no position, the layout is shown instead.
            val position = item.position
            if (position != null) {
                itemView.layout_go_profile?.let { it.isVisible = false }
                itemView.tv_tag?.text = position.toTagBySplitComma()
            } else {
                itemView.layout_go_profile?.let { it.isVisible = true }
            }

            bindings += itemView.tv_tag.clicks().filterRapidClicks()
                    .subscribe({
                        listener?.onGoProfileClick(item)
                    }, { Timber.e(it) })

            // thanks_point is formatted by toLikeCount before it is placed in
            // profile_thanks_format.
            itemView.tv_thanks.text = itemView.context.getString(R.string.profile_thanks_format, item.thanks_point.toLikeCount())
        }
    }

    // One card slot is shown when there are no boards
    private fun emptyPlaceholderCount(): Int = if (boards.isEmpty()) 1 else 0

    /**
     * 1 once setItems has supplied a user, else 0; this adds the profile row to the count.
     */
    private fun hasUserCount(): Int = if (currentUser != null) 1 else 0

    /**
     * Not an inner class, so it cannot reach the adapter's fields and gets the disposable through
     * its constructor.
     */
    class BoardQuestionCardViewHolder(parent: ViewGroup, private val disposable : CompositeDisposable)
        : RecyclerView.ViewHolder(parent.inflate(R.layout.item_expert_qna_question_card)) {

        /**
         * Selects the icon, texts and color set in bind, and the listener method called on click.
         */
        enum class BoardCardType {
            QUESTION,
            DIRECT_MESSAGE,
        }

        fun bind(user: User,
                 cardType: BoardCardType,
                 listener: ExpertClickListener?) {
            when (cardType) {
                BoardCardType.QUESTION -> {
                    itemView.iv_icon.setImageResource(R.drawable.ic_card_name_question)
                    itemView.tv_question.text = itemView.context.getString(R.string.title_qna_ask_problem)
                    itemView.tv_question?.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_f88312))
                    itemView.tv_tag.text = itemView.context.getString(R.string.ask_question_direct)
                }

                BoardCardType.DIRECT_MESSAGE -> {
                    itemView.iv_icon.setImageResource(R.drawable.ic_card_name_1_1_chat_s)
                    itemView.tv_question.text = itemView.context.getString(R.string.expert_feed_qna_default_dm_card_title)
                    itemView.tv_question?.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_ff63bc))
                    itemView.tv_tag.text = itemView.context.getString(R.string.expert_feed_qna_default_dm_card_guide)
                }
            }

            // Each bind adds another click subscription to the shared composite; the click branch
            // uses the cardType captured by this bind.
            disposable += itemView.clicks()
                .filterRapidClicks()
                .subscribe {
                    when (cardType) {
                        BoardCardType.QUESTION -> listener?.onGoQuestionClick(user)
                        BoardCardType.DIRECT_MESSAGE -> listener?.onDirectMessageClick(user)
                    }
                }
        }
    }
}
