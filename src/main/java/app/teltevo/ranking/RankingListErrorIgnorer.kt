/*
 * Rx error consumer that drops errors silently. fetchRakingList uses it for ranking-list failures.
 */
package app.teltevo.ranking

import io.reactivex.functions.Consumer

object RankingListErrorIgnorer: Consumer<Throwable> {
    override fun accept(e: Throwable) {}
}
