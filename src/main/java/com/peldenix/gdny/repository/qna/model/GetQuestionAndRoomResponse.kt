/*
 * Declares the response that wraps a single QuestionAndRoom result as a Response.
 */
package com.peldenix.gdny.repository.qna.model

import com.peldenix.gdny.repository.common.model.Response

data class GetQuestionAndRoomResponse(val result: QuestionAndRoom) : Response()
