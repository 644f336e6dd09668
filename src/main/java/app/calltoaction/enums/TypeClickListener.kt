/*
 * Forwards the page position captured at creation to the adapter's onItemClickListener; it does
 * not change any selection color itself.
 */
package app.calltoaction.enums

import android.view.View
import android.view.ViewGroup

internal class TypeClickListener(private val adapter: PreviewTypePagerAdapter, private val container: ViewGroup, private val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.onItemClickListener.invoke(position)
    }
}
