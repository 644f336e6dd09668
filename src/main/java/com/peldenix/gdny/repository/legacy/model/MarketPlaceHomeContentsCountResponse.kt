/*
 * Response subtype with nullable viewer and post totals as Long values.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class MarketPlaceHomeContentsCountResponse(val total_viewer_count:Long?,val total_post_count:Long?): Response()
