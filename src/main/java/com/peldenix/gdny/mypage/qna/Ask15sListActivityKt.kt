/*
 * Builds the intent that opens Ask15sListActivity, storing the "INTENT_ID" and "VIEW_TYPE" extras
 * that Ask15sFragmentProvider reads back.
 */
package com.peldenix.gdny.mypage.qna

import android.content.Context
import android.content.Intent
import app.board.feed.adapter.Qna15sViewType
import com.peldenix.gdny.util.extensions.NONE

fun Context.newIntentForAsk15sListActivity(userIdx: Long?, viewType: Qna15sViewType): Intent {
    val intent = Intent(this, Ask15sListActivity::class.java)
    // A null user index is stored as Long.NONE, so the long extra is always present.
    intent.putExtra("INTENT_ID", userIdx ?: Long.NONE)
    intent.putExtra("VIEW_TYPE", viewType.value)
    return intent
}
