package app.poll.edit

/**
 * Runs after NonEmptyListPredicate, so first() always has an element.
 */
internal object FirstItemMapper : f.a.d.o<List<String>, String> {
    override fun apply(items: List<String>): String {
        return items.first()
    }
}
