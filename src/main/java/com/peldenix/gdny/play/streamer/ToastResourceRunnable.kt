/*
 * A Runnable that shows a short toast with the given string resource when run.
 */
package com.peldenix.gdny.play.streamer

import android.widget.Toast

internal class ToastResourceRunnable(private val activity: StreamerActivity, private val messageResId: Int) : Runnable {

    override fun run() {
        Toast.makeText(activity , messageResId, Toast.LENGTH_SHORT).show()
    }

}
