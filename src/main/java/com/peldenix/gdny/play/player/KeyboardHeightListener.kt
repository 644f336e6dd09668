/*
 * On each global layout pass, measures how much of the root view's height lies outside the visible
 * window frame, which is the keyboard's height.
 */
package com.peldenix.gdny.play.player

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.peldenix.talvaren.R

class KeyboardHeightListener(val activity: StreamingPlayerActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()
        activity.findViewById<ConstraintLayout>(R.id.root_layout)!!.getWindowVisibleDisplayFrame(r)
        val screenHeight = activity.findViewById<ConstraintLayout>(R.id.root_layout)!!.getRootView().getHeight()
        // computed keyboard height, currently unused
        val keypadHeight = screenHeight - (r.bottom - r.top)

    }
}
