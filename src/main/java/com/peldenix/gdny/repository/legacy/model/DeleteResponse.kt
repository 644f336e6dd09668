/*
 * Response subtype that adds only a nullable is_writer flag.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class DeleteResponse(
    val is_writer :Boolean?
):Response()
