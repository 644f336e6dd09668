/*
 * Creates the NoticeTimelineFragment from the extras of the activity's launching intent, and a
 * missing quest id falls back to -1L.
 */
package com.peldenix.gdny.quest.timeline.ui

class TimeNoticeArgsProvider(private val activity: QuestTimeNoticeListActivity): () -> NoticeTimelineFragment {
    override fun invoke(): NoticeTimelineFragment {
        return NoticeTimelineFragment.newInstance(
                activity.intent.getLongExtra("EXTRA_QUEST_ID", -1L),
                activity.intent.getStringExtra("USER_TYPE")
        )

    }
}
