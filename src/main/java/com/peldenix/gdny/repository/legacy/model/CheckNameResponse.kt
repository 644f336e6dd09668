/*
 * A name check reply that extends Response with a status, result code, message and optional
 * CheckName.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class CheckNameResponse (
        val status: String?,
        val resultCode: String?,
        val resultMsg: String?,
        val result: CheckName?
): Response() {}
