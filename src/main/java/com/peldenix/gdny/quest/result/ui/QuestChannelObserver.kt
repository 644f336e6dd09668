/*
 * Passes each quest channel the view model emits to the fragment, which fills the header texts.
 */
package com.peldenix.gdny.quest.result.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Channel

internal class QuestChannelObserver(private val fragment: QuestResultFragment): Observer<Channel> {
    override fun onChanged(channel: Channel) {
        fragment.showQuestInfo(channel)
    }

}
