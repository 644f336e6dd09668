/*
 * Logs a failed dynamic-link lookup and still calls onDynamicLinkResolved, so the splash flow
 * continues without setting extras.
 */
package com.peldenix.gdny.welcome.splash.ui

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber

internal class DynamicLinkFailureListener(private val activity: SplashActivity) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        Timber.e("error getDynamicLink $exception")
        activity.onDynamicLinkResolved()
    }
}
