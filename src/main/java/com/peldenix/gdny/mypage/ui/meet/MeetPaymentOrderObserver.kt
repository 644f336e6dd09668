/*
 * Turns a created payment order into a billing web page launch. It builds account headers from the
 * fragment, then copies the order key, pay type and headers into post data. Finally it starts the
 * billing activity for a result.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.profile.model.Order
import com.peldenix.gdny.webview.ui.newIntentForBillingWebViewActivity
import app.config.PaymentUrls

internal class MeetPaymentOrderObserver(private val fragment: MeetApplyFragment) :Observer<Order>{

    override fun onChanged(order: Order) {
        val header = fragment.makeHeaders(fragment.getGdnyAccountInteractor)
        val uuid = order.uuid
        val request_use_type = order.request_pay_type
        val accessToken = header["access-token"]
        val uid = header["uid"]
        // Locale, time zone and language may be absent. Calling toString() on a null yields the
        // text "null", so the entry is sent anyway.
        val stLocale     = header["st-locale"]
        val stTimeZone   = header["st-time-zone"]
        val stLanguage   = header["st-language"]

        // Opens the billing page, posting the order and the account headers
        if (uuid != null && request_use_type != null && accessToken != null && uid != null) {
            // Reached only when uuid, pay type, access token and uid are all non-null. Otherwise
            // the order is dropped with no feedback.
            val intent = fragment.activity?.newIntentForBillingWebViewActivity(
                PaymentUrls.BILLING_PAYMENT_LINK,
                mapOf(
                    PaymentUrls.PAYMENT_POST_DATA_PAY_KEY to uuid,
                    PaymentUrls.PAYMENT_POST_DATA_PAY_TYPE to request_use_type,
                    PaymentUrls.PAYMENT_POST_DATA_ACCESS_TOKEN_KEY    to accessToken,
                    PaymentUrls.PAYMENT_POST_DATA_USER_ID_KEY to uid,
                    PaymentUrls.PAYMENT_POST_DATA_GLOBAL_KEY to fragment.localRepository.isGlobal().toString(),
                    PaymentUrls.PAYMENT_POST_DATA_LOCALE_KEY to stLocale.toString(),
                    PaymentUrls.PAYMENT_POST_DATA_TIMEZONE_KEY to stTimeZone.toString(),
                    PaymentUrls.PAYMENT_POST_DATA_LANGUAGE_KEY to stLanguage.toString()
                ))
            // The outcome returns to the fragment's onActivityResult under request code 2010.
            fragment.startActivityForResult(intent, 2010)
        }
    }

}
