package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * Recommended hash tags for a study group mission; the list may be missing.
 */
data class StudyGroupReCommendHashTagResponse(val tags: List<String>?) : Response()
