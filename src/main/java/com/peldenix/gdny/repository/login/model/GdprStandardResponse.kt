/*
 * Extends Response with a nullable message and a nullable GdprStandardResult payload.
 */
package com.peldenix.gdny.repository.login.model

import com.peldenix.gdny.repository.common.model.Response

data class GdprStandardResponse(
    val message:String?,
    val result: GdprStandardResult?
    ) : Response()
