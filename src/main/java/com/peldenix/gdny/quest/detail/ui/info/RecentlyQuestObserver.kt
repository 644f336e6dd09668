/*
 * Forwards recent channel lists to setRecentlyQuest, passing the original list only when
 * takeIfNotEmpty yields a non-null value.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.util.extensions.takeIfNotEmpty

internal class RecentlyQuestObserver(private val fragment: QuestTabInfoFragment) : Observer<List<Channel>> {
    override fun onChanged(t: List<Channel>) {
        t.takeIfNotEmpty()?.run { fragment.setRecentlyQuest(t) }
    }
}
