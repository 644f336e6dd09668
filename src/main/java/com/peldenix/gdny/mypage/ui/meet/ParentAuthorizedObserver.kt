/*
 * Once parent authorization is reported true, turns the authorize button into a grey, disabled
 * button with the authorized label; false leaves it untouched.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class ParentAuthorizedObserver(val owner: MeetApplyFragment)
    : Observer<Boolean> {
    override fun onChanged(authorized : Boolean?) {
        if(authorized!!){
            owner.requireView().findViewById<AppCompatButton>(R.id.button_parent_authorize).setText(R.string.parent_authorized)
            owner.requireView().findViewById<AppCompatButton>(R.id.button_parent_authorize).setBackgroundResource(R.drawable.rounded_rectangle_grey_300_8dp)
            // Disabling blocks a second authorization attempt from this button.
            owner.requireView().findViewById<AppCompatButton>(R.id.button_parent_authorize).isEnabled = false
        }
    }
}
