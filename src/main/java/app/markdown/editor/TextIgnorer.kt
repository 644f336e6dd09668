/*
 * String callback that discards its argument, for cases needing no response.
 */
package app.markdown.editor

internal object TextIgnorer : (String) -> Unit {
    override fun invoke(text: String) {
        // ignore
    }
}
