/*
 * Shows the current mission text length against a limit of 22 in step one's counter, so 5
 * characters shows 5/22.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.widget.TextView
import com.peldenix.talvaren.R

internal class ContentLengthUpdater(private val fragment: AddAndEditMissionStepOneFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.requireView().findViewById<TextView>(R.id.text_mission_content_length).let {
            it.text = "글자 수 ${text.length}" + "/22"
        }
    }
}
