/*
 * Forwards a recommender-code check response to CertificationActivity.startConfirmPage whatever
 * its status, then logs it.
 */
package com.peldenix.gdny.settings.ui

import com.peldenix.gdny.repository.legacy.model.SmsResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class RecommenderCodeConsumer(private val activity: CertificationActivity) : Consumer<SmsResponse> {
    override fun accept(response: SmsResponse) {

        activity.startConfirmPage(response)

        Timber.d("checkRecommenderCode $response")
    }
}
