/*
 * Lists a user's meets and tutorings as rows of one ExpertViewHolder type, or a direct-message
 * card when both lists are empty. setItems replaces both lists and the user, then redraws.
 * getItemCount and getItemViewType choose between card and item rows, and onBindViewHolder maps a
 * position first into meets, then into tutorings. Row and card clicks are forwarded to the
 * optional ExpertClickListener, and card click streams are kept in the CompositeDisposable passed
 * in.
 */
package app.expert.talvaren.ui

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.expert.feed.ExpertClickListener
import app.expert.feed.ExpertViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.domain.Tutoring
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.item_expert_talvaren_question_card.view.*

class TutoringMeetAdapter(val localRepository: LocalRepository,
                          private val disposable: CompositeDisposable,
                          private val listener: ExpertClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Shown after all meets; tutorings[i] is at position meets.size + i.
    private val tutorings = mutableListOf<Tutoring>()
    // Shown first, at positions 0 up to meets.size - 1.
    private val meets = mutableListOf<Meet>()
    // Null until setItems is called; until then the card row exists but stays unbound.
    private var currentUser: User? = null

    // Example: 2 meets and 3 tutorings give 0 + 3 + 2 = 5 rows; with both lists empty there is
    // exactly 1 row, the card.
    override fun getItemCount(): Int = emptyPlaceholderCount() + tutorings.size + meets.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 2 meets and 3 tutorings, position 1 binds meets[1] and position 3 binds tutorings[3
        // - 2] = tutorings[1]; exactly one of the two arguments is non-null.
        if (holder is ExpertViewHolder) {
            // Meets come first, tutorings follow them
            holder.bind(if (meets.size > position) null else tutorings[position - meets.size],
                    if (meets.size > position) meets[position] else null) { tutoring, meet ->
                when {
                    // The click lambda picks the listener method by whichever argument is
                    // non-null.
                    tutoring != null -> listener?.onTutoringItemClick(tutoring)
                    meet != null -> listener?.onConsultingItemClick(meet)
                }
            }
        } else if (holder is QuestionCardViewHolder) {
            currentUser?.let {
                // The card is bound only at position 0, and always as DIRECT_MESSAGE.
                if (position == 0) {
                    holder.bind(it, QuestionCardViewHolder.CardType.DIRECT_MESSAGE, listener)
                }
            }
        }
    }

    // The lone card slot has viewType 1 and every item row has viewType 0.
    override fun getItemViewType(position: Int): Int = if (emptyPlaceholderCount() > 0) 1 else 0

    // Which holder is built depends only on the viewType it is created for.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // getItemViewType here returns only 0 or 1, so both cases are split inside this
            // branch.
            0, 1 -> {
                if (viewType == 1) {
                    QuestionCardViewHolder(parent, disposable)
                } else {
                    ExpertViewHolder(parent, localRepository, disposable)
                }
            }
            else -> ExpertViewHolder(parent, localRepository, disposable)
        }

    }

    // One card slot is shown when there are neither tutorings nor meets
    private fun emptyPlaceholderCount(): Int = if (tutorings.isEmpty() && meets.isEmpty()) 1 else 0

    // A null list is treated as empty; the meets parameter shadows the field, which is why the
    // field is written as this.meets.
    fun setItems(items: List<Tutoring>?, meets: List<Meet>?, user: User) {
        tutorings.clear()
        this.meets.clear()
        items?.let { tutorings.addAll(it) }
        meets?.let { this.meets.addAll(it) }
        currentUser = user
        // Rebinds every row so that positions match the new lists.
        notifyDataSetChanged()
    }

    // Not an inner class, so the disposable comes through the constructor and the listener through
    // bind.
    class QuestionCardViewHolder(parent: ViewGroup, private val disposable : CompositeDisposable)
        : RecyclerView.ViewHolder(parent.inflate(R.layout.item_expert_talvaren_question_card)) {

        /**
         * Selects the icon, texts and label color set in bind, and the listener method called on
         * click.
         */
        enum class CardType {
            QUESTION,
            DIRECT_MESSAGE,
        }

        fun bind(user: User,
                 cardType: CardType,
                 listener: ExpertClickListener?) {
            when (cardType) {
                CardType.QUESTION -> {
                    itemView.iv_card_type_icon.setImageResource(R.drawable.ic_card_name_question)
                    itemView.tv_card_type.text = itemView.context.getString(R.string.title_qna_ask_problem)
                    itemView.tv_card_type.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_ff683b))
                    // Both card types format their title with the user's nickname and set the
                    // price to the free string.
                    itemView.tv_title.text = itemView.context.getString(R.string.ask_question_other_people, user.nickname)
                    itemView.tv_introduction.text = itemView.context.getString(R.string.expert_talvaren_question_card_guide)
                    itemView.tv_price.text = itemView.context.getString(R.string.free)
                }
                CardType.DIRECT_MESSAGE -> {
                    itemView.iv_card_type_icon.setImageResource(R.drawable.ic_card_name_1_1_chat_s)
                    itemView.tv_card_type.text = itemView.context.getString(R.string.expert_feed_qna_default_dm_card_title)
                    itemView.tv_card_type.setTextColor(ContextCompat.getColor(itemView.context, R.color.color_ff63bc))
                    itemView.tv_title.text = itemView.context.getString(R.string.expert_feed_talvaren_default_dm_card_title, user.nickname)
                    itemView.tv_introduction.text = itemView.context.getString(R.string.expert_feed_talvaren_default_dm_card_guide)
                    itemView.tv_price.text = itemView.context.getString(R.string.free)
                }
            }

            // Every bind adds another click subscription to the shared composite; the click
            // handler reads the cardType passed to this bind.
            disposable += itemView.clicks()
                .filterRapidClicks()
                .subscribe {
                    when (cardType) {
                        CardType.QUESTION -> listener?.onGoQuestionClick(user)
                        CardType.DIRECT_MESSAGE -> listener?.onDirectMessageClick(user)
                    }
                }
        }
    }
}
