/*
 * Builds the list fragment with the quest id in its arguments, which its onCreate reads back.
 */
package com.peldenix.gdny.quest.material.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

fun newQuestMaterialListFragment(questId: Long): Fragment {
    return QuestMaterialListFragment().apply {
        arguments = Bundle().apply {
            putLong("INTENT_QUEST_ID", questId)
        }
    }
}
