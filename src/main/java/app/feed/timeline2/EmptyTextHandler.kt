/*
 * A (String) -> Unit callback that does nothing with its argument.
 */
package app.feed.timeline2

val EmptyTextHandler = { it: String ->
    //No-Op
}
