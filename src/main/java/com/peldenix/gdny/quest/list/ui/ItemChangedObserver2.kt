/*
 * Redraws only the adapter row at each position the observed value emits.
 */
package com.peldenix.gdny.quest.list.ui

import androidx.lifecycle.Observer

internal class ItemChangedObserver2(private val activity: QuestPopularListActivity) : Observer<Int>{

    override fun onChanged(position: Int?) {
        activity.questAdapter?.notifyItemChanged(position!!)
    }
}
