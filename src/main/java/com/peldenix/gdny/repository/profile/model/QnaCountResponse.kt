package com.peldenix.gdny.repository.profile.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * 질문 카테고리별 개수
 */
data class QnaCountResponse (
    val category_id: Long? =0,
    val qna_count: Long? =0
): Response() {

}
