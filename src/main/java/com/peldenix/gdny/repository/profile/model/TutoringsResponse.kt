/*
 * Wraps a nullable list of Tutorings in the shared Response type.
 */
package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

data class TutoringsResponse(val tutorings: List<Tutorings>?) : Response()
