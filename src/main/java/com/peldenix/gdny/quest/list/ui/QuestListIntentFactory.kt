/*
 * Builds the intent QuestListActivity reads, storing type and categoryId under that activity's
 * extra keys.
 */
package com.peldenix.gdny.quest.list.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity

/**
 * QuestListActivity 실행을 위한 Intent 생성
 */
fun FragmentActivity.newIntentForQuestListActivity(categoryId: Long?,type:String?): Intent {
    val intent = Intent(this, QuestListActivity::class.java)
    intent.putExtra(QuestListActivity.INTENT_GROUP_TYPE, type)
    intent.putExtra(QuestListActivity.INTENT_CATEGORY_ID, categoryId)
    return intent
}
