/*
 * Logs a failed user-info request at error level, with the throwable's string form.
 */
package com.peldenix.gdny.chat.voice.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object UserInfoErrorConsumer   : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e("error getUserInfo "+error)
    }
}
