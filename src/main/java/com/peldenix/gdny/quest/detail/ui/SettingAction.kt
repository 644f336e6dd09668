/*
 * Opens the quest settings screen with the current chat info, and does nothing while questChatInfo
 * holds no value.
 */
package com.peldenix.gdny.quest.detail.ui

import com.peldenix.gdny.quest.detail.function.showSetting

class SettingAction(private val parent: ToolbarMenuListener): ()->Unit{

    override fun invoke() {
        parent.fragment.detailViewModel.questChatInfo.value?.also {
            showSetting(parent.fragment.activity, parent.fragment.questId, it)
        }
    }
}
