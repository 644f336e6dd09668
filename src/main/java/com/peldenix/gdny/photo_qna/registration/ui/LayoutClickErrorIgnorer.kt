/*
 * Swallows errors from the curriculum row click stream and takes no action on them.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import io.reactivex.functions.Consumer

internal object LayoutClickErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
