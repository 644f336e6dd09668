package com.peldenix.gdny.repository.qna.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * 질문방 리뷰 리스트 불러오기
 */
data class RoomReviewResponse(val result:List<ReviewResult>):Response()
