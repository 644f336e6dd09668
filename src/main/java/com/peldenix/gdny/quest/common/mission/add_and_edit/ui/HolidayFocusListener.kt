/*
 * Empties the holiday field's hint while the field has focus and sets it back to "0" when focus
 * leaves.
 */
package com.peldenix.gdny.quest.common.mission.add_and_edit.ui

import android.view.View
import kotlinx.android.synthetic.main.fragment_add_and_edit_mission_step_one.*

internal class HolidayFocusListener(private val fragment: AddAndEditMissionStepOneFragment) : View.OnFocusChangeListener {
  override fun onFocusChange(boundView: View?, focused: Boolean) {
    fragment.edit_text_holiday.hint = if (focused) {
      ""
    } else {
      "0"
    }
  }
}
