package com.peldenix.gdny.repository.photo_qna.model

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.legacy.model.PickBoardItems

// 지식인: 지식인 홈
data class TelteVoHome(
    var board: Board?,
    val questions: List<TelteVoQuestion>?,
    val boards: List<Board>?,
    val rankings: List<TelteVoRank>?,
    val picks: List<PickBoardItems>?,
    val feed_type: String
)
