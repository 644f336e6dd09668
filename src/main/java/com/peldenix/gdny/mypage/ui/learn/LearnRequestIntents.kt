/*
 * Builds the intent that opens LearnRequestListActivity.
 */
package com.peldenix.gdny.mypage.ui.learn

import android.content.Context
import android.content.Intent

fun Context.newIntentForLearnRequestListActivity(id: Long? = null): Intent {
    val intent = Intent(this, LearnRequestListActivity::class.java)
    // Null becomes -1, matching the default that RequestIdProvider reads back.
    intent.putExtra("INTENT_ID", id ?: -1L)
    return intent
}
