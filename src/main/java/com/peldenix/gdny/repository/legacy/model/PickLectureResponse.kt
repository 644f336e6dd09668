/*
 * Carries the list of lecture picks, adding it to the Response base.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class PickLectureResponse (
        val picks : List<PickLectureItems>? = null
        ): Response()
