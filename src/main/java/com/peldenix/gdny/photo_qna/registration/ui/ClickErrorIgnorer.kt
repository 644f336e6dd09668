/*
 * Swallows errors from the upload button click stream and takes no action on them.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import io.reactivex.functions.Consumer

internal object ClickErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
