package com.peldenix.gdny.repository.quest.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.quest.domain.QuestResult

/**
 * com.peldenix.gdny.repository.quest.model-ChallengeResultResponse
 *
 * Class: ChallengeResultResponse
 *
 *  퀘스트 결과
 */
data class ChallengeResultResponse(
        val challenge_result: QuestResult?
): Response()
