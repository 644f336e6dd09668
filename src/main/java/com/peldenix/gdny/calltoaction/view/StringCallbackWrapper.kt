package com.peldenix.gdny.calltoaction.view

/**
 * Wraps the callback event as String
 */
internal class StringCallbackWrapper(private val callback: (String?) -> Unit) : (String?) -> Unit {

    /**
     * Execute the callback event with the String
     */
    override fun invoke(string: String?) {
        // Passes the value through unchanged, null included.
        callback(string)
    }
}
