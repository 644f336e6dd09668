/*
 * Opens the material sub-home screen for the holder's interest id when "show all" is tapped.
 */
package app.curate.module2

import android.view.View
import com.peldenix.gdny.material.ui.newIntentForSubHomeMaterialActivity
import com.peldenix.gdny.repository.legacy.model.PickBoardItems

class ShowAllClickListener4(val itemView: View, private val holder: TelteVoViewHolder3, private val position : Int, private val items: List<PickBoardItems>?) : View.OnClickListener{
    override fun onClick(v: View?) {
        // The interest id was read when the holder was created, not at the time of the tap.
        itemView.context.startActivity(itemView.context.newIntentForSubHomeMaterialActivity(holder.interestId))
    }
}
