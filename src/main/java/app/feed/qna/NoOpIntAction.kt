/*
 * Takes an index and does nothing; one shared instance serves every caller.
 */
package app.feed.qna

internal object NoOpIntAction : (Int) -> Unit {
    override fun invoke(index: Int) = Unit
}
