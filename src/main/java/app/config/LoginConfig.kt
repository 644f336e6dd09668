package app.config

import android.os.Build
import app.ids.BuildConfig
import com.peldenix.gdny.util.UserAgentInterceptor

object LoginConfig {

    /**
     * True while the signed-in account is a provisional (guest) member; set at sign-in and at
     * start from the stored account.
     */
    var IS_GUEST: Boolean = false

    /**
     * The headers of the calls made before there is an account (sign-in, sign-up, finding an id,
     * token refresh): the same client headers as the signed-in calls, without the account's.
     */
    val LOGIN_HEADERS: Map<String, String>
        get() = mapOf(
                "User-Agent" to UserAgentInterceptor.userAgent,
                "st-platform" to "Android",
                "st-platform-version" to Build.VERSION.RELEASE,
                "st-app-version" to BuildConfig.VERSION_NAME,
                "Accept" to "application/json")
}
