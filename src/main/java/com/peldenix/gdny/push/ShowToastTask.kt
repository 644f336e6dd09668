package com.peldenix.gdny.push

import android.widget.Toast
import java.util.concurrent.Callable

/**
 * Shows the pushed message as a long toast, using the service as context.
 */
internal class ShowToastTask(
        private val service: FirebaseListenerService,
        private val message: String?
) : Callable<Unit> {
    override fun call() {
        Toast.makeText(service, message, Toast.LENGTH_LONG).show()
    }
}
