/*
 * Shows interest groups as selectable buttons. setData replaces the list and redraws all rows.
 * Each bind sets the button's selected state, text and tag from the item. On click it reports the
 * code, name and bound position to the constructor callback, then flips the button's look. The
 * click does not change the item's selected field, so a rebind shows whatever that field then
 * holds.
 */
package app.onboarding.ui

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.InterestGroupsData
import com.peldenix.gdny.util.extensions.inflate

import kotlinx.android.synthetic.main.item_home_onbording_recommend.view.*

class InterestGroupAdapter(private val onClickListener: (Long, String, Int) -> Unit) : RecyclerView.Adapter<InterestGroupAdapter.InterestViewHolder>() {

    private val items: ArrayList<InterestGroupsData> = ArrayList()
    override fun getItemCount(): Int = items.size

    // A null list clears the adapter, leaving it empty.
    fun setData(list: List<InterestGroupsData>?) {
        items.clear()
        list?.let { items.addAll(it)  }
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: InterestViewHolder, position: Int) = holder.bind(items[position],position)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterestViewHolder = InterestViewHolder(parent.inflate(R.layout.item_home_onbording_recommend))



    inner class InterestViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(data:InterestGroupsData,position:Int) {
            with(itemView) {
                // Every bound item must have a non-null selected field, or binding it throws.
                itemView.btn_interest_item.isSelected = data.selected!!
                itemView.btn_interest_item.text = data.name
                itemView.btn_interest_item.tag = data

                itemView.btn_interest_item.setOnClickListener(object: View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Clicks on items lacking a code_id or a name are ignored, with no
                        // callback and no toggle.
                        if(data.code_id != null && data.name != null) {
                            onClickListener(data.code_id!!,data.name!!,position)
                            // toggle the selection state after notifying the listener
                            itemView.btn_interest_item.isSelected = !itemView.btn_interest_item.isSelected
                        }

                    }
                })
            }
        }
    }
}
