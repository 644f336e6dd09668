package com.peldenix.gdny.repository.common.model

import timber.log.Timber

/**
 * Always wraps a Meta tagged "error"; code defaults to 1 and message to an empty string.
 */
class ErrorResponse(code:Long = 1, message: String? = ""):Response(Meta("error", code, message)) {

    init {
        Timber.d("createErrorResponse : $message")
    }
}
