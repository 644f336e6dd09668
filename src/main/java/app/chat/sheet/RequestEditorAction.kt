/*
 * Tells the chooser's sheet that attaching was canceled when invoked as a callback.
 */
package app.chat.sheet

internal class RequestEditorAction(private val chooser: AttachmentChoiceListener) : Function0<Unit> {

    override fun invoke() {
        chooser.editor.onAttachmentCanceled()
    }
}
