/*
 * Pushes the check-all box's state to every row through the adapter when the user clicks it.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.view.View
import android.widget.CheckBox
import com.peldenix.talvaren.R

class CheckAllClickListener(private val fragment: MadeLoungesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The box has already toggled by the time the click listener runs, so this reads the new
        // state.
        if (fragment.requireView().findViewById<CheckBox>(R.id.check_all).isChecked)
            fragment.adapter.checkAll(true)
        else
            fragment.adapter.checkAll(false)
    }
}
