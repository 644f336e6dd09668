/*
 * Shows a dialog about a mission's result change. onCreate sets the layout and a rounded window
 * background, then fills in the reason, a short-year date and a colored guide sentence, and wires
 * the close button. The helpers find their views with findViewById, so they work only after
 * setContentView, which onCreate runs first.
 */
package com.peldenix.gdny.quest.common.mission.missiondetail.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R
import unnamed.DateTimeFormatHelper

class MissionStateChangeDialog(context: Context, private val results: String, private val timestamp: Long, private val reason: String?): Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.g_dialog_mission_change_guide)
        window!!.setBackgroundDrawableResource(R.drawable.rounded_background_feed_edit)

        setReason(reason)
        setDate(DateTimeFormatHelper.getLocalDateTimeShotYear(timestamp))
        // A results value equal to "success" picks the success string, and any other value picks
        // the failure string.
        setGuide(
            if (results == "success") context.getString(R.string.mission_success)
            else context.getString(R.string.mission_failure)
        )

        bindClose()
    }

    private fun setDate(date: String) {
        findViewById<TextView>(R.id.text_mission_state_change_date).text = date
    }

    private fun setGuide(guide: String) {
        val guideText = SpannableString(context.getString(R.string.mission_state_change_guide, guide))
        // Light blue is used only when guide equals the literal "미션성공" exactly; every other guide
        // is grey.
        val color = ContextCompat.getColor(context,
            if (guide == "미션성공") R.color.talvaren_light_blue else R.color.text_999999
        )
        // The color covers characters 0 until guide.length, so it lands on the guide word only if
        // the format string places that word first.
        guideText.setSpan(ForegroundColorSpan(color), 0, guide.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.text_mission_state_change_guide).setText(guideText, TextView.BufferType.SPANNABLE)
    }

    private fun setReason(reason: String?) {
        // A null reason sets the text to empty rather than leaving the layout's default text.
        findViewById<TextView>(R.id.text_mission_state_change_reason).text = reason ?: ""
    }

    private fun bindClose() {
        // 닫기(x)버튼
        findViewById<ImageView>(R.id.button_close).setOnClickListener (DialogCancelListener2(this))
    }
}
