/*
 * Receives the AppsFlyer SDK's attribution callbacks and passes deep-link parameters to the
 * application. On an app-open attribution it logs every key, sets the "IS_RUN_DEEPLINK" flag and
 * hands the map to saveDeepLinkData. Install conversion data is logged the same way, but it is
 * stored, with "IS_RUN_DEFERRED_DEEPLINK", only on a first launch. Both failure callbacks only
 * log.
 */
package com.peldenix.gdny.app

import com.appsflyer.AppsFlyerConversionListener
import timber.log.Timber

internal class AppsFlyerListener(private val application: GdnyApplication) : AppsFlyerConversionListener {
    override fun onAppOpenAttribution(conversionData: Map<String, String>) {

        conversionData.let {
            for (attrName in it.keys) {
                Timber.d("AppsFlyerLib onAppOpenAttribution conversion_attribute: " + attrName + " = " + it[attrName])
            }
            // The flag is written before the data is saved.
            application.localRepository.save("IS_RUN_DEEPLINK", true)
            application.saveDeepLinkData(it as MutableMap<String, Any>)
        }

    }

    override fun onAttributionFailure(errorMessage: String?) {
        Timber.d("AppsFlyerLib error onAttributionFailure : $errorMessage")
    }

    override fun onConversionDataFail(errorMessage: String?) {
        Timber.d("AppsFlyerLib error onAttributionFailure : $errorMessage")
    }

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        conversionData?.let { data ->
            var conversionDataString = ""
            for (attrName in data.keys) {
                Timber.d("AppsFlyerLib onInstallConversionDataLoaded conversion_attribute: " + attrName + " = " + data[attrName])
                conversionDataString += "\nonInstallConversionDataLoaded conversion_attribute: " + attrName + " = " + data[attrName]
            }
            Timber.d("AppsFlyerLib conversionDataString : " + conversionDataString)

            // The value may arrive as a Boolean or a String, so it goes through toString() first.
            // toBoolean() ignores case, so "TRUE" gives true, while a missing key or "1" gives
            // false.
            val isFirstLaunch = data["is_first_launch"]?.toString()?.toBoolean() ?: false
            if (isFirstLaunch) {
                application.localRepository.save("IS_RUN_DEFERRED_DEEPLINK", true)
                application.saveDeepLinkData(data)
            }

        }
    }
}
