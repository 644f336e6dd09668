/*
 * Click handler that passes its fixed quest type to the listener's onGoAllChannelClick, or does
 * nothing without a listener.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.View
import com.peldenix.gdny.quest.home.QuestHomeType

class GoAllQuestClickListener(val listener: QuestHomeListener? = null, val questType: QuestHomeType) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener?.onGoAllChannelClick(questType)
    }
}
