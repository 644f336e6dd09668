/*
 * Builds the intent for PostAnswerActivity, storing the question details under the extra keys
 * onCreate reads.
 */
package com.peldenix.gdny.post.md.qna_answer

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForPostAnswerActivity(feedId:Long,title: String,body: String,avatar: String,nickname: String,feedAnswerId: Long? = null): Intent {
    return Intent(this, PostAnswerActivity::class.java).apply {
        putExtra("EXTRA_FEED_ID",feedId)
        putExtra("EXTRA_FEED_TITLE",title)
        putExtra("EXTRA_FEED_BODY",body)
        putExtra("EXTRA_FEED_AVATAR",avatar)
        putExtra("EXTRA_FEED_NICKNAME",nickname)
        // A null answer id becomes -1, which the activity treats as a new answer.
        putExtra("EXTRA_FEED_ANSWER_ID",feedAnswerId ?: -1L)
    }
}
