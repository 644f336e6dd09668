/*
 * Opens the quest edit screen from the fragment's activity; the click does nothing when there is
 * no activity or no intent.
 */
package com.peldenix.gdny.quest.list.ui

import android.view.View
import com.peldenix.gdny.quest.edit.ui.newIntentForQuestEditActivity

/**
 * QuestEditActivity 실행을 위한 클릭 리스너
 */
class AddQuestClickListener(private val fragment: QuestListFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.let {
            fragment.startActivity(it.newIntentForQuestEditActivity() ?: return)
        }
    }
}
