package com.peldenix.gdny.mypage.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R

/**
 * Tracks whether the nickname field still matches the saved nickname.
 */
class NicknameTextWatcher internal constructor(
    private val activity: ProfileEditActivity
) : TextWatcher {
    override fun afterTextChanged(p0: Editable?) {
        // An edited name clears initialized and recolours the duplicate-check label; typing the
        // original name back restores both.
        if(activity.currentNickName != p0.toString()){
            activity.findViewById<View>(R.id.view_nick).findViewById<TextView>(R.id.text_check_duplicate).setTextColor(ContextCompat.getColor(activity,R.color.button_web_normal_bg_color))
            activity.isNicknameChecked = false
        }else{
            activity.findViewById<View>(R.id.view_nick).findViewById<TextView>(R.id.text_check_duplicate).setTextColor(ContextCompat.getColor(activity,R.color.text_dddddd))
            activity.isNicknameChecked = true
        }
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }
}
