/*
 * Response subtype carrying a non-null list of Medium items.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class MadeLiveListResponse(val media: List<Medium>) : Response()
