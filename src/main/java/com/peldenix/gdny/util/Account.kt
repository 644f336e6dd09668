/*
 * Builds the header maps sent with requests, one function per purpose. Each function looks up the
 * stored account for a server host. When an account exists, it adds access-token and uid plus the
 * client fields (platform, OS release, app version, locale, time zone, language); otherwise it
 * adds only the client fields. getTutorMetaHeader also sets metas-decode to Y, and getTestHeader
 * reads the account stored for the test host instead of the chat host.
 */
package com.peldenix.gdny.util

import android.os.Build
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.extensions.ifNull
import app.config.ServerConfig
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

object Account {
    /**
     * Builds a new HashMap on every call, so each caller gets its own map.
     */
    fun getHeader(gdnyAccountInteractor: GetGdnyAccountInteractor) : Map<String, String> {
        val headerOption = HashMap<String, String>()
        // Because apply returns its receiver, the value reaching ifNull is null only when get
        // returned null for the chat host.
        gdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)?.apply {
            headerOption.put("access-token", api_token)
            headerOption.put("uid", id)
            headerOption.put("st-platform","Android")
            headerOption.put("st-platform-version", Build.VERSION.RELEASE)
            headerOption.put("st-app-version", "2.2.5")
            // A stored st_locale takes priority; if it is null, the device country code is sent
            // instead, e.g. "US" on an en-US device.
            headerOption.put("st-locale", st_locale ?: Locale.getDefault().country)
            headerOption.put("st-time-zone", TimeZone.getDefault().id)
            headerOption.put("st-language", Locale.getDefault().language)
        }.ifNull {
            headerOption.put("st-platform","Android")
            headerOption.put("st-platform-version", Build.VERSION.RELEASE)
            headerOption.put("st-app-version", "2.2.5")
            headerOption.put("st-locale", Locale.getDefault().country)
            headerOption.put("st-time-zone", TimeZone.getDefault().id)
            headerOption.put("st-language", Locale.getDefault().language)
        }
        return headerOption
    }
    fun getTestHeader(gdnyAccountInteractor: GetGdnyAccountInteractor) : Map<String, String> {
        val headerOption = HashMap<String, String>()
        // Same layout as getHeader, but the account comes from the entry for
        // ServerConfig.SERVER_TEST_HOST.
        gdnyAccountInteractor.get(ServerConfig.SERVER_TEST_HOST)?.apply {
            headerOption.put("access-token", api_token)
            headerOption.put("uid", id)
            headerOption.put("st-platform","Android")
            headerOption.put("st-platform-version", Build.VERSION.RELEASE)
            headerOption.put("st-app-version", "2.2.5")
            headerOption.put("st-locale", st_locale ?: Locale.getDefault().country)
            headerOption.put("st-time-zone", TimeZone.getDefault().id)
            headerOption.put("st-language", Locale.getDefault().language)
        }.ifNull {
            headerOption.put("st-platform","Android")
            headerOption.put("st-platform-version", Build.VERSION.RELEASE)
            headerOption.put("st-app-version", "2.2.5")
            headerOption.put("st-locale", Locale.getDefault().country)
            headerOption.put("st-time-zone", TimeZone.getDefault().id)
            headerOption.put("st-language", Locale.getDefault().language)
        }
        return headerOption
    }

    fun getTutorMetaHeader(gdnyAccountInteractor: GetGdnyAccountInteractor) : Map<String, String> {
        val headerOption = HashMap<String, String>()
        gdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)?.apply {
            headerOption.put("access-token", api_token)
            headerOption.put("uid", id)
            headerOption.put("st-platform","Android")
            headerOption.put("st-platform-version", Build.VERSION.RELEASE)
            headerOption.put("st-app-version", "2.2.5")
            // metas-decode is the only header that sets this map apart from getHeader, and it is
            // added in both branches.
            headerOption.put("metas-decode", "Y")
            headerOption.put("st-locale", st_locale ?: Locale.getDefault().country)
            headerOption.put("st-time-zone", TimeZone.getDefault().id)
            headerOption.put("st-language", Locale.getDefault().language)
        }.ifNull {
            headerOption.put("st-platform","Android")
            headerOption.put("st-platform-version", Build.VERSION.RELEASE)
            headerOption.put("st-app-version", "2.2.5")
            headerOption.put("metas-decode", "Y")
            headerOption.put("st-locale", Locale.getDefault().country)
            headerOption.put("st-time-zone", TimeZone.getDefault().id)
            headerOption.put("st-language", Locale.getDefault().language)
        }
        return headerOption
    }
}
