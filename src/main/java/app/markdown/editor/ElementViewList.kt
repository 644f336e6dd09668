/*
 * Holds the ordered element views and, after each add or removal, tells an optional callback
 * whether the editor has content, judged by each view's elementEditText; views without one count
 * as empty.
 */
package app.markdown.editor

import android.view.View
import android.widget.EditText
import com.peldenix.talvaren.R

class ElementViewList(
    private val itemViews: MutableList<View> = mutableListOf(),
    private val onEmptyStateChanged: ((Boolean) -> Unit)? = null) {

    // The callback gets true when there is more than one view or any element text is non-empty
    fun add(i: Int, view: View) {
        itemViews.add(i, view)
        // Size is at least one here: two or more views report true outright, and a single view
        // reports whether its text is non-empty.
        if (itemViews.size > 1) {
            onEmptyStateChanged?.invoke(true)
        } else {
            onEmptyStateChanged?.invoke(itemViews.map {
                it.findViewById<EditText>(R.id.elementEditText)
            }.filterNotNull().isNotEmpty()
                && itemViews.map {
                it.findViewById<EditText>(R.id.elementEditText)
            }.filterNotNull().any { it.text.isNotEmpty() })
        }
    }

    operator fun get(i: Int): View = itemViews[i]

    /**
     * Returns the backing list itself, so edits made through it skip the callback.
     */
    fun getAll(): MutableList<View> = itemViews

    /**
     * Removal has no size shortcut: two remaining empty views report false, and so does an empty
     * list.
     */
    fun removeAt(i: Int) {
        itemViews.removeAt(i)
        onEmptyStateChanged?.invoke(itemViews.map {
            it.findViewById<EditText>(R.id.elementEditText)
        }.filterNotNull().isNotEmpty()
            && itemViews.map {
            it.findViewById<EditText>(R.id.elementEditText)
        }.filterNotNull().any { it.text.isNotEmpty() })
    }

    fun size(): Int = itemViews.size
}
