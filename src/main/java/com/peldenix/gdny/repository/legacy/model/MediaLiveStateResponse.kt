/*
 * Extends Response with a live-state flag and a LiveChannel that may be null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class MediaLiveStateResponse(val live_channel_state:Boolean, val live_channel: LiveChannel?): Response()
