/*
 * Extends Response with one Settlement field, which may be null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class SettlementInfoResponse (val settlement: Settlement?) : Response()
