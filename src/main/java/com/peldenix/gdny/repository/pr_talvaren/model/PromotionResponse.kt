/*
 * Wraps an optional PromotionResult in the shared Response type; result defaults to null.
 */
package com.peldenix.gdny.repository.pr_talvaren.model

import com.peldenix.gdny.repository.common.model.Response

data class PromotionResponse (
        val result:PromotionResult? = null
) : Response()
