/*
 * Response wrapping a single required Lecture from the common model.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.Response

data class LectureResponse(
        val lecture: Lecture
) : Response()
