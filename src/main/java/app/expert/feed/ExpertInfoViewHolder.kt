/*
 * Binds one expert's card: name, optional introduction, and one RecyclerView that shows either Q&A
 * boards or tutoring classes and meets. Each bind builds both adapters, shows the one chosen by
 * showTalvaren, and installs a TabCheckListener holding them so radio changes swap the list
 * without rebinding. The one-to-one button label follows the visible tab, and its click
 * subscription lives in the caller's CompositeDisposable.
 */
package app.expert.feed

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.decoration.LastItemDecoration
import app.expert.talvaren.ui.BoardAdapter
import app.expert.talvaren.ui.TutoringMeetAdapter

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import kotlinx.android.synthetic.main.item_expert_info.view.*

class ExpertInfoViewHolder(parent: ViewGroup, val localRepository: LocalRepository, private val disposable: CompositeDisposable, private val showTalvaren: Boolean = false) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_expert_info)) {

    // Selects the starting tab from showTalvaren and resets the button text to the question label.
    private fun initTabs() = with(itemView) {
        tv_one_to_one?.setText(context.getString(R.string.expert_feed_go_question))
        rg_tab.check(if(showTalvaren) rb_talvaren.id else rb_qna.id)

    }

    fun bind(item: User, listener: ExpertClickListener?) = with(itemView) {
        initTabs()

        tv_user_name?.text = item.nickname
        tv_introduction?.text = item.introduction

        // An empty or null introduction hides the view so it takes no space.
        if (item.introduction.isNullOrEmpty()) {
            tv_introduction.visibility = View.GONE
        } else {
            tv_introduction.visibility = View.VISIBLE
        }

        recycler_expert.scrollTo(0, 0)

        // New adapters on every bind, so a recycled holder does not reuse the previous expert's
        // lists; the Q&A adapter is filled only when fifteen_answers is non-null.
        val qnAAdapter = BoardAdapter(disposable, listener)
        val talvarenAdapter = TutoringMeetAdapter(localRepository, disposable, listener)
        item.fifteen_answers?.run {
            qnAAdapter.setItems(this, item)
        }

        talvarenAdapter.setItems(item.study_classes, item.meets, item)

        // Added only once per RecyclerView; without the count check, every rebind of a recycled
        // holder would stack another end margin.
        if ((recycler_expert?.itemDecorationCount ?: 0) == 0) {
            recycler_expert?.addItemDecoration(LastItemDecoration(0,
                    itemView.resources.getDimension(R.dimen.expert_qna_n_consulting_in_feed_end_margin).toInt() , 0, 0))
        }

        // 1:1 닶변의 설렉트된 탭에 따라 버튼 text 변경
        if (showTalvaren) {
            showTalvarenTab(talvarenAdapter, item)
        } else if (!showTalvaren) {
            // qna mode
            showQnATab(qnAAdapter, item)
        }

        // The listener captures this bind's adapters and user, replacing any listener set by an
        // earlier bind.
        rg_tab?.let { it.setOnCheckedChangeListener(TabCheckListener(qnAAdapter, talvarenAdapter, this@ExpertInfoViewHolder, item, listener)) }

        // Rapid repeat taps are filtered out, and stream errors are only logged through
        // ErrorLogConsumer.
        disposable += card_one_to_one_dm.clicks()
                .filterRapidClicks()
                .subscribe(OneToOneClickConsumer(itemView, this@ExpertInfoViewHolder, item, listener), ErrorLogConsumer)

    }

    // Called from bind and from TabCheckListener; the question label goes with the Q&A tab, the
    // chatting label with the talvaren tab.
    internal fun showQnATab(qnaAdapter: BoardAdapter, user: User) = with(itemView) {
        recycler_expert?.adapter = qnaAdapter
        tv_one_to_one?.text = context.getString(R.string.expert_feed_go_question)
    }

    internal fun showTalvarenTab(talvarenAdapter: TutoringMeetAdapter, user: User) = with(itemView){
        recycler_expert?.adapter = talvarenAdapter
        tv_one_to_one?.text = context.getString(R.string.expert_feed_go_chatting)
    }
}
