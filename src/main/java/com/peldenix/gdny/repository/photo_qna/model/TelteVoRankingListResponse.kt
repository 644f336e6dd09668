package com.peldenix.gdny.repository.photo_qna.model

//response
data class TelteVoRankingListResponse (
    val list : List<Ranking>
)
