/*
 * A Runnable that shows a short toast with the given text when run.
 */
package com.peldenix.gdny.play.streamer

import android.widget.Toast

internal class ToastMessageRunnable(private val activity: StreamerActivity, private val message: String) : Runnable {
    override fun run() {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show()
    }
}
