/*
 * Called with each new title, enables the save button only while that title is non-empty.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.widget.TextView
import com.peldenix.talvaren.R

internal class TitleInputObserver(val owner: MeetDetailAddActivity) : (String) -> Unit {
    override fun invoke(title: String) {
        owner.findViewById<TextView>(R.id.tv_save).isEnabled = title.length > 0
    }
}
