/*
 * No-argument callback that makes the activity refresh its heading attributes when invoked.
 */
package app.markdown.editor

internal class PendingInitRunner(
    private val activity: BasePostEditActivity
) : () -> Unit {
    override fun invoke() {
        activity.updateHeadingAttribute()
    }
}
