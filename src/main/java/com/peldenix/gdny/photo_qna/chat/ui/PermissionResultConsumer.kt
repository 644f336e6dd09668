/*
 * Runs the given action only when the permission result is true; a false result is ignored.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import io.reactivex.functions.Consumer

internal class PermissionResultConsumer(private val action: () -> Unit) : Consumer<Boolean> {

    override fun accept(isPermission: Boolean) {
        if (isPermission) {
            action()
        }
    }
}
