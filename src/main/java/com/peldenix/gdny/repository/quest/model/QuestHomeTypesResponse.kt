package com.peldenix.gdny.repository.quest.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * 퀘스트 메인 리스트 페이지 타입
 */

data class QuestHomeTypesResponse(val quest_home_types:List<String>) : Response()
