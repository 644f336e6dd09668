/*
 * Wraps a single nullable Long, study_classe_id, as an immutable value compared by content.
 */
package com.peldenix.gdny.repository.tutor.domain

data class StudyDelete(
    val study_classe_id: Long?
)
