/*
 * Handles clicks on channel cards: a bookmark tap toggles the bookmark through the view model and
 * refreshes that row, and an item tap opens that channel's detail screen.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.quest.detail.adapter.ChannelAdapter
import com.peldenix.gdny.quest.detail.adapter.QuestChannelViewHolder
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.repository.common.model.Channel
import io.reactivex.rxkotlin.plusAssign

class ChannelItemClickListener(private val fragment: QuestTabInfoFragment) : ChannelAdapter.OnChannelClickListener {
    /**
     * A missing current_user_actions or bookmarked value counts as not bookmarked.
     */
    override fun onClickBookmark(item: Channel, position: Int, adapter: RecyclerView.Adapter<QuestChannelViewHolder>) {
        // 내 북마크 여부와 반대로 bookmark 호출
        val bool = item.current_user_actions?.bookmarked == true
        fragment.detailViewModel.setBookMarkChannelSubscribe(item, bool)?.subscribe {
            item.current_user_actions?.bookmarked = !bool
            adapter.notifyItemChanged(position)
        }?.let { fragment.disposables += it }
    }

    override fun onClickItem(item: Channel) {
        fragment.startActivity(fragment.context?.newIntentForQuestDetailActivity(item.id))
    }
}
