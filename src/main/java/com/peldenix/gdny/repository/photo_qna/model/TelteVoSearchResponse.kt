package com.peldenix.gdny.repository.photo_qna.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * Response Model for receiving photo qna details for matched photo qna list
 */
data class TelteVoSearchResponse(val question_lists:List<AlteRio>? = null): Response()
