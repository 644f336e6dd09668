package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * The pick blocks of the material tab, in display order; the list may be missing.
 */
data class BoardPicksResponse(val picks: List<BoardPick>?) : Response()
