/*
 * Logs a fixed social sign-in error message, without the throwable itself.
 */
package com.peldenix.gdny.login.signin.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

object SocialSignInErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e("socialSignIn error")
    }
}
