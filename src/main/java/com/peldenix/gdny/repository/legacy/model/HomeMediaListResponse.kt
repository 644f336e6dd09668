/*
 * Extends Response with a required, non-null list of Medium entries.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class HomeMediaListResponse(
        val media: List<Medium>) : Response()
