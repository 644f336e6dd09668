/*
 * Carries the list of learn picks, adding it to the Response base.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class PickLearnResponse (
        val picks : List<PickLearnItems>? = null
): Response()
