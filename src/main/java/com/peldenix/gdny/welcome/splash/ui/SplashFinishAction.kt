/*
 * Function value whose every invocation calls finishSplash on the given activity.
 */
package com.peldenix.gdny.welcome.splash.ui

internal class SplashFinishAction(private val activity: SplashActivity) : () -> Unit {

    override fun invoke() {
        activity.finishSplash()
    }
}
