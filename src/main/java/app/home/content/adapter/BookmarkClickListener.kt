/*
 * Reports a bookmark tap to the adapter's event with the item's type name, its type-specific
 * parameter and the checkbox state. The item and view type come from shared Ref holders that are
 * read when the tap happens, not when the row is bound.
 */
package app.home.content.adapter

import android.view.View
import android.widget.CheckBox
import com.peldenix.talvaren.R
import app.library.viewmodel.LibraryViewModelData
import kotlin.jvm.internal.Ref

class BookmarkClickListener(
        private val holder: ContentAdapter.ModuleHolder,
        private val element: Ref.ObjectRef<LibraryViewModelData?>,
        private val elementRef: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // No event is sent while the referenced item is null.
        element.element?.let {
            holder.adapter.event?.onAction("ACTION_BOOKMARK", arrayOf(
                    holder.adapter.getTypeName(elementRef.element),
                    holder.adapter.eventTypeParam(elementRef.element, it).toString(),
                    holder.itemView.findViewById<View>(R.id.layout_boby).findViewById<CheckBox>(R.id.button_bookmark).isChecked.toString()))
        }
    }
}
