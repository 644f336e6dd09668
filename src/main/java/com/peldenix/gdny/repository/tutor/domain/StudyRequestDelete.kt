/*
 * Carries one nullable Long study request id, so a missing id is null.
 */
package com.peldenix.gdny.repository.tutor.domain

data class StudyRequestDelete (
        val study_requests_id:Long?
)
