/*
 * Forwards a back click to the host listener; ignored when the fragment is detached.
 */
package com.peldenix.gdny.play.streamer.fragment

import android.view.View

class PreviousClickListener(private val fragment: MadeLoungesFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listener?.onPrevious()
    }
}
