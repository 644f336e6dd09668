package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * Entries are SolvedAlteRio, not AlteRio; the list is null when the key is absent.
 */
data class AlteRioResponse (
        val photo_questions : List<SolvedAlteRio>? = null
) : Response()
