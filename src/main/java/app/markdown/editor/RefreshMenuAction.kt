/*
 * Calls the editor's updateListAttribute each time it is invoked.
 */
package app.markdown.editor

internal class RefreshMenuAction(private val editor: BasePostEditActivity) : () -> Unit {

    override fun invoke() {
        editor.updateListAttribute()
    }
}
