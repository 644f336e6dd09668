/*
 * Turns the checked filter radio button into a filter keyword for the fragment's bookmark view
 * model.
 */
package com.peldenix.gdny.quest.list.ui

import android.widget.RadioGroup
import com.peldenix.talvaren.R

class RadioFilterListener(private val fragment: QuestListFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        var filter = ""
        when (checkedId) {
            R.id.radio_button_filter_progress -> filter = "progress"
            R.id.radio_button_filter_before -> filter = "before"
            else -> filter = "end"
        }
        fragment.bookmarkViewModel?.filterChanged(filter)
    }
}
