/*
 * Pairs the list of Code groups with Meta from one response.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Meta

data class CodesResponse(val codes: List<Code>, val meta: Meta)
