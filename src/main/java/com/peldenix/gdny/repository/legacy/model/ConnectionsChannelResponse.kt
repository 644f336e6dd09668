/*
 * Response with a nullable connections list, so callers must handle both null and empty.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class ConnectionsChannelResponse(val connections: List<ConnectionsChannel>?) : Response()
