/*
 * Reloads the quest home types through the fragment's view model when the user pulls to refresh.
 */
package com.peldenix.gdny.quest.home.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeRefreshListener(private val fragment: QuestHomeFragment): SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.fetchQuestHomeTypes()
    }
}
