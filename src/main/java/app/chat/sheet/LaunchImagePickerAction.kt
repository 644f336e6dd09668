/*
 * Starts the image picker activity from the chooser's sheet when it is invoked as a callback.
 */
package app.chat.sheet

import com.peldenix.gdny.taca.newIntentForImagePickerActivity

internal class LaunchImagePickerAction(private val chooser: AttachmentChoiceListener) : Function1<Array<String>, Unit> {

    /**
     * The string array passed in is not read.
     */
    override fun invoke(info: Array<String>) {
        // 98 is the request code that comes back in the sheet's onActivityResult. The intent is
        // null when the sheet has no activity.
        chooser.editor.startActivityForResult(
            chooser.editor.activity?.let { activity ->
                activity.newIntentForImagePickerActivity()
            }, 98
        )
    }
}
