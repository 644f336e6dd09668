/*
 * Builds an explicit intent that launches QuestPopularListActivity from any Context.
 */
package com.peldenix.gdny.quest.list.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForQuestPopularListActivity(): Intent {
    return Intent(this, QuestPopularListActivity::class.java)
}
