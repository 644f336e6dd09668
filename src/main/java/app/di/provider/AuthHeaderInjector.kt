/*
 * Stamps each outgoing API request with user agent, account credentials, platform, app, locale,
 * time zone and language headers, and returns the same builder so calls can chain.
 */
package app.di.provider

import android.os.Build
import com.peldenix.gdny.repository.local.model.GdnyAccount
import com.peldenix.gdny.util.UserAgentInterceptor

internal object AuthHeaderInjector : (okhttp3.Request.Builder, GdnyAccount?) -> okhttp3.Request.Builder {
    override fun invoke(requestBuilder: okhttp3.Request.Builder, account: GdnyAccount?): okhttp3.Request.Builder {
        requestBuilder.header("User-Agent", UserAgentInterceptor.userAgent)
        // header() replaces any existing value with the same name; a null account sends an empty
        // token and uid.
        requestBuilder.header("access-token", account?.api_token ?: "")
        requestBuilder.header("uid", account?.id ?: "")
        requestBuilder.header("st-platform", "Android")
        requestBuilder.header("st-platform-version", Build.VERSION.RELEASE)
        requestBuilder.header("st-app-version", "2.2.5")

        // The locale header prefers the account's stored value and falls back to the device
        // country code, while the language header always comes from the device default locale.
        val locale = account?.st_locale ?: java.util.Locale.getDefault().country
        requestBuilder.header("st-locale", locale)
        val tz = java.util.TimeZone.getDefault()
        requestBuilder.header("st-time-zone", tz.id)

        val l = java.util.Locale.getDefault()
        requestBuilder.header("st-language", l.language)

        requestBuilder.header("Authorization", "${account?.access_token}")
        requestBuilder.header("Accept", "application/json")

        return requestBuilder
    }
}
