/*
 * Makes a SeekBar move in steps of start, shows the stepped value as a price in tv_money, and
 * clears text focus when dragging begins.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.util.extensions.toStringPrice

class InterestSeekBarListener(val owner: MeetDetailAddActivity, start: Int) : SeekBar.OnSeekBarChangeListener {
    val start = start

    override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Snap the progress down to a multiple of the step size
        var lastProgress = start
        if (progress > start) {
            // Integer division: with start 1000 and progress 2500, 2500 / 1000 = 2 gives 2000; any
            // progress up to start, including 0, gives start.
            lastProgress *= progress / start
        }
        // Setting the value calls this method again, but a multiple of start snaps to itself, so
        // it settles.
        seekbar?.progress = lastProgress
        owner.findViewById<TextView>(R.id.tv_money).text = lastProgress.toStringPrice(owner.localRepository.isGlobal())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        owner.findViewById<EditText>(R.id.tv_title).clearFocus()
        owner.findViewById<EditText>(R.id.et_introduction).clearFocus()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
