/*
 * Hides the close-guide layout when clicked; if that view is absent from the current layout,
 * nothing happens.
 */
package com.peldenix.gdny.play.streamer

import androidx.core.view.isVisible
import com.peldenix.talvaren.R

internal class CloseGuideClickListener(private val activity: StreamerActivity) : android.view.View.OnClickListener {

    override fun onClick(view: android.view.View) {
        activity.findViewById<android.view.View?>(R.id.layout_live_close_guide)?.isVisible = false
    }
}
