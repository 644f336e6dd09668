package com.peldenix.gdny.play.player

import androidx.appcompat.widget.AppCompatToggleButton
import com.peldenix.talvaren.R

// puts the follow toggle back to its state before the click
class SetFollowToggleAction(val followListener: FollowClickListener,val checked: Boolean) : () -> Unit{
    override fun invoke() {
        // Sets the opposite of the checked state seen at click time, undoing the user's toggle.
        followListener.view.findViewById<AppCompatToggleButton>(R.id.toggle_follow)?.setChecked(!checked)
    }
}
