/*
 * Maps each string key to a list of interest group entries.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class CategoriesResponse(
        val interests: Map<String, List<InterestGroupsData>>
) : Response()
