/*
 * Opens the quest notice list activity with the fragment's quest id and user type. It does nothing
 * when the fragment has no activity.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.view.View
import com.peldenix.gdny.quest.timeline.ui.newIntentForQuestTimeNoticeListActivity

class TimelineClickListener constructor(
    val fragment: QuestTimelineFragment
): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.apply {
            startActivity(newIntentForQuestTimeNoticeListActivity(fragment.questId, fragment.userType))
        }
    }
}
