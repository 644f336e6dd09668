/*
 * Passes each Channel value that the observed LiveData emits to the fragment's bindChannel.
 */
package com.peldenix.gdny.quest.join.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Channel

class ChannelReadyObserver(
        private val fragment: QuestJoinFragment
): Observer<Channel> {
    override fun onChanged(t: Channel) {
        fragment.bindChannel(t)
    }

}
