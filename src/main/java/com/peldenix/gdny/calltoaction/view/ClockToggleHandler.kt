/*
 * Drives the on-screen clock from a boolean switch. True formats the date and time RollingTextView
 * lines through the fragment's setClockText. False fades both lines out through its fadeOut.
 */
package com.peldenix.gdny.calltoaction.view

import com.peldenix.talvaren.R
import com.yy.mobile.rollingtextview.RollingTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClockToggleHandler(private val fragment: PreviewCropViewFragment) : (Boolean) -> Unit {
    override fun invoke(on: Boolean) {
        if (on) {
            // Each line is looked up again on every call. If the fragment has no view or the id is
            // absent, that line is skipped.
            fragment.view?.findViewById<RollingTextView>(R.id.text_clock_date)?.let {
                fragment.setClockText(it, "M.dd.EEE", true)
            }
            fragment.view?.findViewById<RollingTextView>(R.id.text_clock_time)?.let {
                fragment.setClockText(it, "aa hh:mm:ss", true)
            }
        } else {
            // Each fade is launched in its own coroutine on the main dispatcher, from a new scope
            // made for this call, so the date fade does not wait for the time fade.
            CoroutineScope(Dispatchers.Main).launch {
                fragment.view?.findViewById<RollingTextView>(R.id.text_clock_date)?.let {
                    fragment.fadeOut(it)
                }
            }
            CoroutineScope(Dispatchers.Main).launch {
                fragment.view?.findViewById<RollingTextView>(R.id.text_clock_time)?.let {
                    fragment.fadeOut(it)
                }
            }
        }
    }
}
