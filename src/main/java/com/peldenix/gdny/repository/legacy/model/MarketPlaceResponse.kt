/*
 * Response subtype whose contents list defaults to null, allowing no-argument construction.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class MarketPlaceResponse(val contents: List<Content> ?= null) : Response()
