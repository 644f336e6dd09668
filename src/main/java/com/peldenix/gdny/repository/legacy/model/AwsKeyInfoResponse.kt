package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * The AWS keys of the signed-in user: one pair for S3 uploads, one for the Kinesis recorder.
 */
data class AwsKeyInfoResponse(val aws_access_key: String?,
                              val aws_secret_access_key: String?,
                              val aws_kinesis_access_key: String?,
                              val aws_kinesis_secret_access_key: String?) : Response()
