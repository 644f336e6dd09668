package com.peldenix.gdny.quest.home.ui

import android.content.Context
import android.content.Intent

/**
 * Builds an explicit intent that starts QuestHomeActivity from any Context.
 */
fun Context.newIntentForQuestHomeActivity() = Intent(this, QuestHomeActivity::class.java)
