/*
 * A Response subtype with a lectures list that, unlike LectureListResponse, may be null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.repository.common.model.Response

data class LecturesResponse (
        val lectures: List<Lecture>?
) : Response()
