/*
 * Hands the avatar URL currently held in a shared Ref to an optional callback each time a response
 * arrives.
 */
package com.peldenix.gdny.repository.legacy

import com.peldenix.gdny.repository.common.model.Response

import io.reactivex.functions.Consumer

import kotlin.jvm.internal.Ref

internal class GdnyRepositorySaveProfileMedia3(private val saveAvatarInteractor: ((String?) -> Unit)?, private val avatarUrl: Ref.ObjectRef<String?>) : Consumer<Response?> {

    /**
     * The response is ignored and the Ref is read at call time; a null callback makes this do
     * nothing.
     */
    override fun accept(response: Response?) {
        saveAvatarInteractor?.invoke(avatarUrl.element)
    }

}
