package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

//스터디 메이트 추천 응답 json
data class MateRecommandResponse(
		val study_mates: List<MateRecommand>
) : Response()
