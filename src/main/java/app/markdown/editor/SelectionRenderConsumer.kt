/*
 * Clears and re-renders the element in the focused container, then sets the cursor and the
 * selection menu; with no focused view it does nothing.
 */
package app.markdown.editor

import android.widget.EditText
import com.peldenix.talvaren.R
import app.poll.attachment.Element
import com.peldenix.gdny.post.md.util.extentions.hasHighestPriorityAttribute
import io.reactivex.functions.Consumer

internal class SelectionRenderConsumer(private val editor: BasePostEditActivity) : Consumer<Pair<Element, Int>> {

    override fun accept(pair: Pair<Element, Int>) {
        editor.focusedView?.let { container ->
            editor.clearElementRendering(container)
            editor.renderElement(pair.first, container)
            container.findViewById<EditText>(R.id.elementEditText)?.let { editText ->
                editText.setSelection(pair.second)
                // Highest-priority elements get no custom selection menu; others get a
                // StyleActionCallback for this field and focusedIndex.
                if (pair.first.hasHighestPriorityAttribute()) {
                    editText.customSelectionActionModeCallback = null
                } else {
                    editText.customSelectionActionModeCallback =
                        editor.StyleActionCallback(editText, editor.focusedIndex)
                }
            }
        }
    }
}
