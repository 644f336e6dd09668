/*
 * Builds an intent for QuestQnaActivity carrying the quest id under EXTRA_QUEST_ID, logging it
 * first; the id may be null.
 */
package com.peldenix.gdny.quest.qna.list.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

fun FragmentActivity.newIntentForQuestQnaActivity(questId: Long?): Intent {
    Timber.d("questId = ${questId}")
    val intent = Intent(this, QuestQnaActivity::class.java)
    intent.putExtra("EXTRA_QUEST_ID",questId)
    return intent
}
