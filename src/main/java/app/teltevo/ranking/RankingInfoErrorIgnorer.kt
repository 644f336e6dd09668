/*
 * Rx error consumer that drops errors silently. fetchMyInfo uses it for ranking-info failures.
 */
package app.teltevo.ranking

import io.reactivex.functions.Consumer

object RankingInfoErrorIgnorer: Consumer<Throwable> {
    override fun accept(e: Throwable) {}
}
