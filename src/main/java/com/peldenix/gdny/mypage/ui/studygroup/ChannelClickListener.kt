/*
 * Opens the quest detail screen for a clicked channel with request code 1, so MadeGroupsFragment
 * can reload when that screen reports a shut-down lounge; other item types are ignored.
 */
package com.peldenix.gdny.mypage.ui.studygroup

import app.meet.content.ItemClickListener
import com.peldenix.gdny.quest.detail.ui.newIntentForQuestDetailActivity
import com.peldenix.gdny.repository.common.model.Channel

class ChannelClickListener(private val fragment: MadeGroupsFragment) : ItemClickListener {
    override fun <T> onItemClick(data: T) {
        when (data) {
            is Channel -> fragment.activity?.let {
                fragment.startActivityForResult(it.newIntentForQuestDetailActivity(data.id), 1)
            }
        }
    }
}
