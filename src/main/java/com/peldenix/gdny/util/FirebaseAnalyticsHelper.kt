/*
 * Wraps an injected FirebaseAnalytics instance and turns screen changes, interest actions and
 * banner actions into logged events whose parameters are string bundles. Every method drops its
 * event silently when a required string is empty, so callers get no error for missing data. The
 * interest methods use the parameter keys and event names from FirebaseAnalyticsHelperKt, while
 * the generic and banner methods take the event name from the caller.
 */
package com.peldenix.gdny.util

import android.app.Activity
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import timber.log.Timber

class FirebaseAnalyticsHelper @Inject constructor(
        val mFirebaseAnalytics: FirebaseAnalytics) {

    /**
     * An empty screen name or a null activity makes this a no-op. The null third argument means no
     * screen class override is sent.
     */
    fun setCurrentScreen(activity: Activity?, screen: String) {
        if(screen.isEmpty()) return
        if(activity != null) {
            mFirebaseAnalytics.setCurrentScreen(activity, screen, null)
        }
    }

    /**
     * Logs a single-parameter event, and only when the event name, key and value are all
     * non-empty.
     */
    fun sendEvent(event: String, param: String, value: String) {
        if(event.isNotEmpty() && param.isNotEmpty() && value.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(param, value)
            mFirebaseAnalytics.logEvent(event, bundle)
        }
    }

    /**
     * Only the id and name are required. An empty index is still put into the bundle and logged.
     * The add and remove variants below follow the same rule and differ only in the event name.
     */
    fun sendInterestEvent(interestId: String, interestName: String, index: String) {
        if(interestId.isNotEmpty() && interestName.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(PARAM_INTEREST_ID, interestId)
            bundle.putString(PARAM_INTEREST_NAME, interestName)
            bundle.putString(PARAM_INTEREST_INDEX, index)
            mFirebaseAnalytics.logEvent(EVENT_INTEREST_SET, bundle)
        }
    }

    fun sendInterestAddEvent(interestId: String, interestName: String, index: String) {
        if(interestId.isNotEmpty() && interestName.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(PARAM_INTEREST_ID, interestId)
            bundle.putString(PARAM_INTEREST_NAME, interestName)
            bundle.putString(PARAM_INTEREST_INDEX, index)
            mFirebaseAnalytics.logEvent(EVENT_INTEREST_ADD, bundle)
        }
    }

    fun sendInterestRemoveEvent(interestId: String, interestName: String, index: String) {
        if(interestId.isNotEmpty() && interestName.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(PARAM_INTEREST_ID, interestId)
            bundle.putString(PARAM_INTEREST_NAME, interestName)
            bundle.putString(PARAM_INTEREST_INDEX, index)
            mFirebaseAnalytics.logEvent(EVENT_INTEREST_REMOVE, bundle)
        }
    }

    /**
     * Also requires a non-empty service name, while the index stays optional.
     */
    fun sendInterestServiceClickEvent(interestId: String, interestName: String, serviceName: String, index: String) {
        if(serviceName.isNotEmpty() && interestId.isNotEmpty() && interestName.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putString(PARAM_INTEREST_ID, interestId)
            bundle.putString(PARAM_INTEREST_NAME, interestName)
            bundle.putString(PARAM_INTEREST_SERVICE_NAME, serviceName)
            bundle.putString(PARAM_INTEREST_INDEX, index)
            mFirebaseAnalytics.logEvent(EVENT_INTEREST_SERVICE_CLICK, bundle)
        }
    }

    fun sendBannerEvent(event: String, bannerId: String, bannerUrl: String) {

        if(event.isNotEmpty() && bannerId.isNotEmpty() && bannerUrl.isNotEmpty()) {

            // URLs longer than 36 characters are cut to their first 35. For example, a
            // 50-character URL is logged as 35 characters, while a URL of exactly 36 characters is
            // kept whole.
            val url = if(bannerUrl.length > 36) {
                bannerUrl.substring(0, 35)
            } else {
                bannerUrl
            }

            Timber.d("sendBannerEvent $event : $bannerId : $bannerUrl : $url")

            val bundle = Bundle()

            bundle.putString(PARAM_BANNER_ID, bannerId)
            bundle.putString(PARAM_BANNER_URL, url)

            // The event name is whatever string the caller passed, so banner events are not
            // limited to the banner constants.
            mFirebaseAnalytics.logEvent(event, bundle)

        }
    }

}
