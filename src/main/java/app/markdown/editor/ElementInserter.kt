/*
 * When invoked, creates a new element at the stored position, wires its listeners for that same
 * index, then moves focus onto the new view.
 */
package app.markdown.editor

internal class ElementInserter(
    private val activity: BasePostEditActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val (element, view) = activity.newElementAt(
            itemIndex = position
        )
        activity.setElementListener(
            item = element,
            view = view,
            itemIndex = position
        )
        activity.requestFocusOn(view)
    }
}
