/*
 * Swallows errors from the spinner selection stream and takes no action on them.
 */
package com.peldenix.gdny.photo_qna.registration.ui

import io.reactivex.functions.Consumer

internal object SpinnerErrorIgnorer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
