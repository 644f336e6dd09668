/*
 * Each click hands the fragment's join state and a new AddTimelineAction to isJoinCheckAndRunFunc.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.view.View

class JoinCheckClickListener constructor(
    val fragment: QuestTimelineFragment
): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.isJoinCheckAndRunFunc(
            fragment.isQuestJoin,
            runFun = AddTimelineAction(this)
        )
    }
}
