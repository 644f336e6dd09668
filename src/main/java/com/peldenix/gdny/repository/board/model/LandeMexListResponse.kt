/*
 * Wraps a list of feed items in the shared Response type.
 */
package com.peldenix.gdny.repository.board.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * feeds may be null as well as empty.
 */
data class LandeMexListResponse(val feeds: List<LandeMex>?) : Response()
