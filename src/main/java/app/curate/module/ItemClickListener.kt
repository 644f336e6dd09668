/*
 * Forwards a row click to the listener's onItemClick with the row view, its bound position and the
 * item. With a null listener, the click does nothing.
 */
package app.curate.module

import android.view.View
import app.curate.model.CurateItemViewModel

internal class ItemClickListener(private val itemView:View, private val holder:QnaItemViewHolder, private val item: CurateItemViewModel, private val listener:CurateActionListener?, private val position:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        listener?.run{
            listener.onItemClick(itemView, position, item)
        }
    }
}
