/*
 * When a tab is selected, sets the Q&A list's answer mode from the tab position and reloads the
 * list. Reselecting or leaving a tab does nothing.
 */
package com.peldenix.gdny.mypage.qna

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val fragment: AskQnAListFragment) : TabLayout.OnTabSelectedListener{
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

        // Tab order: all, unanswered, answered (any other position falls back to answered)
        when(tab?.position) {
            0 -> fragment.viewModel.mode = AskQnAListViewModel.AnswerMode.ALL.type
            1 -> fragment.viewModel.mode = AskQnAListViewModel.AnswerMode.ANSWERING.type
            else -> fragment.viewModel.mode = AskQnAListViewModel.AnswerMode.ANSWERED.type
        }

        // Runs after mode is written, so anything that reads mode during the reload sees the new
        // tab's value.
        fragment.viewModel.refresh()


    }

}
