/*
 * Two builders for the chat activity's launch intent, one on FragmentActivity and one on any
 * Context, each logging qnaId and storing it under the qna_Id key that the activity reads.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import timber.log.Timber

fun FragmentActivity.newIntentForTelteVoChatActivity(qnaId: Long?): Intent {
    Timber.d("qnaId = $qnaId")
    return Intent(this@newIntentForTelteVoChatActivity, TelteVoChatActivity::class.java).apply {
        putExtra("qna_Id", qnaId)
    }
}

fun Context.newIntentForTelteVoChatActivity(qnaId: Long?): Intent {
    Timber.d("qnaId = $qnaId")
    return Intent(this@newIntentForTelteVoChatActivity, TelteVoChatActivity::class.java).apply {
        putExtra("qna_Id", qnaId)
    }
}
