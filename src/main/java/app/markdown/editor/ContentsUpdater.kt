/*
 * Callback that passes its boolean straight to the activity's onUpdateContents.
 */
package app.markdown.editor

internal class ContentsUpdater(
    private val activity: BasePostEditActivity
) : (Boolean) -> Unit {
    override fun invoke(p: Boolean) {
        activity.onUpdateContents(p)
    }
}
