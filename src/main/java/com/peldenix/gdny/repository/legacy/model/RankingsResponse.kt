package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * 랭킹,
 */

data class RankingsResponse(val rankings: List<Ranking>?) : Response()
