/*
 * Defines the extra keys that QuestMissionActivity reads, plus two identical builders of its
 * launch intent, one on FragmentActivity and one on any Context.
 */
package com.peldenix.gdny.quest.mission.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

const val INTENT_QUEST_ID = "INTENT_QUEST_ID"
const val INTENT_USER_TYPE = "INTENT_USER_TYPE"
const val INTENT_GROUP_TYPE = "INTENT_GROUP_TYPE"
const val INTENT_CATEGORY_ID = "INTENT_CATEGORY_ID"

fun FragmentActivity.newIntentForQuestResultActivity(questId: Long, userType: String?, groupType: String?, categoryId: Long) =
        Intent(this, QuestMissionActivity::class.java).apply {
            Timber.d("newIntentForQuestResultActivity $questId $userType")
            putExtra(INTENT_QUEST_ID, questId)
            // Null user and group types are stored as empty strings. The activity therefore reads
            // "" rather than null, and the fragment's null-to-"user" fallback does not apply.
            putExtra(INTENT_USER_TYPE, userType ?: "")
            putExtra(INTENT_GROUP_TYPE, groupType?: "")
            // This is written as a Long, matching the getLongExtra read in the activity, which
            // falls back to -1.
            putExtra(INTENT_CATEGORY_ID, categoryId)
        }

fun Context.newIntentForQuestResultActivity(questId: Long, userType: String?, groupType: String?, categoryId: Long) =
        Intent(this, QuestMissionActivity::class.java).apply {
            Timber.d("newIntentForQuestResultActivity $questId $userType")
            putExtra(INTENT_QUEST_ID, questId)
            putExtra(INTENT_USER_TYPE, userType ?: "")
            putExtra(INTENT_GROUP_TYPE, groupType?: "")
            putExtra(INTENT_CATEGORY_ID, categoryId)
        }
