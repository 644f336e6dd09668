/*
 * Handles a tap on an interest button by passing the item's code, name and row position to the
 * adapter's callback, then flipping the button's selected state.
 */
package app.goal.interest.ui

import android.view.View
import android.widget.Button
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.InterestGroupsData

class InterestClickListener(private val holder: InterestGroupsAdapter.ViewHolder, private val data: InterestGroupsData, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Items without a code or a name are ignored, with no callback and no toggle.
        data.code_id?.let { code_id ->
            data.name?.let { label ->
                holder.adapter.listener(code_id.toLong(), label, position)
                holder.itemView.findViewById<Button>(R.id.button_interest).isSelected = holder.itemView.findViewById<Button>(R.id.button_interest).isSelected == false
            }
        }
    }
}
