package app.markdown.editor

internal class ElementInserter(
    private val activity: BasePostEditActivity,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        // Creates the element, wires its listeners, then focuses it so typing continues there.
        val (element, view) = activity.newElementAt(
            pos = position
        )
        activity.setElementListener(
            element = element,
            view = view,
            position = position
        )
        activity.requestFocusOn(view)
    }
}
