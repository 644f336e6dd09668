/*
 * Asks the adapter's event to open a module item's detail view, passing its type name and type
 * parameter read from shared Ref holders at click time; nothing is sent while the item is null.
 */
package app.home.content.adapter

import android.view.View
import app.library.viewmodel.LibraryViewModelData
import kotlin.jvm.internal.Ref

class DetailClickListener(
        private val holder: ContentAdapter.ModuleHolder,
        private val element: Ref.ObjectRef<LibraryViewModelData?>,
        private val elementRef: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View?) {
        element.element?.let {
            holder.adapter.event?.onAction("ACTION_GO_DETAIL_VIEW", arrayOf(holder.adapter.getTypeName(elementRef.element), holder.adapter.eventTypeParam(elementRef.element, it).toString()))
        }
    }
}
