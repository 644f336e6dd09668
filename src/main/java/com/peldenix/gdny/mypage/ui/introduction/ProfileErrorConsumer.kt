/*
 * Error handler for the profile fetch: logs the throwable through Timber and prints its stack
 * trace.
 */
package com.peldenix.gdny.mypage.ui.introduction

import io.reactivex.functions.Consumer

import timber.log.Timber

object ProfileErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error fetchProfileForUser $t")
        t.printStackTrace()
    }
}
