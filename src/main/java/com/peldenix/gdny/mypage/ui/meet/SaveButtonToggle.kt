package com.peldenix.gdny.mypage.ui.meet

import android.widget.TextView
import com.peldenix.gdny.repository.profile.model.MeetItem
import com.peldenix.talvaren.R

/**
 * Enables the save button only while the given items differ from the last loaded ones.
 */
class SaveButtonToggle(private val fragment: MeetSettingFragment) : (ArrayList<MeetItem>) -> Unit {
    /**
     * Relies on MeetItem equality; with no value equality every new list would count as different.
     */
    override fun invoke(items: ArrayList<MeetItem>) {
        with(fragment) {
            requireView().findViewById<TextView>(R.id.tv_save).isEnabled =
                    items != meetItems
        }
    }
}
