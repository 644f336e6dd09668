/*
 * Passes each board list emitted by the observed timeline data to the fragment, which keeps only
 * the notices and fills the adapter.
 */
package com.peldenix.gdny.quest.timeline.ui

import androidx.lifecycle.Observer

import com.peldenix.gdny.repository.common.model.Board

internal class BoardListObserver(private val fragment: NoticeTimelineFragment): Observer<List<Board>> {
    override fun onChanged(boards: List<Board>) {
        fragment.showNoticeBoards(boards)
    }
}
