/*
 * Receives the AWS key info response and passes its Kinesis access key and secret key to the
 * activity's setupSender.
 */
package com.peldenix.gdny.main.ui

import com.peldenix.gdny.repository.legacy.model.AwsKeyInfoResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class AwsKeySetupConsumer(private val activity: MainActivity): Consumer<AwsKeyInfoResponse> {
    override fun accept(response: AwsKeyInfoResponse) {
        // Only a fixed tag is logged here, not the key values.
        Timber.d("makeAwsS3ApiService")
        activity.setupSender(response.aws_kinesis_access_key, response.aws_kinesis_secret_access_key)
    }
}
