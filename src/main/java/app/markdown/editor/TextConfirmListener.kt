/*
 * Dialog handler that reads the input field's text and, only if it is non-empty, has the activity
 * add a link element with it.
 */
package app.markdown.editor

import android.content.DialogInterface
import android.widget.EditText

internal class TextConfirmListener(
    private val activity: BasePostEditActivity,
    private val input: EditText
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val linkText = input.text.toString()
        if (linkText.isNotEmpty()) {
            activity.newLinkElement(
                link = linkText
            )
        }
    }
}
