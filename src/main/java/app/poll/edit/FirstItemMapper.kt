/*
 * Maps a list to its first item; an empty list throws, which is why NonEmptyListPredicate runs
 * first.
 */
package app.poll.edit

internal object FirstItemMapper : io.reactivex.functions.Function<List<String>, String> {
    override fun apply(items: List<String>): String {
        return items.first()
    }
}
