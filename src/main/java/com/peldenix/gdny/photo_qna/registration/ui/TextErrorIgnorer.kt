/*
 * Swallows errors from the scroll-view layout click stream and takes no action on them.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import io.reactivex.functions.Consumer

internal object TextErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
