package com.peldenix.gdny.quest.list.ui

import androidx.lifecycle.Observer

/**
 * Refreshes the adapter item at the changed position.
 */
class ItemChangedObserver<in T>(private val fragment: QuestListFragment) : Observer<Int> {
    /**
     * A null position is ignored.
     */
    override fun onChanged(position: Int?) {
          fragment.questListAdapter.notifyItemChanged(position?:return)
    }
}
