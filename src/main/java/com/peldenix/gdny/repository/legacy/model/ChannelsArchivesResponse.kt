/*
 * Extends Response with a channel_archives list of Archives.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class ChannelsArchivesResponse(
        val channel_archives: List<Archives>
): Response()
