/*
 * Response subclass whose only added field is one Channel, its whole payload.
 */
package com.peldenix.gdny.repository.quest.model

import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Response

data class ChallengeResponse(
        val channel: Channel
): Response()
