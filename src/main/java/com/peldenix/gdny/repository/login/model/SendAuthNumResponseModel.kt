/*
 * Wraps a single nullable valid_key string in an immutable data class.
 */
package com.peldenix.gdny.repository.login.model

data class SendAuthNumResponseModel(val valid_key: String?)
