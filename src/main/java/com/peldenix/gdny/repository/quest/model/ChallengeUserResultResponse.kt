package com.peldenix.gdny.repository.quest.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.quest.domain.QuestUserResult

/**
 * com.peldenix.gdny.repository.quest.model-ChallengeUserResultResponse
 *
 * Class: ChallengeUserResultResponse
 *
 *  퀘스트 결과 조회
 */
data class ChallengeUserResultResponse(
        val challenge_user_result: QuestUserResult?
): Response()
