/*
 * A Response subtype whose picks list of LecturePick may itself be null.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class LecturePicksResponse (
        val picks: List<LecturePick>?
): Response()
