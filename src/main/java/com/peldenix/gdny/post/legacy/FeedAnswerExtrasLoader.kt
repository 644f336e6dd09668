/*
 * Copies the launch extras written by newIntentForFeedAnswerActivity into FeedAnswerActivity's
 * fields, so it needs the activity's intent to be set first.
 */
package com.peldenix.gdny.post.legacy

class FeedAnswerExtrasLoader(private val activity: FeedAnswerActivity) : Function0<Unit> {
    override fun invoke() {
        // A missing id falls back to -1, which matches the -1 the intent builder stores for a null
        // answerId. A string extra comes back null when it is absent.
        activity.boardId = activity.intent.getLongExtra("EXTRA_FEED_ID", -1)
        activity.feedTitle = activity.intent.getStringExtra(EXTRA_FEED_TITLE)
        activity.feedBody = activity.intent.getStringExtra(EXTRA_FEED_BODY)
        activity.feedAvatar = activity.intent.getStringExtra(EXTRA_FEED_AVATAR)
        activity.feedNickname = activity.intent.getStringExtra(EXTRA_FEED_NICKNAME)
        activity.answerId = activity.intent.getLongExtra("EXTRA_FEED_ANSWER_ID", -1)
    }
}
