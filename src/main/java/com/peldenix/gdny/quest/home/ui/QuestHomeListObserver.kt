/*
 * Pushes each new list of quest home items into the fragment's adapter and redraws every row.
 * Nothing happens while the adapter is null.
 */
package com.peldenix.gdny.quest.home.ui

import androidx.lifecycle.Observer
import com.peldenix.gdny.quest.home.item.BaseQuestHomeItemModel

class QuestHomeListObserver(private val fragment: QuestHomeFragment): Observer<List<BaseQuestHomeItemModel>> {

    override fun onChanged(items: List<BaseQuestHomeItemModel>?) {

        fragment.questHomeNewAdapter?.setItems(items!!)
        fragment.questHomeNewAdapter?.notifyDataSetChanged()
    }
}
