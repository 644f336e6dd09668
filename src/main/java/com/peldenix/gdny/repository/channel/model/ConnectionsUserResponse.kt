/*
 * Response subtype with a connections list of ConnectionsUser that may be null, so callers must
 * handle it missing.
 */
package com.peldenix.gdny.repository.channel.model

import com.peldenix.gdny.repository.common.model.Response

data class ConnectionsUserResponse(
    val connections: List<ConnectionsUser>?
): Response()
