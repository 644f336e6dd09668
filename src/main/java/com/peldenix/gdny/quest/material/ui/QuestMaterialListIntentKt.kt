/*
 * Builds the list activity's launch intent with the quest id under the key the activity reads.
 */
package com.peldenix.gdny.quest.material.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForQuestMaterialListActivity(questId: Long?): Intent {
    return Intent(this, QuestMaterialListActivity::class.java).apply {
        putExtra("INTENT_QUEST_ID", questId)
    }
}
