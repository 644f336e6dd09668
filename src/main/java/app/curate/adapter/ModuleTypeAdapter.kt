/*
 * Shows curate items as menu rows. Each row is a MenuViewHolder, bound with its position, its item
 * and the optional action listener.
 */
package app.curate.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curate.model.CurateItemViewModel
import app.curate.module.CurateActionListener
import app.curate.module.MenuViewHolder

class ModuleTypeAdapter(
        private val config: CurateActionListener? = null
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Held by the adapter: setData refills it instead of storing the caller's list.
     */
    private var data: ArrayList<CurateItemViewModel> = arrayListOf<CurateItemViewModel>()

    override fun getItemCount(): Int {
        return this.data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is valid since onCreateViewHolder builds nothing but MenuViewHolder.
        val viewHolder = holder as MenuViewHolder
        val item = this.data[position]
        viewHolder.bind(position, item, this.config)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MenuViewHolder(parent)
    }

    /**
     * A null argument empties the menu, and the full list is redrawn afterwards.
     */
    fun setData(data: List<CurateItemViewModel>?) {
        this.data.clear()
        if(data!=null) {
            this.data.addAll(data)
        }
        notifyDataSetChanged()
    }

}
