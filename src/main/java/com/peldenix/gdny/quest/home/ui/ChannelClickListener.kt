/*
 * Opens the quest detail screen for the clicked channel's id. It reaches the hosting fragment
 * through the observer that created this listener.
 */
package com.peldenix.gdny.quest.home.ui

import android.view.View
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.repository.common.model.Channel

class ChannelClickListener(private val position: Int, private val channel: Channel, private val observer: RankingChannelsObserver) : View.OnClickListener {

    override fun onClick(view: View) {

        observer.fragment.startActivity(observer.fragment.activity?.newIntentForQuestDetailActivity(channel.id))
    }
}
