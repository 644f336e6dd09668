/*
 * Click handler that closes the player screen by finishing its activity.
 */
package com.peldenix.gdny.play.vod.ui

import android.view.View

internal class CloseClickListener(private val activity: VODPlayerActivity): View.OnClickListener{
    override fun onClick(v: View?) {
        activity.finish()
    }
}
