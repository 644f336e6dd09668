/*
 * Deferred action that opens the add-timeline screen with the fragment's quest id and the loaded
 * quest name.
 */
package com.peldenix.gdny.quest.detail.ui.info

import com.peldenix.gdny.quest.detail.function.addTimeLine

class AddTimelineAction constructor(
    val owner: JoinCheckClickListener
): () -> Unit {
    override fun invoke() {
        owner.fragment.activity.apply {
            addTimeLine(
                this,
                owner.fragment.questId,
                owner.fragment.detailViewModel.questInfo.value?.name
            )
        }
    }
}
