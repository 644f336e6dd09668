/*
 * Response subtype wrapping one LiveChannel, which may be null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class LiveStatusResponse(val live_channel:LiveChannel?): Response()
