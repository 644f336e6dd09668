/*
 * Click handler bound after a finished download; a click closes the player screen.
 */
package com.peldenix.gdny.group.ui

import android.view.View

internal class PlayerCloseListener(private val activity: PlayerActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.finish()
    }
}
