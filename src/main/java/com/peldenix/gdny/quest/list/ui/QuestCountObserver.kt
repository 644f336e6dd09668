/*
 * Writes the observed count, formatted by toStringPrice, into the quest count text; when the
 * fragment has no view, the value is ignored.
 */
package com.peldenix.gdny.quest.list.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toStringPrice

class QuestCountObserver<in T>(private val fragment: QuestListFragment) : Observer<Long> {
    override fun onChanged(t: Long?) {
        fragment.view?.findViewById<TextView>(R.id.text_quest_count)?.let {
            it.text = "총 ${t!!.toStringPrice()}개의 스터디 그룹"
        }
    }
}
