package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

//멘토가 추천하는 멘토리스트
data class MasterPickResponse(
    val picks: List<PicksMaster>?
) : Response()
