/*
 * Ranking snapshot: accumulated money, a list of best rankings, a separate my_data entry, and two
 * time strings.
 */
package com.peldenix.gdny.repository.photo_qna.model

data class TelteVoRankingInfo(
        val accumulated_money: String,
        val best: List<Ranking>,
        val my_data: Ranking,
        val ranking_standard_time: String,
        val view_date: String
)
