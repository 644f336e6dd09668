/*
 * Builds the intent that opens QuestEditActivity. The default -1 id opens it in create mode, and
 * any other id opens edit mode.
 */
package com.peldenix.gdny.quest.edit.ui

import android.content.Intent
import androidx.fragment.app.FragmentActivity

const val PERMISSIONS_REQUEST_EXTERNAL_STORAGE = 11

fun FragmentActivity.newIntentForQuestEditActivity(channelId: Long = -1): Intent =
        Intent(this, QuestEditActivity::class.java).also {
            it.putExtra("id", channelId)
        }
