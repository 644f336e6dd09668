/*
 * Response with an optional Challenge that is null when absent.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class LearnHomeChallengesCountResponse(
        val challenges: Challenge? = null
) : Response()
