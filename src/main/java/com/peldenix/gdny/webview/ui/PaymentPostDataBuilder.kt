/*
 * Builds the form-encoded POST body for the billing page when invoked. Six values are read from
 * the activity's launching intent, each under the same PaymentUrls constant that then names its
 * field. They are joined with the constructor's token and user id as name=value pairs in a fixed
 * order, with each value URL-encoded by encodeUrl. The finished string is stored in
 * activity.postData.
 */
package com.peldenix.gdny.webview.ui

import app.config.PaymentUrls
import com.peldenix.gdny.util.extensions.encodeUrl

class PaymentPostDataBuilder(private val accessToken: String, private val userId: String, private val activity: BillingWebViewActivity) : () -> Unit {
        override fun invoke() {
            // Each of these extras must be present, because a null from getStringExtra fails the
            // non-null String declaration.
            val payKey: String = activity.intent.getStringExtra(PaymentUrls.PAYMENT_POST_DATA_PAY_KEY)
            val payType: String = activity.intent.getStringExtra(PaymentUrls.PAYMENT_POST_DATA_PAY_TYPE)
            val globalKey: String = activity.intent.getStringExtra(PaymentUrls.PAYMENT_POST_DATA_GLOBAL_KEY)
            val localeKey: String = activity.intent.getStringExtra(PaymentUrls.PAYMENT_POST_DATA_LOCALE_KEY)
            val timezoneKey: String = activity.intent.getStringExtra(PaymentUrls.PAYMENT_POST_DATA_TIMEZONE_KEY)
            val languageKey: String = activity.intent.getStringExtra(PaymentUrls.PAYMENT_POST_DATA_LANGUAGE_KEY)

            // Pairs are separated by "&" with none trailing. For example, two fields with values
            // "a b" and "c" would give KEY1=a+b&KEY2=c or KEY1=a%20b&KEY2=c, depending on
            // encodeUrl.
            activity.postData = PaymentUrls.PAYMENT_POST_DATA_PAY_KEY+"="+payKey.encodeUrl() +"&"+
                    PaymentUrls.PAYMENT_POST_DATA_PAY_TYPE +"="+payType.encodeUrl() +"&"+
                    PaymentUrls.PAYMENT_POST_DATA_ACCESS_TOKEN_KEY +"="+accessToken.encodeUrl() +"&"+
                    PaymentUrls.PAYMENT_POST_DATA_USER_ID_KEY +"="+userId.encodeUrl() +"&"+
                    PaymentUrls.PAYMENT_POST_DATA_GLOBAL_KEY +"="+globalKey.encodeUrl() +"&"+
                    PaymentUrls.PAYMENT_POST_DATA_LOCALE_KEY +"="+localeKey.encodeUrl() +"&"+
                    PaymentUrls.PAYMENT_POST_DATA_TIMEZONE_KEY +"="+timezoneKey.encodeUrl() +"&"+
                    PaymentUrls.PAYMENT_POST_DATA_LANGUAGE_KEY +"="+languageKey.encodeUrl()
            activity.webPageUrl = "${activity.webPageUrl}"
        }
    }
