/*
 * Forwards each Channel the quest LiveData emits to the fragment's renderChannel, which fills the
 * header views.
 */
package com.peldenix.gdny.quest.result.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Channel

internal class ChannelObserver(private val fragment: QuestReviewFragment) : Observer<Channel> {
    override fun onChanged(channel: Channel) {
        channel.apply {
            fragment.renderChannel(this)
        }
    }
}
