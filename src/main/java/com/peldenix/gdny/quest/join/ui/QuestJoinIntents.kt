/*
 * Builds an explicit intent for QuestJoinActivity that carries the quest id under the
 * "EXTRA_QUEST_ID" extra.
 */
package com.peldenix.gdny.quest.join.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForQuestJoinActivity(questId: Long): Intent {
    return Intent(this, QuestJoinActivity::class.java).apply {
        putExtra("EXTRA_QUEST_ID", questId)
    }
}
