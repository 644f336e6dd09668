/*
 * On gaining focus, records the element's position and view in the activity and tells the post
 * editor which element is focused; each gain and loss is logged.
 */
package app.markdown.editor

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.peldenix.talvaren.R

internal class FocusChangeLogger(
    private val activity: BasePostEditActivity,
    private val position: Int,
    private val focusedView: View
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            timber.log.Timber.d("PostActivity Focus Get : $position")
            activity.focusedIndex = position
            activity.focusedView = focusedView
            activity.mdPostEditor.onFocused(position)

            // A null debugger counts as not debuggable; when debuggable, the toolbar title shows
            // the index, e.g. position 3 gives "Focused at : 3".
            if (activity.editPostDebugger?.isDebuggable() == true)
                activity.findViewById<Toolbar>(R.id.toolbar).title =
                    "Focused at : ${activity.focusedIndex}"
        } else {
            timber.log.Timber.d("PostActivity Focus Lose : $position")
        }
    }
}
