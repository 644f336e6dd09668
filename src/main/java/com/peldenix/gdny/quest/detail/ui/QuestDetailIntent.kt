/*
 * Builds the Intent that opens QuestDetailActivity with EXTRA_QUEST_ID, from a FragmentActivity or
 * any Context. A null id is read back by the activity as -1, which sends it down its chat room
 * path.
 */
package com.peldenix.gdny.quest.detail.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForQuestDetailActivity(questId: Long?): Intent {
    timber.log.Timber.d("questId = $questId")
    return Intent(this, QuestDetailActivity::class.java).apply {
        this.putExtra("EXTRA_QUEST_ID", questId)
    }
}

fun Context.newIntentForQuestDetailActivity(questId: Long?): Intent {
    timber.log.Timber.d("questId = $questId")
    return Intent(this, QuestDetailActivity::class.java).apply {
        this.putExtra("EXTRA_QUEST_ID", questId)
    }
}
