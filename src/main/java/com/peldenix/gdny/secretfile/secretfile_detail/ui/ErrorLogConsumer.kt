package com.peldenix.gdny.secretfile.secretfile_detail.ui

import io.reactivex.functions.Consumer
import util.log.AppLog as Logger

object ErrorLogConsumer: Consumer<Throwable> {
    override fun accept(err: Throwable) {
        // Load and decryption failures are only logged, so the image view keeps whatever it showed
        // before.
        Logger.e(err)
    }
}
