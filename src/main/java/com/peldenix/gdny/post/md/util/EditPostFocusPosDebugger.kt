package com.peldenix.gdny.post.md.util

/**
 * Tells the post editor whether to show the focused element's index in its toolbar.
 */
class EditPostFocusPosDebugger(private val debuggable: Boolean) {
    fun isDebuggable(): Boolean = debuggable
}
