/*
 * Builds an Intent for AskP2PListActivity; the extra keys must match those ListFragmentArgsLazy
 * reads back.
 */
package com.peldenix.gdny.mypage.qna

import android.content.Context
import android.content.Intent
import app.board.feed.adapter.P2pViewType
import com.peldenix.gdny.util.extensions.NONE

fun Context.newIntentForAskP2PListActivity(userId: Long? = null, viewType: P2pViewType): Intent {
    return Intent(this, AskP2PListActivity::class.java).apply {
        // A null user ID is stored as Long.NONE.
        this.putExtra("INTENT_ID", userId ?: Long.NONE)
        this.putExtra("VIEW_TYPE", viewType.value)
    }
}
