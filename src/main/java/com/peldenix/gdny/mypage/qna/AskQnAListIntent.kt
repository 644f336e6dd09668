/*
 * Builds the Intent that opens AskQnAListActivity, storing the user index under INTENT_ID; a null
 * id becomes Long.NONE.
 */
package com.peldenix.gdny.mypage.qna

import android.content.Context
import android.content.Intent
import com.peldenix.gdny.util.extensions.NONE

private const val INTENT_ID = "INTENT_ID"

fun Context.newIntentForAskQnAListActivity(id: Long? = null): Intent {
    val intent = Intent(this, AskQnAListActivity::class.java)
    intent.putExtra(INTENT_ID, id ?: Long.NONE)
    return intent
}
