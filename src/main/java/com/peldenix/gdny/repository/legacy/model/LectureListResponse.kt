/*
 * A Response subtype holding a required, non-null list of Lecture values.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.Response

data class LectureListResponse (
        val lectures: List<Lecture>
) : Response()
