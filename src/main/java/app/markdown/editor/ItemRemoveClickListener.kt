/*
 * On click, removes the element at one position from the editor model, the view list and the body
 * layout together, keeping the three aligned, then fixes ordered-list numbering and refreshes from
 * that position on.
 */
package app.markdown.editor

import android.view.View
import android.widget.LinearLayout
import com.peldenix.talvaren.R

internal class ItemRemoveClickListener(
    private val activity: BasePostEditActivity,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.mdPostEditor.removeAt(position)
        activity.elementViews.removeAt(position)
        activity.findViewById<LinearLayout>(R.id.layout_body).removeViewAt(position)
        activity.mdPostEditor.updateOrderedListAttributeOfElementAt(position)
        activity.refreshElementsFrom(position)
        activity.requestFocusAgain()
    }
}
