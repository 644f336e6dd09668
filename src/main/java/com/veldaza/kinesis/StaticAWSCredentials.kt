/*
 * Adapts StaticCredentialsProvider to AWSCredentials, reading the provider's key id and secret key
 * on every call rather than copying them.
 */
package com.veldaza.kinesis

import com.amazonaws.auth.AWSCredentials

/**
 * Static AWS Credentials object for the Kinesis recorder
 */
class StaticAWSCredentials internal constructor(private val provider: KinesisAnalytics.StaticCredentialsProvider) : AWSCredentials {
    override fun getAWSAccessKeyId(): String {
        return provider.accessKeyId
    }

    override fun getAWSSecretKey(): String {
        return provider.secretKey
    }
}
