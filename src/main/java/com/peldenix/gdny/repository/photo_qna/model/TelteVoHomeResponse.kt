package com.peldenix.gdny.repository.photo_qna.model

import com.peldenix.gdny.repository.common.model.Response

// 지식인: 지식인 홈
data class TelteVoHomeResponse(
    val feeds: List<TelteVoHome>?
): Response()
