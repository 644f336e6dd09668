/*
 * Callback that receives the Ranking of a tapped row.
 */
package com.peldenix.gdny.photo_qna.ranking.adapter

import com.peldenix.gdny.repository.photo_qna.model.Ranking

interface RankingClickListener {
    fun onClick(item: Ranking)
}
