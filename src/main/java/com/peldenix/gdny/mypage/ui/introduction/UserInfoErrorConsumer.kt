/*
 * Error handler for the user info fetch that only logs the throwable.
 */
package com.peldenix.gdny.mypage.ui.introduction

import io.reactivex.functions.Consumer

import timber.log.Timber

object UserInfoErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e("error getUserInfo :$t")
    }
}
