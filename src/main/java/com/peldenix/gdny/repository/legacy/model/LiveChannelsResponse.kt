/*
 * Response subtype whose only field is a nullable Int, live_channels.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class LiveChannelsResponse(val live_channels:Int?):Response()
