package com.peldenix.gdny.repository.quest.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.quest.domain.ChallengeNoticeManage

/**
 * com.peldenix.gdny.repository.quest.model-ChallengeNoticeManageResponse
 *
 * Class: ChallengeNoticeManageResponse
 *
 *  공지 관리
 */
data class ChallengeNoticeManageResponse(
        val challenge_notice_manages: List<ChallengeNoticeManage>
): Response()
