/*
 * Builds the intent that opens the reply list, carrying the question id under INTENT_ID, which
 * FragmentFactory reads back.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import android.content.Context
import android.content.Intent

fun Context.newIntentForQuestionReplyListActivity(questionId: Long): Intent {
    return Intent(this, QuestionReplyListActivity::class.java).apply {
        putExtra("INTENT_ID", questionId)
    }
}
