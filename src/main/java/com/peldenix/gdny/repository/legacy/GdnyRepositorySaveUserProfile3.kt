/*
 * Passes the avatar value held in a shared Ref to an optional callback whenever a response
 * arrives.
 */
package com.peldenix.gdny.repository.legacy

import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class GdnyRepositorySaveUserProfile3(private val saveAvatarInteractor: ((String?) -> Unit)?, private val avatar: Ref.ObjectRef<String?>) : Consumer<Response?> {

    /**
     * The response is ignored; the Ref is read at call time, and a null callback does nothing.
     */
    override fun accept(response: Response?) {
        saveAvatarInteractor?.invoke(avatar.element)
    }

}
