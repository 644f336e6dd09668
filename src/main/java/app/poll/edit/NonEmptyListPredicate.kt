/*
 * Lets only non-empty lists through, so empty query results emit nothing downstream.
 */
package app.poll.edit

internal object NonEmptyListPredicate : io.reactivex.functions.Predicate<List<String>> {
    override fun test(items: List<String>): Boolean {
        return items.isNotEmpty()
    }
}
