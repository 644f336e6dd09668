package com.peldenix.gdny.calltoaction.view

/**
 * Wraps the error event
 */
internal class ErrorCallbackWrapper(private val callback: (String?) -> Unit) :
    (Throwable) -> Unit {

    /**
     * Execute the callback passing null
     */
    override fun invoke(throwable: Throwable) {

        // The error detail is dropped; the callback sees null, like a missing result.
        callback(null)
    }
}
