/*
 * Success callback for the image viewer Single; the Unit result is ignored.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import io.reactivex.functions.Consumer

internal object UnitConsumer : Consumer<Unit> {
    override fun accept(t: Unit) {
    }
}
