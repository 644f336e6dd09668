/*
 * Builds the Intent that launches FeedAnswerActivity and packs the feed fields as extras, which
 * FeedAnswerExtrasLoader reads back under the same keys.
 */
package com.peldenix.gdny.post.legacy

import android.content.Intent
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.newIntentForFeedAnswerActivity(
    feedId: Long, title: String, body: String, avatar: String, nickname: String, answerId: Long? = null): Intent =
        Intent(this, FeedAnswerActivity::class.java).apply {
            putExtra("EXTRA_FEED_ID", feedId)
            putExtra(EXTRA_FEED_TITLE, title)
            putExtra(EXTRA_FEED_BODY, body)
            putExtra(EXTRA_FEED_AVATAR, avatar)
            putExtra(EXTRA_FEED_NICKNAME, nickname)
            // A null answerId is stored as -1L. For example, calling without answerId gives the
            // activity an answerId of -1.
            putExtra("EXTRA_FEED_ANSWER_ID", answerId ?: -1L)
        }
