/*
 * No-argument callback that makes the activity refresh its quotation attributes when invoked.
 */
package app.markdown.editor

internal class CleanupRunner(
    private val activity: BasePostEditActivity
) : () -> Unit {
    override fun invoke() {
        activity.updateQuotationAttribute()
    }
}
