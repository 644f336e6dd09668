package com.peldenix.gdny.welcome.splash.ui

import com.google.android.gms.tasks.OnFailureListener
import m.a.b

internal class DynamicLinkFailureListener(private val activity: SplashActivity) : OnFailureListener {

    /**
     * A failure resolves the same way as having no link, so startup is never blocked here.
     */
    override fun onFailure(exception: Exception) {
        b.e("error getDynamicLink $exception")
        activity.onDynamicLinkResolved()
    }
}
