package com.peldenix.gdny.interest.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import app.widget.view.layout.animation.ViewAnimations
import com.peldenix.gdny.util.getDp

internal class ScrollHeaderAnimRunnable(private val activity: NewInterestActivity) : Runnable {

    // Collapses the header once the goal list has been scrolled, expands it again at the top.
    override fun run() {
        // A nonzero scroll offset means the list has moved off the top, so the header target is 0
        // dp; at the top it returns to 118 dp.
        val offset = if (activity.findViewById<RecyclerView>(R.id.rv_goal)
                .computeVerticalScrollOffset() != 0
        ) 0 else 118
        val toDp = getDp(offset)
        activity.findViewById<ConstraintLayout?>(R.id.constraint_header)?.apply {
            // The 350 is passed as the animation duration, assumed to be milliseconds.
            ViewAnimations.setHeightWithAnimation(this, 350, toDp)
        }
    }
}
