/*
 * Opens the sub-home material screen for the holder's interest id, started from the item view's
 * context.
 */
package app.curate.module2

import android.view.View
import com.peldenix.gdny.material.ui.newIntentForSubHomeMaterialActivity
import com.peldenix.gdny.repository.legacy.model.PickBoardItems

class ShowAllClickListener5(private val itemView: View, private val holder: TelteVoViewHolder4, private val position: Int, private val items: List<PickBoardItems>?) : View.OnClickListener {
    override fun onClick(v: View?) {
        itemView.context.run { startActivity(newIntentForSubHomeMaterialActivity(holder.interestId)) }
    }
}
