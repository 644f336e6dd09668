package com.peldenix.gdny.util

import android.os.Build
import app.ids.BuildConfig

/**
 * The app's part of the user agent, sent with API requests and appended to web views' own:
 * " <application id>/<version> (Android <release>)".
 */
object UserAgentInterceptor {

    val userAgent: String
        @JvmName("userAgent") get() = " ${BuildConfig.APPLICATION_ID}/${BuildConfig.VERSION_NAME} (Android ${Build.VERSION.RELEASE})"

    fun getUserAgent(): String = userAgent
}
