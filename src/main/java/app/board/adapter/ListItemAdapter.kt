/*
 * Shows DefaultMenuItem rows in SubMenuViewHolder and hands each bind the same listener. setData
 * swaps in a new list and redraws everything.
 */
package app.board.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.board.pickable.SubMenuViewHolder
import app.marketplace.menu.DefaultMenuItem

class ListItemAdapter(
        private val listener:(DefaultMenuItem?)->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = ArrayList<DefaultMenuItem>()

    override fun getItemCount():Int = this@ListItemAdapter.items.size

    override fun onBindViewHolder(holder:RecyclerView.ViewHolder,position:Int) {
        (holder as SubMenuViewHolder).bind(this@ListItemAdapter.items[position],listener)
    }

    override fun onCreateViewHolder(parent:ViewGroup,viewType:Int):RecyclerView.ViewHolder = SubMenuViewHolder(parent)

    fun setData(data:List<DefaultMenuItem>) {
        this@ListItemAdapter.items.clear()
        // The elements are copied into the adapter's own list, so later changes to the passed list
        // show only after another setData call.
        this@ListItemAdapter.items.addAll(data)
        this@ListItemAdapter.notifyDataSetChanged()
    }
}
