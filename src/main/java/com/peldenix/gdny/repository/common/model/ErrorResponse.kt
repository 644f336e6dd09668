/*
 * Builds a Response whose Meta has status "error" with the given code and message.
 */
package com.peldenix.gdny.repository.common.model

import timber.log.Timber

/**
 * Without arguments the code defaults to 1 and the message to an empty string.
 */
class ErrorResponse(errorCode:Long = 1, errorMessage: String? = ""):Response(Meta("error", errorCode, errorMessage)) {

    init {
        // Runs on every construction, so each error response is logged at debug level.
        Timber.d("createErrorResponse : $errorMessage")
    }
}
