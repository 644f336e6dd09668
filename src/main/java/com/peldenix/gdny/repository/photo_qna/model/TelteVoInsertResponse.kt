/*
 * Reply to a question insert, built on the shared Response base.
 */
package com.peldenix.gdny.repository.photo_qna.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * question_lists defaults to null, so callers check it before reading the inserted questions.
 */
data class TelteVoInsertResponse(
    val question_lists: List<AlteRio>? = null
): Response()
