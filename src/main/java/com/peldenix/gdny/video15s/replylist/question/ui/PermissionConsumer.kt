/*
 * Runs the callback only when the permission result is true; false does nothing.
 */
package com.peldenix.gdny.video15s.replylist.question.ui

import io.reactivex.functions.Consumer

class PermissionConsumer(private val callback: () -> Unit) : Consumer<Boolean> {
    override fun accept(isPermission: Boolean) {
        if (isPermission) {
            callback()
        }
    }

}
