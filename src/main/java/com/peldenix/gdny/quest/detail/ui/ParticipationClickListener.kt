/*
 * Opens the quest result once the channel's finished_at time has passed; otherwise it opens the
 * call-to-action screen with the fragment's mission name/id set as JSON.
 */
package com.peldenix.gdny.quest.detail.ui

import android.view.View
import com.peldenix.gdny.quest.detail.function.showCallToAction
import com.peldenix.gdny.quest.detail.function.showQuestResult

class ParticipationClickListener(private val parent: ParticipationAction): View.OnClickListener {
    override fun onClick(v: View?) {
        // A null finished_at becomes Long.MAX_VALUE, so an unset end always counts as not
        // finished.
        if(parent.channel.finished_at?:Long.MAX_VALUE < System.currentTimeMillis()){
            showQuestResult(parent.fragment.activity, parent.fragment.questId)
        }else{
            showCallToAction(parent.fragment.activity, parent.fragment.missionNameIdSet.toJSONObject())
        }
    }
}
