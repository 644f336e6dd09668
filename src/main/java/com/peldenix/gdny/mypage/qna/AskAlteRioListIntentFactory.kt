/*
 * Builds an intent for AskAlteRioListActivity whose "INTENT_ID" extra is always set, either to the
 * given id or to Long.NONE when the id is null.
 */
package com.peldenix.gdny.mypage.qna

import android.content.Context
import android.content.Intent
import com.peldenix.gdny.util.extensions.NONE

fun Context.newIntentForAskAlteRioListActivity(intentId: Long? = null): Intent {
    return Intent(this, AskAlteRioListActivity::class.java).apply {
        intentId?.let { putExtra("INTENT_ID", intentId) }
        intentId ?: run {
            putExtra("INTENT_ID", Long.NONE)
        }
    }
}
