/*
 * Adapts an Rx boolean permission result to a plain callback and passes the value through
 * unchanged.
 */
package com.peldenix.gdny.tutor.home.ui

import io.reactivex.functions.Consumer

class PermissionConsumer(private val callback: (Boolean) -> Unit) : Consumer<Boolean> {
    override fun accept(isPermission: Boolean) {
        callback(isPermission)
    }
}
