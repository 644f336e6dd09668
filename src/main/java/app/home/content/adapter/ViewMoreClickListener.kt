/*
 * Sends the view-more action with the type name for the view type held in the shared Ref at click
 * time.
 */
package app.home.content.adapter

import android.view.View
import kotlin.jvm.internal.Ref

class ViewMoreClickListener(
        private val holder: ContentAdapter.ModuleHolder,
        private val element: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.event?.onAction("ACTION_GO_VIEW_MORE", arrayOf(holder.adapter.getTypeName(element.element)))
    }
}
