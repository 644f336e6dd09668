/*
 * Ranking callback that ignores all three arguments, so taps on ranking items do nothing.
 */
package com.peldenix.gdny.quest.detail.ui.info

import com.peldenix.gdny.repository.channel.model.Ranking

object NoOpRankingAction: (Int, Long, Ranking) -> Unit {
    override fun invoke(p1: Int, p2: Long, p3: Ranking) {}
}
