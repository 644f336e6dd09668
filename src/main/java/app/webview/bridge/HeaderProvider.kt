/*
 * Builds headers for web requests from the account stored for the chat server host, covering user,
 * platform, app version, locale, time zone and language.
 */
package app.webview.bridge

import android.os.Build
import app.config.ServerConfig
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import java.util.Locale
import java.util.TimeZone

interface HeaderProvider {
    fun makeHeaders(getGdnyAccountInteractor: GetGdnyAccountInteractor): Map<String, String> {
        val headers = mutableMapOf<String, String>()
        // If no account is found, the map comes back empty rather than null.
        getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)?.apply {
            headers["access-token"] = api_token
            headers["uid"] = id
            headers["st-platform"] = "Android"
            headers["st-platform-version"] = Build.VERSION.RELEASE
            headers["st-app-version"] = "2.2.5"
            // Falls back to the device's country code when the account has no locale.
            headers["st-locale"] = st_locale ?: Locale.getDefault().country
            headers["st-time-zone"] = TimeZone.getDefault().id
            headers["st-language"] = Locale.getDefault().language
        }
        return headers
    }
}
