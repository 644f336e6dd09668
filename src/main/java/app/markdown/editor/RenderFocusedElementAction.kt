/*
 * Inserts a divider at the editor's focusedIndex, read when invoked rather than at construction.
 */
package app.markdown.editor

internal class RenderFocusedElementAction(private val editor: BasePostEditActivity) : () -> Unit {

    override fun invoke() {
        editor.insertDivider(editor.focusedIndex)
    }
}
