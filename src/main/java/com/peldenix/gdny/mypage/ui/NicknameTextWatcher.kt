/*
 * Tracks whether the typed nickname still equals the activity's current nickname. It keeps the
 * duplicate-check label's color and the activity's isNicknameChecked flag in step with that
 * comparison.
 */
package com.peldenix.gdny.mypage.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R

class NicknameTextWatcher internal constructor(
    private val activity: ProfileEditActivity
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Runs after each edit. For example, with current name abc, typing abcd clears the checked
        // flag and switches the label color; deleting back to abc sets the flag again, so an
        // unchanged name needs no new duplicate check.
        if(activity.currentNickName != s.toString()){
            activity.findViewById<View>(R.id.view_nick).findViewById<TextView>(R.id.text_check_duplicate).setTextColor(ContextCompat.getColor(activity,R.color.button_web_normal_bg_color))
            activity.isNicknameChecked = false
        }else{
            activity.findViewById<View>(R.id.view_nick).findViewById<TextView>(R.id.text_check_duplicate).setTextColor(ContextCompat.getColor(activity,R.color.text_dddddd))
            activity.isNicknameChecked = true
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }
}
