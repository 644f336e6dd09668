/*
 * Hands each board list to the fragment twice, first to show the notice and then the timeline
 * boards.
 */
package com.peldenix.gdny.quest.detail.ui.info

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.common.model.Board

class BoardListObserver constructor(
    val fragment: QuestTimelineFragment
): Observer<List<Board>> {
    override fun onChanged(list: List<Board>) {
        fragment.showNotice(list)
        fragment.showTimeLineBoards(list)
    }
}
