/*
 * Marks the clicked row as selected in TimeRecyclerAdapter, redraws every row, then reports the
 * position to the adapter's listener.
 */
package com.peldenix.gdny.taca

import android.view.View

internal class ItemClickListener(private  val owner: TimeRecyclerAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.mSelectIndex = position
        owner.notifyDataSetChanged()
        owner.listener.invoke(position)
    }
}
