/*
 * Orders items by their ranking using compareValues, which puts a null ranking first. Any item
 * that is not a Ranking makes the cast throw.
 */
package app.teltevo.ranking

import com.peldenix.gdny.repository.photo_qna.model.Ranking

class RankingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Ranking).ranking, (o2 as Ranking).ranking)
    }
}
