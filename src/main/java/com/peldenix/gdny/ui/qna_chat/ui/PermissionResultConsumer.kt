/*
 * Runs the action only when the permission result is true; a denial does nothing.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import io.reactivex.functions.Consumer

class PermissionResultConsumer<T>(private val action: () -> Unit) : Consumer<@JvmSuppressWildcards Boolean> {
    override fun accept(isPermission: Boolean) {
        if (isPermission) {
            action()
        }
    }
}
